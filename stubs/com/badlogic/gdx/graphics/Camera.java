package com.badlogic.gdx.graphics;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;

/** Stand-in for libGDX's camera. Nothing is drawn, so no matrix is computed. */
public class Camera {
    public final Vector3 position = new Vector3();
    public final Vector3 direction = new Vector3();
    /** Projection and view matrix. */
    public final Matrix4 combined = new Matrix4();
    public float near;
    public float far;
    public float viewportWidth;
    public float viewportHeight;

    /**
     * Empty here; libGDX's update recomputes the combined matrix.
     */
    public void update() {
    }
}
