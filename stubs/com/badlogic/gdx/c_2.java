package com.badlogic.gdx;

/** Stand-in for libGDX's application listener (obfuscated name c_2), called by the backends in stubs/. */
public interface c_2 {
    /** Create. */
    void a();

    /** Resize. */
    void a(int width, int height);

    /** Render. */
    void b();
}
