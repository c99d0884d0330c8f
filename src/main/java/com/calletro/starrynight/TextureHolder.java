package com.calletro.starrynight;

import com.badlogic.gdx.graphics.p;

/**
 * Shared textures filled by StarryNightRenderer. nightSkyTextures stays null until the first
 * resize.
 */
public final class TextureHolder {
    public static p mountainTexture;
    public static p[] nightSkyTextures;
    public static p[] meteorTextures;

}
