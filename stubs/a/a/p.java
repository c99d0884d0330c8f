package a.a;

import aurelienribon.tweenengine.TweenManager;

/** Thin stub for the tween engine's manager (obfuscated name p): the real TweenManager does the work. */
public class p extends TweenManager {
    /** Kills all tweens. */
    public void a() {
        killAll();
    }

    /** Updates all tweens by delta seconds. */
    public void a(float delta) {
        update(delta);
    }
}
