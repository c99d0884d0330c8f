package com.badlogic.gdx;

/** Stand-in for libGDX's application type (obfuscated name b_2). */
public enum b_2 {
    Android, Desktop
}
