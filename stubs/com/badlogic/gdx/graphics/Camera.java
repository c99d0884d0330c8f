package com.badlogic.gdx.graphics;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.g;

/** Stand-in for libGDX's camera. Nothing is drawn, so no matrix is computed. */
public class Camera {
    public final g position = new g();
    public final g direction = new g();
    /** Projection and view matrix. */
    public final Matrix4 combined = new Matrix4();
    public float near;
    public float far;
    public float viewportWidth;
    public float viewportHeight;

    public void update() {
    }
}
