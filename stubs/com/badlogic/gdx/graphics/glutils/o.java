package com.badlogic.gdx.graphics.glutils;

import com.badlogic.gdx.graphics.b;

/** Stand-in for libGDX's shape renderer (obfuscated name o): draws nothing. */
public class o {
    /** Set colour. */
    public void a(b colour) {
    }
}
