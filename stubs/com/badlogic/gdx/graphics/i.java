package com.badlogic.gdx.graphics;

/** Stand-in for libGDX's orthographic camera (obfuscated name i). */
public class i extends a_2 {
}
