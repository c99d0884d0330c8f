package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.math.Matrix4;

/** Stand-in for libGDX's sprite batch: draws nothing. */
public class SpriteBatch {
    final Matrix4 projection = new Matrix4();

    public SpriteBatch() {
    }

    /**
     * size is ignored; libGDX rejects sizes above 8191.
     */
    public SpriteBatch(int size) {
    }

    public void begin() {
    }

    public void end() {
    }

    /** c() and d() are called after begin(); their use does not show what they are. */
    public void c() {
    }

    public void d() {
    }

    public Matrix4 getProjectionMatrix() {
        return projection;
    }
}
