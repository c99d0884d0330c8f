/*
 * Checks PreferenceLoader's guards and the sky-direction names without a wallpaper. The loader
 * must skip reading on desktop or with no application, and setSkyDirection must map compass names
 * in any case to unit steps.
 */
package com.calletro.starrynight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import org.junit.After;
import org.junit.Test;

public class PreferenceLoaderTest {
    @After
    public void clearApplication() {
        // Gdx.app is static; clearing it keeps this test's fake application from reaching other
        // tests.
        Gdx.app = null;
    }

    @Test
    public void desktopAndNoApplicationLeaveTheSettingsAlone() {
        PreferenceLoader.loadPreferences(); // no application: it only prints
        // getPreferences throws, so the test fails if the loader reads anything on desktop; the
        // settings must still hold the values resetSettings uses.
        Gdx.app = new Application() {
            public ApplicationType getType() {
                return ApplicationType.Desktop;
            }

            public Preferences getPreferences(String name) {
                throw new AssertionError("desktop reads no preferences");
            }
        };
        PreferenceLoader.loadPreferences();
        assertEquals(30F, StarryNightRenderer.animSpeed, 0);
        assertEquals(10, StarryNightRenderer.meteorCount);
        assertEquals(50, StarryNightRenderer.maxFps);
        assertTrue(StarryNightRenderer.showAnim);
    }

    @Test
    public void skyDirectionNamesMapInAnyCaseAndOthersKeepTheDirection() {
        String[] names = {"n", "E", "s", "Nw", "ne", "SW", "se", "w"};
        // x grows east and y north, so NW is (-1, 1).
        int[][] directions = {{0, 1}, {1, 0}, {0, -1}, {-1, 1}, {1, 1}, {-1, -1}, {1, -1}, {-1, 0}};
        for (int n = 0; n < names.length; n++) {
            StarryNightRenderer.setSkyDirection(names[n]);
            assertEquals(names[n], directions[n][0], StarryNightRenderer.skyDirX);
            assertEquals(names[n], directions[n][1], StarryNightRenderer.skyDirY);
        }
        StarryNightRenderer.setSkyDirection("ne");
        // null, empty and unknown names keep the last direction, here ne.
        for (String kept : new String[] {null, "", "up"}) {
            StarryNightRenderer.setSkyDirection(kept);
            assertEquals(1, StarryNightRenderer.skyDirX);
            assertEquals(1, StarryNightRenderer.skyDirY);
        }
        // Puts back w, the direction resetSettings also sets.
        StarryNightRenderer.setSkyDirection("w");
    }
}
