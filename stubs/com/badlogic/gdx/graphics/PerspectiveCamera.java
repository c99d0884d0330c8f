package com.badlogic.gdx.graphics;

/** Stand-in for libGDX's perspective camera. */
public class PerspectiveCamera extends Camera {
}
