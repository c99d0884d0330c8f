package com.badlogic.gdx.graphics;

/** Stand-in for libGDX's GL: it draws nothing; the constants the code uses. */
public class GL20 {
    public static final int GL_DEPTH_BUFFER_BIT = 256;
    public static final int GL_COLOR_BUFFER_BIT = 16384;
    public static final int GL_SRC_ALPHA = 770;
    public static final int GL_ONE_MINUS_SRC_ALPHA = 771;
    public static final int GL_BLEND = 3042;
    public static final int GL_TEXTURE_2D = 3553;
    public static final int GL_TEXTURE_BINDING_2D = 32873;

    /**
     * Clears nothing here, unlike OpenGL, which clears the masked buffers.
     */
    public void glClear(int mask) {
    }

    public void glEnable(int capability) {
    }

    public void glBlendFunc(int sourceFactor, int destinationFactor) {
    }
}
