/*
 * Drives CameraInputHandler directly, with no backend. Key presses choose what a 16 ms moveCamera
 * step moves, and two-finger drags change the camera's z when the telescope setting is on. The
 * renderer's statics set here are shared, so the telescope flag is put back in finally.
 */
package com.calletro.starrynight;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.PerspectiveCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;
import org.junit.Test;

public class CameraInputHandlerTest {
    final PerspectiveCamera camera = new PerspectiveCamera();
    final CameraInputHandler input = new CameraInputHandler(camera, new SpriteBatch(), new Trail());

    static void assertVector(float x, float y, float z, Vector3 vector) {
        assertEquals(x, vector.x, 1e-4F);
        assertEquals(y, vector.y, 1e-4F);
        assertEquals(z, vector.z, 1e-4F);
    }

    @Test
    public void heldKeysMoveTheChosenVector() {
        int[] codes = {Keys.UP, Keys.DOWN, Keys.LEFT, Keys.RIGHT, Keys.COMMA, Keys.PERIOD};
        // 1.6 units in 0.016 s is 100 units a second; each pass presses a new key without
        // releasing the last, so only the latest key moves the camera.
        float[][] moves = {{0, 1.6F, 0}, {0, -1.6F, 0}, {-1.6F, 0, 0}, {1.6F, 0, 0}, {0, 0, -1.6F}, {0, 0, 1.6F}};
        for (int n = 0; n < codes.length; n++) {
            camera.position.set(0, 0, 0);
            input.keyDown(codes[n]);
            input.moveCamera(0.016F);
            assertVector(moves[n][0], moves[n][1], moves[n][2], camera.position);
        }
        camera.position.set(0, 0, 0);
        // D switches the arrows to the direction vector and P back to the position; keyUp stops
        // both.
        input.keyDown(Keys.D);
        input.keyDown(Keys.UP);
        input.moveCamera(0.016F);
        assertVector(0, 1.6F, 0, camera.direction);
        assertVector(0, 0, 0, camera.position);
        input.keyDown(Keys.P);
        input.keyDown(Keys.UP);
        input.moveCamera(0.016F);
        assertVector(0, 1.6F, 0, camera.position);
        input.keyUp();
        input.moveCamera(0.016F);
        assertVector(0, 1.6F, 0, camera.position);
        assertVector(0, 1.6F, 0, camera.direction);
    }

    @Test
    public void telescopeDragMovesTheCameraInZWithinItsBounds() {
        StarryNightRenderer.screenHeight = 1920;
        StarryNightRenderer.cameraMaxZ = 1450.4F;
        camera.position.z = 1000;
        StarryNightRenderer.telescopeEnabled = false;
        // While disabled, the drag leaves z alone but the spread is still tracked, so the enabled
        // drag measures from 200 px.
        input.touchDown(500, 500, 0);
        input.touchDown(600, 500, 1);
        input.touchDragged(700, 500, 1);
        assertEquals(1000, camera.position.z, 1e-3F);
        StarryNightRenderer.telescopeEnabled = true;
        try {
            input.touchDragged(800, 500, 1); // 200 px apart -> 300 px apart
            // 100 px more spread lowers z by 30, which is 0.3 per pixel.
            assertEquals(970, camera.position.z, 1e-3F);
            // At 4500 px z would go far lower, but it stops at 576 with screenHeight 1920; closing
            // to 0 px it stops at cameraMaxZ.
            input.touchDragged(5000, 500, 1);
            assertEquals(576, camera.position.z, 1e-3F);
            input.touchDragged(500, 500, 1);
            assertEquals(1450.4F, camera.position.z, 1e-3F);
            // With one finger lifted, a drag does nothing.
            input.touchUp(0);
            input.touchDragged(900, 500, 1);
            assertEquals(1450.4F, camera.position.z, 1e-3F);
            camera.position.z = 1000;
            input.touchUp(1);
            input.touchDown(500, 500, 0);
            input.touchDragged(700, 500, 0); // the first finger drags alone
            // The spread counts from where the second finger lands, 100 px from the first.
            input.touchDown(800, 500, 1);
            input.touchDragged(600, 500, 0); // 100 px apart -> 200 px apart
            assertEquals(970, camera.position.z, 1e-3F);
        } finally {
            StarryNightRenderer.telescopeEnabled = false;
        }
    }
}
