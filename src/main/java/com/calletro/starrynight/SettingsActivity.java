/*
 * Builds the preference screen from R.xml.preferences and listens for changes only between
 * onCreate and onDestroy.
 */
package com.calletro.starrynight;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * The wallpaper's settings screen. It stores into the preferences file PreferenceLoader reads, and
 * a change moves reloadDeadline to now so the next resize loads them.
 */
public final class SettingsActivity extends PreferenceActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the preferences are added, so they load from and store into this file rather
        // than the default one.
        getPreferenceManager().setSharedPreferencesName("com.calletro.starrynightfull.b_preferences");
        addPreferencesFromResource(R.xml.preferences);
        getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    protected void onDestroy() {
        // Without this the listener would keep firing for a destroyed activity.
        getPreferenceManager().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
        super.onDestroy();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        // Any key moves the deadline; neither the key nor the new value is read here.
        StarryNightRenderer.reloadDeadline = System.currentTimeMillis();
    }
}
