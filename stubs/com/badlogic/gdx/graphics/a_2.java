package com.badlogic.gdx.graphics;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.g;

/** Stand-in for libGDX's camera (obfuscated name a_2). Nothing is drawn, so no matrix is computed. */
public class a_2 {
    /** Position. */
    public final g a = new g();
    /** Direction. */
    public final g b = new g();
    /** Combined projection and view matrix. */
    public final Matrix4 f = new Matrix4();
    /** Near and far planes. */
    public float h;
    public float i;
    /** Viewport width and height. */
    public float j;
    public float k;

    /** Update. */
    public void a() {
    }
}
