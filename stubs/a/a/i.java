package a.a;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenAccessor;

/** Thin stub for the tween engine's Tween (obfuscated name i), handing on to the real one. */
public final class i {
    /** Registers the accessor used for objects of that class. */
    public static void a(Class<?> someClass, TweenAccessor<?> accessor) {
        Tween.registerAccessor(someClass, accessor);
    }
}
