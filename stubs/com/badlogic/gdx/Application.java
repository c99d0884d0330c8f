package com.badlogic.gdx;

/** Stand-in for libGDX's application, set by the backends in stubs/. */
public interface Application {
    ApplicationType getType();

    Preferences getPreferences(String name);

    /**
     * libGDX's enum has more types, such as WebGL and iOS.
     */
    enum ApplicationType {
        Android, Desktop
    }
}
