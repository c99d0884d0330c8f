/*
 * Unlike libGDX's listener, this one has no pause, resume or dispose.
 */
package com.badlogic.gdx;

/** Stand-in for libGDX's application listener, called by the backends in stubs/. */
public interface ApplicationListener {
    void create();

    void resize(int width, int height);

    void render();
}
