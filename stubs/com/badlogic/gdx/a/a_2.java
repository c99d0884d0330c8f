package com.badlogic.gdx.a;

/** Stand-in for libGDX's live-wallpaper listener (obfuscated name a_2): the home screen's offsets. */
public interface a_2 {
    void a(float xOffset, float xOffsetStep, float yOffsetStep);
}
