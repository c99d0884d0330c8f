package com.badlogic.gdx;

/** Stand-in for libGDX's input processor (obfuscated name p): the backends hand it key and touch events. */
public interface p {
    /** Key down. */
    boolean a(int keycode);

    /** Key up. */
    boolean a();

    /** Touch down, in screen pixels with y down. */
    boolean a(int screenX, int screenY, int pointer);

    /** Touch up. */
    boolean b(int pointer);

    /** Touch dragged. */
    boolean b(int screenX, int screenY, int pointer);
}
