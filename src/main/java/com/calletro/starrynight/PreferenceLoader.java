/*
 * Copies the user's settings into the static fields of StarryNightRenderer. On a non-desktop app
 * it opens the named preferences store and logs each stored entry. Each setting uses the current
 * field value as its default, so a missing key changes nothing. On desktop it only calls
 * SkySettings and leaves the renderer fields as they are.
 */
package com.calletro.starrynight;

import com.badlogic.gdx.Application.ApplicationType;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

import java.util.Map;
import java.util.Set;

public final class PreferenceLoader {
    public static void loadPreferences() {
        // When no application exists yet, the call only logs and every setting keeps its value.
        if(Gdx.app == null) {
            System.err.println("loadPreference Gdx.app null ");
        } else {
            if(Gdx.app.getType() != ApplicationType.Desktop) {
                Preferences preferences = Gdx.app.getPreferences("com.calletro.starrynightfull.b_preferences");

                for (Map.Entry entry : (Set<Map.Entry>) preferences.get().entrySet()) {
                    System.out.println("loadPreference " + entry.getKey() + " , " + entry.getValue());
                }

                StarryNightRenderer.showAnim = preferences.getBoolean("showAnim", StarryNightRenderer.showAnim);
                // setSkyDirection ignores a null or empty string, so a missing key keeps the
                // current direction.
                StarryNightRenderer.setSkyDirection(preferences.getString("skyDirection"));
                // Numbers are stored as strings, and a value that does not parse throws
                // NumberFormatException out of this method.
                StarryNightRenderer.animSpeed = Float.parseFloat(preferences.getString("animSpeed", "" + StarryNightRenderer.animSpeed));
                StarryNightRenderer.skyTheme = getIntPreference(preferences, "skyTheme", StarryNightRenderer.skyTheme);
                StarryNightRenderer.meteorCount = getIntPreference(preferences, "meteorNum", StarryNightRenderer.meteorCount);
                StarryNightRenderer.maxFps = getIntPreference(preferences, "maxFPS", StarryNightRenderer.maxFps);
                StarryNightRenderer.telescopeEnabled = preferences.getBoolean("enableTelescope", StarryNightRenderer.telescopeEnabled);
            } else {
                SkySettings.getInstance();
                SkySettings.reset();
            }
        }
    }

    /**
     * The default is turned into text for the lookup and parsed back, so 10 becomes "10" and then
     * 10.
     */
    private static int getIntPreference(Preferences p, String key, Object default_) { return Integer.parseInt(p.getString(key, "" + default_)); }

}
