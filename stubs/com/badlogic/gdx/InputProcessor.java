package com.badlogic.gdx;

/** Stand-in for libGDX's input processor, with the parameters the code uses: the backends hand it key and touch events. */
public interface InputProcessor {
    boolean keyDown(int keycode);

    /**
     * libGDX's keyUp gets the released keycode; this one gets none.
     */
    boolean keyUp();

    /** In screen pixels with y down. */
    boolean touchDown(int screenX, int screenY, int pointer);

    boolean touchUp(int pointer);

    boolean touchDragged(int screenX, int screenY, int pointer);
}
