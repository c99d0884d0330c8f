/*
 * Turns key and touch input into changes to the perspective camera and to the visible window of
 * the sky texture. Key presses only record the key, and moveCamera, called from each render,
 * shifts whichever camera vector activeVector points at while a key is held. The touch handlers
 * keep the last positions of pointers 0 and 1, and a two-finger drag with telescopeEnabled set
 * either resizes the sky window or moves the camera along z. Each camera change ends in
 * updateCamera, which pushes the new matrices into the batch shared with the renderer.
 */
package com.calletro.starrynight;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;

public final class CameraInputHandler implements InputProcessor {
    /**
     * Stays true until keyUp, so moveCamera keeps moving on every frame. Only the latest key code
     * is kept, so a second key replaces the first.
     */
    boolean keyHeld;
    int keyCode;
    float moveSpeed = 100.0F;
    float firstTouchX;
    float firstTouchY;
    float secondTouchX;
    float secondTouchY;
    boolean firstPointerDown = false;
    boolean secondPointerDown = false;
    Camera camera;
    /**
     * Points at the camera's own position or direction vector rather than a copy, so writes
     * through it move the camera directly.
     */
    Vector3 activeVector;
    /**
     * While false, every pinch moves the camera along z instead of changing the sky spread.
     */
    boolean pinchZoomEnabled = false;
    SpriteBatch batch;
    Trail sky;
    /**
     * Scratch vector reused by touchDistance, so a drag allocates nothing.
     */
    Vector2 tempVector;

    public CameraInputHandler(Camera camera, SpriteBatch batch, Trail sky) {
        this.camera = camera;
        this.activeVector = camera.position;
        this.batch = batch;
        this.sky = sky;
        this.tempVector = new Vector2();
    }

    /**
     * camera.update recomputes the combined matrix from position and direction. Copying that
     * matrix into the batch lets drawing through the batch see the change, so this call must
     * follow every edit to the camera vectors.
     */
    private void updateCamera() {
        this.camera.update();
        this.batch.getProjectionMatrix().set(this.camera.combined);
    }

    @Override
    public final boolean keyDown(int code) {
        this.keyHeld = true;
        this.keyCode = code;
        System.out.println("keydown " + code);
        // D and P choose which camera vector later held keys change. It starts as
        // camera.position.
        if (code == Keys.D) {
            this.activeVector = this.camera.direction;
        } else if (code == Keys.P) {
            this.activeVector = this.camera.position;
        }
        return false;
    }

    /**
     * With moveSpeed 100 and delta 0.016, the step is 1.6 units per frame. A held key other than
     * the arrow, comma and period keys moves nothing, but it still updates the camera and logs.
     */
    public final void moveCamera(float delta) {
        if (this.keyHeld) {
            float step = this.moveSpeed * delta;
            if (this.keyCode == Keys.UP) {
                this.activeVector.y += step;
            } else if (this.keyCode == Keys.DOWN) {
                this.activeVector.y -= step;
            } else if (this.keyCode == Keys.LEFT) {
                this.activeVector.x -= step;
            } else if (this.keyCode == Keys.RIGHT) {
                this.activeVector.x += step;
            } else if (this.keyCode == Keys.COMMA) {
                this.activeVector.z -= step;
            } else if (this.keyCode == Keys.PERIOD) {
                this.activeVector.z += step;
            }

            this.updateCamera();
            System.out.println("cam.position is " + this.camera.position + " , direct is " + this.camera.direction);
        }

    }

    @Override
    public final boolean keyUp() {
        this.keyHeld = false;
        return false;
    }

    @Override
    public final boolean touchDown(int screenX, int screenY, int pointer) {
        // Pointers other than 0 and 1 are ignored here and in recordTouch.
        if (pointer == 0) {
            this.firstPointerDown = true;
        } else if (pointer == 1) {
            this.secondPointerDown = true;
        }

        this.recordTouch(screenX, screenY, pointer);
        return false;
    }

