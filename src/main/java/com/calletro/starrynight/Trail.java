/*
 * Only rebuildVertices acts here; the other fields are state that callers set. After changing the
 * window or view size, callers must call rebuildVertices, because the mesh keeps the last corners
 * written.
 */
package com.calletro.starrynight;

import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.Texture;

/**
 * The sky's textured quad: the window minU..maxU, minV..maxV of the texture stretched over
 * viewWidth x viewHeight. spread and length are the window's width and height; pixelWidth
 * and pixelHeight are the sky's width and height in pixels.
 */
public final class Trail {
    Texture texture;
    Mesh mesh = new Mesh();
    float viewWidth;
    float viewHeight;
    float minU;
    float maxU;
    float minV;
    float maxV;
    float spread;
    float length;
    float pixelWidth;
    float pixelHeight;
    /**
     * The smallest spread. Above 0.98 the pulse stops, so it starts at 1 until a texture wider
     * than the screen sets it.
     */
    float minSpread = 1.0F;
    /** Spread change per second while pulsing. */
    float pulseSpeed = 0.01F;
    /** Pulse direction: true while spread grows. */
    boolean expanding;

    /**
     * Writes the four corners, x y z u v each, from (0,0) to (viewWidth, viewHeight) at z 0, with
     * the current texture window.
     */
    public void rebuildVertices() {
        // The corners run counter-clockwise from bottom-left, with v flipped (maxV at the bottom)
        // because texture v grows downward while y grows up. E.g. minU 0.2 and maxU 0.7 stretch
        // half the texture's width across viewWidth.
        this.mesh.setVertices(new float[] {
                0.0F, 0.0F, 0.0F, this.minU, this.maxV,
                this.viewWidth, 0.0F, 0.0F, this.maxU, this.maxV,
                this.viewWidth, this.viewHeight, 0.0F, this.maxU, this.minV,
                0.0F, this.viewHeight, 0.0F, this.minU, this.minV });
    }
}
