package com.badlogic.gdx.backends.android;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.GL20;
import java.util.Map;

/**
 * Stand-in for libGDX's Android live-wallpaper backend: it sets the globals in com.badlogic.gdx.Gdx,
 * runs the listener's frames on the main looper while visible, and hands it touches and the home
 * screen's offsets. Like the rest of stubs/ it draws nothing.
 */
public abstract class WallpaperService extends android.service.wallpaper.WallpaperService {
    final ApplicationListener listener;

    /**
     * libGDX's live-wallpaper service takes no listener in its constructor; the listener is handed
     * over through initialize in onCreateApplication.
     */
    protected WallpaperService(ApplicationListener listener) {
        this.listener = listener;
    }

    @Override
    public Engine onCreateEngine() {
        return new WallpaperEngine();
    }

    Preferences preferences(String name) {
        SharedPreferences stored = getSharedPreferences(name, MODE_PRIVATE);
        return new Preferences() {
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
            Gdx.app = new Application() {
                public ApplicationType getType() {
                    return ApplicationType.Android;
                }

                public Preferences getPreferences(String name) {
                    return preferences(name);
                }
            };
            Gdx.graphics = new Gdx.Graphics();
            Gdx.input = new Input();
            Gdx.files = path -> () -> getAssets().open(path);
            Gdx.gl = new GL20();
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            this.width = width;
            this.height = height;
            if (!created) {
                listener.create();
                created = true;
            }
            listener.resize(width, height);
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
                listener.resize(width, height);
            }
            lastFrame = SystemClock.uptimeMillis();
            handler.post(this);
        }

        /** One frame, then the next in about 1/60 s. */
        @Override
        public void run() {
            long now = SystemClock.uptimeMillis();
            Gdx.graphics.deltaTime = (now - lastFrame) / 1000.0F;
            lastFrame = now;
            if (created) {
                listener.render();
            }
            // libGDX renders from its GL thread; this stub instead posts frames on the main looper
            // every 16 ms.
            handler.postDelayed(this, 16);
        }

        @Override
        public void onDestroy() {
            handler.removeCallbacks(this);
        }

        @Override
        public void onTouchEvent(MotionEvent event) {
            InputProcessor input = Gdx.input.processor;
            int index = event.getActionIndex();
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_POINTER_DOWN:
                    // libGDX's touchDown and touchUp also carry a button, and its touchUp carries
                    // the position; this stub passes neither.
                    input.touchDown((int) event.getX(index), (int) event.getY(index), event.getPointerId(index));
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_POINTER_UP:
                    input.touchUp(event.getPointerId(index));
                    break;
                case MotionEvent.ACTION_MOVE:
                    for (int i = 0; i < event.getPointerCount(); i++) {
                        input.touchDragged((int) event.getX(i), (int) event.getY(i), event.getPointerId(i));
                    }
                    break;
                default:
            }
        }

        @Override
        public void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep,
                int xPixelOffset, int yPixelOffset) {
            if (listener instanceof AndroidWallpaperListener) {
                ((AndroidWallpaperListener) listener).offsetChange(xOffset, xOffsetStep, yOffsetStep);
            }
        }
    }
}
