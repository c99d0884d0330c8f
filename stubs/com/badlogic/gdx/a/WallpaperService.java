package com.badlogic.gdx.a;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import com.badlogic.gdx.b_2;
import com.badlogic.gdx.c_2;
import com.badlogic.gdx.g;
import com.badlogic.gdx.p;
import com.badlogic.gdx.v;
import java.util.Map;

/**
 * Stand-in for libGDX's Android live-wallpaper backend: it sets the globals in com.badlogic.gdx.g,
 * runs the listener's frames on the main looper while visible, and hands it touches and the home
 * screen's offsets. Like the rest of stubs/ it draws nothing.
 */
public abstract class WallpaperService extends android.service.wallpaper.WallpaperService {
    final c_2 listener;

    protected WallpaperService(c_2 listener) {
        this.listener = listener;
    }

    @Override
    public Engine onCreateEngine() {
        return new WallpaperEngine();
    }

    v preferences(String name) {
        SharedPreferences stored = getSharedPreferences(name, MODE_PRIVATE);
        return new v() {
            public Map get() {
                return stored.getAll();
            }

            public boolean getBoolean(String key, boolean defaultValue) {
                return stored.getBoolean(key, defaultValue);
            }

            public String getString(String key) {
                return stored.getString(key, "");
            }

            public String getString(String key, String defaultValue) {
                return stored.getString(key, defaultValue);
            }
        };
    }

    class WallpaperEngine extends Engine implements Runnable {
        final Handler handler = new Handler(Looper.getMainLooper());
        boolean created;
        boolean hidden;
        int width;
        int height;
        long lastFrame;

        @Override
        public void onCreate(SurfaceHolder holder) {
            setTouchEventsEnabled(true);
            g.a = new g.Application() {
                public b_2 getType() {
                    return b_2.Android;
                }

                public v getPreferences(String name) {
                    return preferences(name);
                }
            };
            g.b = new g.Graphics();
            g.d = new g.Input();
            g.e = path -> () -> getAssets().open(path);
            g.g = new g.GL();
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            this.width = width;
            this.height = height;
            if (!created) {
                listener.a();
                created = true;
            }
            listener.a(width, height);
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            handler.removeCallbacks(this);
            if (!visible) {
                hidden = true;
                return;
            }
            // a resumed GL surface resizes with its last size
            if (hidden && created) {
                listener.a(width, height);
            }
            lastFrame = SystemClock.uptimeMillis();
            handler.post(this);
        }

        /** One frame, then the next in about 1/60 s. */
        @Override
        public void run() {
            long now = SystemClock.uptimeMillis();
            g.b.deltaTime = (now - lastFrame) / 1000.0F;
            lastFrame = now;
            if (created) {
                listener.b();
            }
            handler.postDelayed(this, 16);
        }

        @Override
        public void onDestroy() {
            handler.removeCallbacks(this);
        }

        @Override
        public void onTouchEvent(MotionEvent event) {
            p input = g.d.processor;
            int index = event.getActionIndex();
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_POINTER_DOWN:
                    input.a((int) event.getX(index), (int) event.getY(index), event.getPointerId(index));
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_POINTER_UP:
                    input.b(event.getPointerId(index));
                    break;
                case MotionEvent.ACTION_MOVE:
                    for (int i = 0; i < event.getPointerCount(); i++) {
                        input.b((int) event.getX(i), (int) event.getY(i), event.getPointerId(i));
                    }
                    break;
                default:
            }
        }

        @Override
        public void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep,
                int xPixelOffset, int yPixelOffset) {
            if (listener instanceof a_2) {
                ((a_2) listener).a(xOffset, xOffsetStep, yOffsetStep);
            }
        }
    }
}
