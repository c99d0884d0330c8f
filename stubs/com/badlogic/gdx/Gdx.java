package com.badlogic.gdx;

import com.badlogic.gdx.graphics.GL20;
import java.io.IOException;
import java.io.InputStream;

/** Stand-in for libGDX's globals, set by the backends in stubs/. */
public final class Gdx {
    public static Application app;
    public static Graphics graphics;
    public static Input input;
    public static Files files;
    public static GL20 gl;

    /** The backend sets the time since the last frame before each render. */
    public static final class Graphics {
        /**
         * libGDX's Graphics is an interface; here the delta is a plain field that any code can
         * write.
         */
        public float deltaTime;

        public float getDeltaTime() {
            return deltaTime;
        }
    }

    /** Internal files: the backend's assets. */
    public interface Files {
        FileHandle internal(String path);
    }

    public interface FileHandle {
        InputStream read() throws IOException;
    }
}
