/*
 * Runs the renderer under the Android backend and checks what each input does. Frames drift and
 * pulse the sky and move the meteors and horizon, and stored settings take effect at the first
 * resize. maxFPS limits how often the animation ticks, home-screen offsets pan the sky, gyroscope
 * readings turn the camera and two-finger spreads move the telescope. Each test starts from
 * resetSettings because the renderer's settings are static.
 */
package com.calletro.starrynight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.MotionEvent;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {
    @Before
    public void defaults() {
        WallpaperHost.resetSettings();
    }

    @Test
    public void skyDriftsAndPulsesWhileMeteorsFlyAndTheHorizonScrolls() {
        WallpaperHost host = new WallpaperHost(1080, 1920);
        StarryNightRenderer renderer = host.renderer;
        // 1080 x 1920 picks the 2048 px sky texture; the 800 x 480 host below picks 1024.
        assertEquals(2048, renderer.sky.texture.getWidth());
        float spread = renderer.sky.spread;
        float[] meteorX = new float[renderer.meteors.length];
        for (int n = 0; n < meteorX.length; n++) {
            meteorX[n] = renderer.meteors[n].sprite.getX();
        }
        host.run(1000);
        // After one second the window has moved off minU 0 and the pulse has narrowed the spread.
        assertTrue(renderer.sky.minU > 0);
        assertTrue(renderer.sky.spread < spread);
        assertEquals(10, meteorX.length);
        // Every meteor's x must have changed, whether by its tween or by a relaunch.
        for (int n = 0; n < meteorX.length; n++) {
            assertNotEquals(meteorX[n], renderer.meteors[n].sprite.getX(), 0);
        }
        assertTrue(renderer.horizon.getU() > 0);
        renderer.horizon.setU(1.999F); // mirrored repeat: u goes on from 0 past 2
        host.run(1000);
        // A second's scroll from 1.999 passes 2, and the test expects u back below 1.
        assertTrue(renderer.horizon.getU() < 1);
        assertEquals(1024, new WallpaperHost(800, 480).renderer.sky.texture.getWidth());
    }

    @Test
    public void storedSettingsApplyAtTheFirstResize() {
        // Values are strings, as the settings screen stores them; only the two flags are booleans.
        WallpaperHost.store("showAnim", false, "skyDirection", "n", "animSpeed", "60", "skyTheme", "1",
                "meteorNum", "3", "maxFPS", "20", "enableTelescope", true);
        StarryNightRenderer renderer = new WallpaperHost(1080, 1920).renderer;
        // skyTheme 1 selects nightSkyTextures[1], and direction n gives (0, 1).
        assertSame(TextureHolder.nightSkyTextures[1], renderer.sky.texture);
        assertEquals(3, renderer.meteors.length);
        assertEquals(0, StarryNightRenderer.skyDirX);
        assertEquals(1, StarryNightRenderer.skyDirY);
        assertEquals(60F, StarryNightRenderer.animSpeed, 0);
        assertEquals(20, StarryNightRenderer.maxFps);
        assertFalse(StarryNightRenderer.showAnim);
        assertTrue(StarryNightRenderer.telescopeEnabled);
        WallpaperHost.store("animSpeed", "abc");
        // A bad number is not caught: the NumberFormatException escapes from the first resize
        // inside the host's constructor.
        assertThrows(NumberFormatException.class, () -> new WallpaperHost(1080, 1920));
    }

    @Test
    public void maxFpsCapsTheAnimationTicks() {
        WallpaperHost.store("maxFPS", "2");
        WallpaperHost host = new WallpaperHost(1080, 1920);
        // The host's constructor does not show the wallpaper, so the frame loop starts here.
        host.engine.onVisibilityChanged(true);
        int moves = 0;
        float minU = host.renderer.sky.minU;
        for (int frame = 0; frame < 125; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            if (host.renderer.sky.minU != minU) {
                moves++;
                minU = host.renderer.sky.minU;
            }
        }
        // 125 frames of 16 ms are 2 s of renders, one per frame, yet with maxFPS 2 the test
        // expects minU to change only 3 times.
        assertEquals(3, moves);
    }

    @Test
    public void pagingPansTheSkyAndSlidesTheHorizon() {
        WallpaperHost host = new WallpaperHost(1080, 1920);
        StarryNightRenderer renderer = host.renderer;
        float minU = renderer.sky.minU;
        // The first change to 0.25 leaves minU as it was.
        host.engine.onOffsetsChanged(0.25F, 0, 0.25F, 0, 0, 0);
        assertEquals(minU, renderer.sky.minU, 0);
        host.engine.onOffsetsChanged(0.5F, 0, 0.25F, 0, 0, 0);
        // One step of 0.25 further moves minU by -0.15 x spread, and at offset 0.5 the horizon's x
        // is -0.5 times its width beyond 1080.
        assertEquals(minU - 0.15F * renderer.sky.spread, renderer.sky.minU, 1e-6F);
        assertEquals(-0.5F * (renderer.horizon.getWidth() - 1080), renderer.horizon.getX(), 1e-3F);
    }

    @Test
    public void gyroscopeTurnsTheCamera() {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        // The gyroscope must exist before the host starts the service, whose onCreate looks it up.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE));
        WallpaperHost host = new WallpaperHost(1080, 1920);
        SensorManager serviceSensors = host.service.sensorManager;
        shadowOf(serviceSensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(serviceSensors.getDefaultSensor(Sensor.TYPE_GYROSCOPE)).setValues(new float[] {0.1F, 0.2F, 0})
                .setTimestamp(1).build());
        // The test expects the readings (0.1, 0.2) to give direction (100, 50) within the sensor
        // call, with no frame run.
        assertEquals(100, host.renderer.viewCamera.direction.x, 1e-3F);
        assertEquals(50, host.renderer.viewCamera.direction.y, 1e-3F);
    }

    @Test
    public void twoFingersSpreadingMoveTheTelescopeOnlyWhenEnabled() {
        // Each store comes before its host, since settings load at the first resize.
        WallpaperHost.store("enableTelescope", true);
        // Going from 100 to 300 px adds 200 px of spread, so with the telescope z ends 60 below
        // the 1450.37 it keeps when disabled: 0.3 per pixel, as in CameraInputHandlerTest.
        assertEquals(1390.37F, spreadTwoFingers(), 0.01F);
        WallpaperHost.store("enableTelescope", false);
        assertEquals(1450.37F, spreadTwoFingers(), 0.01F);
    }

    /** Two fingers 100 px apart move to 300 px apart; returns the camera's z. */
    static float spreadTwoFingers() {
        WallpaperHost host = new WallpaperHost(1080, 1920);
        host.engine.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 500));
        // The second finger's action carries its index, 1, in the pointer index bits.
        host.engine.onTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 600));
        // One MOVE event carries both pointers, so the backend drags pointer 0 at 500 and pointer
        // 1 to 800.
        host.engine.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 800));
        return host.renderer.viewCamera.position.z;
    }

    /** Pointer 0 at (500, 900) and, but for a first down, pointer 1 at (secondX, 900). */
    static MotionEvent touch(int action, float secondX) {
        int count = action == MotionEvent.ACTION_DOWN ? 1 : 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int n = 0; n < count; n++) {
            properties[n] = new MotionEvent.PointerProperties();
            properties[n].id = n;
            coords[n] = new MotionEvent.PointerCoords();
            coords[n].x = n == 0 ? 500 : secondX;
            coords[n].y = 900;
        }
        // Times, meta and button state, device, edge flags, source and flags are zero and the
        // precisions one; the backend reads only the action, pointer ids and coordinates.
        return MotionEvent.obtain(0, 0, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }
}
