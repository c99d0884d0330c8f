package com.badlogic.gdx;

/** Stand-in for libGDX's input: holds the processor that the backend hands its input events to. */
public final class Input {
    /**
     * In libGDX, Input is an interface read through getInputProcessor, not a field.
     */
    public InputProcessor processor;

    public void setInputProcessor(InputProcessor processor) {
        this.processor = processor;
    }

    /** The key codes the code uses. */
    public static final class Keys {
        public static final int UP = 19;
        public static final int DOWN = 20;
        public static final int LEFT = 21;
        public static final int RIGHT = 22;
        public static final int D = 32;
        public static final int P = 44;
        public static final int COMMA = 55;
        public static final int PERIOD = 56;
    }
}
