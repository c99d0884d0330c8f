/*
 * Runs the wallpaper and the settings activity together. Changes made on the settings screen must
 * reach the renderer once the wallpaper is hidden and shown again, and showing it again with no
 * change must not rebuild the meteors.
 */
package com.calletro.starrynight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.preference.CheckBoxPreference;
import android.preference.EditTextPreference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Test
    public void changedSettingsReachTheRunningWallpaperWhenItIsShownAgain() throws InterruptedException {
        WallpaperHost.resetSettings();
        WallpaperHost host = new WallpaperHost(1080, 1920);
        host.run(100);
        assertTrue(StarryNightRenderer.showAnim);
        assertEquals(10, host.renderer.meteors.length);

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ((CheckBoxPreference) settings.findPreference("showAnim")).setChecked(false);
        ((EditTextPreference) settings.findPreference("meteorNum")).setText("3");
        // Hiding and then showing again makes the backend resize, and that resize loads the
        // changed settings; the sleep lets the clock pass the time the change wrote.
        host.engine.onVisibilityChanged(false);
        Thread.sleep(2);
        host.run(100);
        assertFalse(StarryNightRenderer.showAnim);
        assertEquals(3, host.renderer.meteors.length);

        Meteor[] meteors = host.renderer.meteors;
        // Nothing changed since the last load, so this resize must keep the same meteor array.
        host.engine.onVisibilityChanged(false);
        host.run(100);
        assertSame(meteors, host.renderer.meteors);
    }
}
