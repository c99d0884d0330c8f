package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.p;

/** Stand-in for libGDX's sprite (obfuscated name a_2): position, size and texture window; drawing does nothing. */
public class a_2 {
    final int regionWidth;
    final int regionHeight;
    float x;
    float y;
    float width;
    float height;
    float u;
    float u2 = 1;

    public a_2(p texture) {
        regionWidth = texture.b();
        regionHeight = texture.c();
        a(regionWidth, regionHeight);
    }

    /** Draw. */
    public void a(b batch) {
    }

    /** Size. */
    public void a(float width, float height) {
        this.width = width;
        this.height = height;
    }

    /** Position. */
    public void b(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** Width. */
    public float c() {
        return width;
    }

    /** X, for the project's tween accessor. */
    public float d() {
        return x;
    }

    /** Texture u. */
    public void e(float u) {
        this.u = u;
    }

    /** Texture u2. */
    public void f(float u2) {
        this.u2 = u2;
    }

    /** Texture u. */
    public float g() {
        return u;
    }

    /** Region width in pixels. */
    public int h() {
        return regionWidth;
    }

    /** Region height in pixels. */
    public int i() {
        return regionHeight;
    }

    /** Y, for the project's tween accessor. */
    public float j() {
        return y;
    }
}
