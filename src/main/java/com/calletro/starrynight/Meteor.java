/*
 * Keeps one meteor sprite in flight for as long as the renderer calls update. The constructor
 * picks a texture and launches a flight, and update launches another once the shared tween manager
 * holds nothing for the sprite. Positions come from the renderer's static screen size, so that
 * size must be set before a meteor is built.
 */
package com.calletro.starrynight;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;
import com.badlogic.gdx.graphics.g2d.Sprite;

import java.util.Random;

/**
 * A meteor sprite that a tween on the renderer's manager flies across the screen, each flight
 * from a new random place.
 */
public final class Meteor {
    static Random random = new Random();
    TweenManager tweenManager;
    Sprite sprite;

    public Meteor(TweenManager tweenManager) {
        this.tweenManager = tweenManager;
        // nextInt throws on an empty texture array, so the meteor textures must be loaded first.
        this.sprite = new Sprite(TextureHolder.meteorTextures[random.nextInt(TextureHolder.meteorTextures.length)]);
        this.launch();
    }

    /**
     * Called each animation tick. The manager frees a finished tween for reuse, so it is asked
     * whether the sprite still flies rather than a tween kept here.
     */
    public void update() {
        if (!this.tweenManager.containsTarget(this.sprite)) {
            this.launch();
        }
    }

    /** Starts in the upper half, up to half a screen right of it, and falls a screen down-left in 1 to 3 s. */
    private void launch() {
        float x = random.nextFloat() * 1.5F * StarryNightRenderer.screenWidth;
        float y = (0.5F + random.nextFloat() * 0.5F) * StarryNightRenderer.screenHeight;
        this.sprite.setPosition(x, y);
        // E.g. on 1080 x 1920 a start at (1620, 1920) ends at (540, 0).
        Tween.to(this.sprite, SpriteTweenAccessor.POSITION, 1.0F + 2.0F * random.nextFloat())
                .target(x - StarryNightRenderer.screenWidth, y - StarryNightRenderer.screenHeight)
                .start(this.tweenManager);
    }
}
