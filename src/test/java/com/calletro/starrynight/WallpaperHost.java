/*
 * Stands up the service through Robolectric and creates the engine's surface at the given size, so
 * the renderer is created and resized before the constructor returns; frames run only in run.
 * store writes preferences before a host is built, and resetSettings undoes the static settings
 * between tests.
 */
package com.calletro.starrynight;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import java.time.Duration;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Plays the Android system's part for the tests: it starts the wallpaper service, its engine and a surface. */
final class WallpaperHost {
    final StarryNightWallpaper service = Robolectric.setupService(StarryNightWallpaper.class);
    final WallpaperService.Engine engine = service.onCreateEngine();
    final StarryNightRenderer renderer = service.renderer;

    WallpaperHost(int width, int height) {
        // onCreate sets the Gdx globals that create and resize use, so it must come before
        // onSurfaceChanged.
        engine.onCreate(engine.getSurfaceHolder());
        engine.onSurfaceChanged(engine.getSurfaceHolder(), PixelFormat.RGBA_8888, width, height);
    }

    /** Shows the wallpaper and lets its frames run for that long. */
    void run(long millis) {
        engine.onVisibilityChanged(true);
        // The frame loop posts to the main looper; idleFor advances its clock by millis and runs
        // whatever falls due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Stores preferences, given as key and value pairs, in the file that PreferenceLoader reads. */
    static void store(Object... pairs) {
        android.content.SharedPreferences.Editor editor = RuntimeEnvironment.getApplication()
                .getSharedPreferences("com.calletro.starrynightfull.b_preferences", Context.MODE_PRIVATE).edit();
        for (int n = 0; n < pairs.length; n += 2) {
            // Booleans are stored as booleans and anything else is cast to String, so numbers must
            // be given as text, e.g. "3".
            if (pairs[n + 1] instanceof Boolean) {
                editor.putBoolean((String) pairs[n], (Boolean) pairs[n + 1]);
            } else {
                editor.putString((String) pairs[n], (String) pairs[n + 1]);
            }
        }
        // commit writes at once, so a host built next sees the values.
        editor.commit();
    }

    /** The renderer's settings are static and outlive a test: back to its own defaults. */
    static void resetSettings() {
        StarryNightRenderer.showAnim = true;
        StarryNightRenderer.setSkyDirection("w");
        StarryNightRenderer.animSpeed = 30.0F;
        StarryNightRenderer.skyTheme = 0;
        StarryNightRenderer.meteorCount = 10;
        StarryNightRenderer.maxFps = 50;
        StarryNightRenderer.telescopeEnabled = false;
        StarryNightRenderer.reloadDeadline = 0;
    }
}
