package com.calletro.starrynight;

/** Created and kept by the renderer as its sensorHandler; nothing calls it yet. */
public final class KeyCycleProcessor {
}
