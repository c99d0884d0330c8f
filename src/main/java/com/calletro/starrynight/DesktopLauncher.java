/*
 * Runs the renderer in a 540 x 960 window titled Night sky; AWT's threads keep the program alive
 * after main returns.
 */
package com.calletro.starrynight;

import com.badlogic.gdx.backends.DesktopApplication;

/** The desktop start: a window whose keys move the camera (arrows, comma and period; D direction, P position). */
public final class DesktopLauncher {
    public static void main(String[] args) {
        new DesktopApplication(new StarryNightRenderer(), "Night sky", 540, 960);
    }
}
