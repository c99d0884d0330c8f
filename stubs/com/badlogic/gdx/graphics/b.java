package com.badlogic.gdx.graphics;

/** Stand-in for libGDX's colour (obfuscated name b). */
public class b {
    public static final b e = new b();
}
