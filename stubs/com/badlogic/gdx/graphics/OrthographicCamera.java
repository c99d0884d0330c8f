package com.badlogic.gdx.graphics;

/** Stand-in for libGDX's orthographic camera. */
public class OrthographicCamera extends Camera {
}
