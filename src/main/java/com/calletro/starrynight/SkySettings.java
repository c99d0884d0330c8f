/*
 * Holds one lazily created SkySettings with fixed defaults, plus four presets whose fields keep
 * Java's defaults of false, 0 and null. getInstance fills the fields only when it creates the
 * instance.
 */
package com.calletro.starrynight;

public final class SkySettings {
    private static SkySettings instance;
    public static SkySettings[] presets = new SkySettings[]{
            new SkySettings(), new SkySettings(), new SkySettings(), new SkySettings()
    };

    public boolean animated;
    public float animSpeed;
    public int maxFps;
    public int skyTheme;
    public int meteorCount;
    public String skyDirection;
    public boolean telescopeEnabled;

    public static void reset(){
    }

    /**
     * Later calls return the same object, so changes to its fields last for every caller.
     */
    public static SkySettings getInstance() {
        if (instance == null) {
            instance = new SkySettings();
            instance.animated = true;
            instance.animSpeed = 30F;
            instance.maxFps = 30;
            instance.skyTheme = 0;
            instance.meteorCount = 5;
            instance.skyDirection = "w";
            instance.telescopeEnabled = false;
        }

        return instance;
    }
}
