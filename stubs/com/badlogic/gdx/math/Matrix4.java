package com.badlogic.gdx.math;

/** Stand-in for libGDX's 4x4 matrix: only the copy that the batches' projection takes from a camera. */
public class Matrix4 {
    /**
     * All zero; libGDX starts at identity.
     */
    final float[] values = new float[16];

    /** Copies m into this matrix. */
    public Matrix4 set(Matrix4 m) {
        System.arraycopy(m.values, 0, values, 0, 16);
        return this;
    }
}
