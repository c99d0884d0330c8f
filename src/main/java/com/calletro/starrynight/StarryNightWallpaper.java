/*
 * Builds one renderer and hands it both to the libGDX backend, which drives its frames, and to
 * this service, which forwards each gyroscope event's values to it. The sensor listener is
 * registered from onCreate to onDestroy.
 */
package com.calletro.starrynight;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import com.badlogic.gdx.backends.android.WallpaperService;

/**
 * The live wallpaper service: the libGDX backend runs a StarryNightRenderer, and while the service
 * lives the gyroscope's readings turn its camera.
 */
public final class StarryNightWallpaper extends WallpaperService implements SensorEventListener {
    final StarryNightRenderer renderer;
    SensorManager sensorManager;

    public StarryNightWallpaper() {
        // The private constructor lets one renderer reach both super and the field, which a field
        // initializer could not do before super runs.
        this(new StarryNightRenderer());
    }

    private StarryNightWallpaper(StarryNightRenderer renderer) {
        super(renderer);
        this.renderer = renderer;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        // Without a gyroscope getDefaultSensor gives null, registerListener returns false and no
        // readings come.
        this.sensorManager.registerListener(this, this.sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE),
                SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    public void onDestroy() {
        this.sensorManager.unregisterListener(this);
        super.onDestroy();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Raw rates in rad/s go straight to the renderer; WallpaperTest expects (0.1, 0.2) to
        // point the camera direction at (100, 50).
        this.renderer.onSensorChange(event.values);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
