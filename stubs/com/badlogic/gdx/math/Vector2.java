package com.badlogic.gdx.math;

/** Stand-in for libGDX's 2D vector. */
public class Vector2 {
    /**
     * Package-private; libGDX makes them public.
     */
    float x;
    float y;

    public Vector2 set(float x, float y) {
        this.x = x;
        this.y = y;
        return this;
    }

    /** Distance to (x, y). */
    public float dst(float x, float y) {
        return (float) Math.hypot(x - this.x, y - this.y);
    }
}
