package com.badlogic.gdx.math;

/** Stand-in for libGDX's 3D vector (obfuscated name g): fields a, b, c are x, y, z. */
public class g {
    public float a;
    public float b;
    public float c;

    /** Set. */
    public g a(float x, float y, float z) {
        a = x;
        b = y;
        c = z;
        return this;
    }

    @Override
    public String toString() {
        return "(" + a + "," + b + "," + c + ")";
    }
}
