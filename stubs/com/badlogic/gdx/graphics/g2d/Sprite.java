package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

/** Stand-in for libGDX's sprite: position, size and texture window; drawing does nothing. */
public class Sprite {
    final int regionWidth;
    final int regionHeight;
    float x;
    float y;
    float width;
    float height;
    float u;
    float u2 = 1;

    public Sprite(Texture texture) {
        regionWidth = texture.getWidth();
        regionHeight = texture.getHeight();
        setSize(regionWidth, regionHeight);
    }

    public void draw(SpriteBatch batch) {
    }

    public void setSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getWidth() {
        return width;
    }

    public float getX() {
        return x;
    }

    /**
     * regionWidth stays the texture width here; libGDX recomputes it from u and u2.
     */
    public void setU(float u) {
        this.u = u;
    }

    public void setU2(float u2) {
        this.u2 = u2;
    }

    public float getU() {
        return u;
    }

    public int getRegionWidth() {
        return regionWidth;
    }

    public int getRegionHeight() {
        return regionHeight;
    }

    public float getY() {
        return y;
    }
}
