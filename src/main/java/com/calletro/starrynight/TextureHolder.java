/*
 * Static texture slots that the renderer fills in create and resize.
 */
package com.calletro.starrynight;

import com.badlogic.gdx.graphics.Texture;

public final class TextureHolder {
    public static Texture mountainTexture;
    public static Texture[] nightSkyTextures;
    public static Texture[] meteorTextures;

}
