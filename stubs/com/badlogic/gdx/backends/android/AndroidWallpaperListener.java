package com.badlogic.gdx.backends.android;

/** Stand-in for libGDX's live-wallpaper listener, with the parameters the code uses: the home screen's offsets. */
public interface AndroidWallpaperListener {
    /**
     * libGDX's offsetChange takes six arguments, including the pixel offsets.
     */
    void offsetChange(float xOffset, float xOffsetStep, float yOffsetStep);
}
