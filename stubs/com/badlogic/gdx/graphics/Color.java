package com.badlogic.gdx.graphics;

/** Stand-in for libGDX's colour; which colour e names, its use does not show. */
public class Color {
    public static final Color e = new Color();
}
