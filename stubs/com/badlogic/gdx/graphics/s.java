package com.badlogic.gdx.graphics;

/** Stand-in for libGDX's texture wrap (obfuscated name s). */
public enum s {
    MirroredRepeat
}
