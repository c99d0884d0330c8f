package com.badlogic.gdx.graphics.glutils;

import com.badlogic.gdx.graphics.Color;

/** Stand-in for libGDX's shape renderer: draws nothing. */
public class ShapeRenderer {
    /**
     * Keeps nothing; libGDX stores the colour.
     */
    public void setColor(Color color) {
    }
}
