/*
 * The tween engine reads a sprite's x and y through getValues and writes each interpolated pair
 * back through setValues.
 */
package com.calletro.starrynight;

import aurelienribon.tweenengine.TweenAccessor;
import com.badlogic.gdx.graphics.g2d.Sprite;

/** Lets the tween engine move a sprite: its position (x, y). */
public final class SpriteTweenAccessor implements TweenAccessor<Sprite> {
    public static final int POSITION = 1;

    @Override
    public int getValues(Sprite sprite, int tweenType, float[] values) {
        // tweenType is ignored, so any type moves x and y; the 2 returned is the count of values
        // used.
        values[0] = sprite.getX();
        values[1] = sprite.getY();
        return 2;
    }

    @Override
    public void setValues(Sprite sprite, int tweenType, float[] values) {
        sprite.setPosition(values[0], values[1]);
    }
}