    private void recordTouch(int screenX, int screenY, int pointer) {
        if (pointer == 0) {
            this.firstTouchX = screenX;
            this.firstTouchY = screenY;
        } else if (pointer == 1) {
            this.secondTouchX = screenX;
            this.secondTouchY = screenY;
        }

    }

    @Override
    public final boolean touchUp(int pointer) {
        if (pointer == 0) {
            this.firstPointerDown = false;
        } else if (pointer == 1) {
            this.secondPointerDown = false;
        }

        return false;
    }

    @Override
    public final boolean touchDragged(int screenX, int screenY, int pointer) {
        float newSpread = 1.0F;
        if (StarryNightRenderer.telescopeEnabled && this.firstPointerDown && this.secondPointerDown) {
            // The distance is measured before and after storing the new position, so distDelta is
            // positive when the fingers move apart. For example, 200 px apart becoming 210 px
            // gives +10.
            float dist = this.touchDistance();
            this.recordTouch(screenX, screenY, pointer);
            float distDelta = this.touchDistance() - dist;
            boolean zoomed;
            // A zoom happens only if the spread can still move the wanted way. Spreading the
            // fingers needs spread above minSpread, pinching needs spread below 1, and a zero
            // change never zooms.
            if (!this.pinchZoomEnabled) {
                zoomed = false;
            } else if (!(distDelta > 0.0F ? this.sky.spread > this.sky.minSpread
                    : distDelta < 0.0F && this.sky.spread < 1.0F)) {
                zoomed = false;
            } else {
                // pinch zoom on the sky texture, kept centered
                Trail trail = this.sky;
                // Spread changes by 0.0004 per pixel, so 100 px apart gives -0.04. It stops at
                // minSpread. Past 1 it stays at the starting value of 1.
                float target = this.sky.spread - 0.0004F * distDelta;
                if (target < trail.minSpread) {
                    newSpread = trail.minSpread;
                    System.out.println("Drag out zooming min");
                } else if (target > 1.0F) {
                    System.out.println("Drag out zooming max");
                } else {
                    newSpread = target;
                }

                // Half the spread change is taken from minU, so spread going from 0.5 to 0.46
                // raises minU by 0.02. minV moves by that half change times length over spread,
                // which is 0.04 when length is 1, and length stays the same.
                trail.minU -= (newSpread - trail.spread) / 2.0F;
                trail.minV -= (newSpread - trail.spread) / 2.0F * (trail.length / trail.spread);
                trail.spread = newSpread;
                trail.maxU = trail.minU + trail.spread;
                trail.maxV = trail.minV + trail.length;
                if (!StarryNightRenderer.showAnim) {
                    trail.rebuildVertices();
                }
                zoomed = true;
            }

            // Without a zoom, each pixel of spread lowers z by 0.3. z is kept between 0.3 and
            // 0.7554 screen heights, which is 576 to about 1450 on a screen 1920 px tall.
            if (!zoomed) {
                this.camera.position.z -= distDelta * 0.3F;
                if (this.camera.position.z > StarryNightRenderer.cameraMaxZ) {
                    this.camera.position.z = StarryNightRenderer.cameraMaxZ;
                } else if (this.camera.position.z < StarryNightRenderer.screenHeight * 0.3F) {
                    this.camera.position.z = StarryNightRenderer.screenHeight * 0.3F;
                }
            }

            this.updateCamera();
            System.out.println("touchDragged dt: " + distDelta + " ,pos z " + this.camera.position.z);
        } else {
            // Storing single-pointer moves keeps the start positions current for the next
            // two-finger drag.
            this.recordTouch(screenX, screenY, pointer);
        }

        return false;
    }

    private float touchDistance() {
        return this.tempVector.set(this.firstTouchX, this.firstTouchY).dst(this.secondTouchX, this.secondTouchY);
    }

}
