package com.badlogic.gdx.math;

/** Stand-in for libGDX's 2D vector (obfuscated name f). */
public class f {
    float x;
    float y;

    /** Set; returns this vector. */
    public f a(float x, float y) {
        this.x = x;
        this.y = y;
        return this;
    }

    /** Distance to (x, y). */
    public float b(float x, float y) {
        return (float) Math.hypot(x - this.x, y - this.y);
    }
}
