package com.badlogic.gdx.graphics;

/** Stand-in for libGDX's perspective camera (obfuscated name j). */
public class j extends a_2 {
}
