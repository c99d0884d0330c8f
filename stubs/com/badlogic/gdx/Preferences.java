package com.badlogic.gdx;

import java.util.Map;

/** Stand-in for libGDX's preferences. */
public interface Preferences {
    /**
     * libGDX's get returns Map<String, ?>, not a raw Map.
     */
    Map get();

    boolean getBoolean(String key, boolean defaultValue);

    /** The stored text, or "" when the key is missing. */
    String getString(String key);

    String getString(String key, String defaultValue);
}
