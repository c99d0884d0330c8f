package com.calletro.starrynight;

import aurelienribon.tweenengine.TweenAccessor;

/** Lets the tween engine move a sprite: its position (x, y). */
public final class SpriteTweenAccessor implements TweenAccessor<com.badlogic.gdx.graphics.g2d.a_2> {
    public static final int POSITION = 1;

    @Override
    public int getValues(com.badlogic.gdx.graphics.g2d.a_2 sprite, int tweenType, float[] values) {
        values[0] = sprite.d();
        values[1] = sprite.j();
        return 2;
    }

    @Override
    public void setValues(com.badlogic.gdx.graphics.g2d.a_2 sprite, int tweenType, float[] values) {
        sprite.b(values[0], values[1]);
    }
}
