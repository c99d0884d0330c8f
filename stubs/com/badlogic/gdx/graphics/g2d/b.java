package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.math.Matrix4;

/** Stand-in for libGDX's sprite batch (obfuscated name b): draws nothing. */
public class b {
    final Matrix4 projection = new Matrix4();

    public b() {
    }

    public b(int size) {
    }

    /** Begin. */
    public void a() {
    }

    /** End. */
    public void b() {
    }

    public void c() {
    }

    public void d() {
    }

    /** The projection matrix. */
    public Matrix4 e() {
        return projection;
    }
}
