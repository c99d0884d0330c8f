package com.badlogic.gdx;

import java.io.IOException;
import java.io.InputStream;

/** Stand-in for libGDX's globals, set by the backends in stubs/. */
public final class Gdx {
    public static Application app;
    public static Graphics graphics;
    public static Input input;
    public static Files files;
    public static GL gl;

    /** The backend sets the time since the last frame before each render. */
    public static final class Graphics {
        public float deltaTime;

        public float getDeltaTime() {
            return deltaTime;
        }
    }

    /** Holds the processor that the backend hands its input events to. */
    public static final class Input {
        public InputProcessor processor;

        public void setInputProcessor(InputProcessor processor) {
            this.processor = processor;
        }
    }

    /** Internal files: the backend's assets. */
    public interface Files {
        FileHandle internal(String path);
    }

    public interface FileHandle {
        InputStream read() throws IOException;
    }

    /** A GL that draws nothing (plain renderer stand-in). */
    public static final class GL {
        public void glClear(int mask) {
        }

        public void glEnable(int capability) {
        }

        public void glBlendFunc(int sourceFactor, int destinationFactor) {
        }
    }
}
