/*
 * Shows the wallpaper and advances the main looper one simulated second at a time, so the
 * backend's posted frames run. After each second it prints the sky window, the pulse, the
 * horizon's u and the meteor positions. It then hides the wallpaper and destroys the engine and
 * the service, in that order.
 */
package com.calletro.starrynight;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The Android start, run by hand: plays the system's part for the live wallpaper and prints once a
 * second what it shows. mvn -B test -Dtest=WallpaperExample [-Dwidth=1080 -Dheight=1920 -Dseconds=3]
 */
@RunWith(RobolectricTestRunner.class)
public class WallpaperExample {
    @Test
    public void run() {
        // Integer.getInteger gives the default when a property is missing or not a number.
        WallpaperHost host = new WallpaperHost(Integer.getInteger("width", 1080), Integer.getInteger("height", 1920));
        StarryNightRenderer renderer = host.renderer;
        host.engine.onVisibilityChanged(true);
        for (int second = 1; second <= Integer.getInteger("seconds", 3); second++) {
            // idleFor runs every frame posted within that simulated second; no real time passes.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Trail sky = renderer.sky;
            StringBuilder line = new StringBuilder(String.format("%ds: sky u %.4f..%.4f v %.4f..%.4f spread %.4f, horizon u %.4f, meteors",
                    second, sky.minU, sky.maxU, sky.minV, sky.maxV, sky.spread, renderer.horizon.getU()));
            for (Meteor meteor : renderer.meteors) {
                line.append(String.format(" (%.0f,%.0f)", meteor.sprite.getX(), meteor.sprite.getY()));
            }
            System.out.println(line);
        }
        host.engine.onVisibilityChanged(false);
        host.engine.onDestroy();
        host.service.onDestroy();
    }
}
