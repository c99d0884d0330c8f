/*
 * Draws an animated night-sky wallpaper. A sky texture mesh is drawn through the perspective
 * camera, then meteors and a mountain horizon through a fixed orthographic batch. create builds
 * the batches, cameras, textures and input handler. resize loads the sky textures once, reloads
 * preferences and lays out the sky, horizon and meteors. render draws every frame but advances the
 * animation only at the maxFps rate. Settings sit in static fields that PreferenceLoader writes
 * and this class and CameraInputHandler read, so preferences are loaded in resize before the
 * layout reads them.
 */
package com.calletro.starrynight;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidWallpaperListener;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.PerspectiveCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureWrap;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Vector2;

import java.util.Date;
import java.util.Random;

public final class StarryNightRenderer implements AndroidWallpaperListener, ApplicationListener {
    public static float cameraMaxZ;
	/**
	 * Epoch milliseconds. resize reloads preferences until the time of the last load is later than
	 * this value.
	 */
	public static long reloadDeadline;
    public static boolean telescopeEnabled = false;
	/**
	 * When the longer screen side is above this many pixels, resize loads the full-size sky
	 * textures; 1920 qualifies, 800 does not.
	 */
	static int largeScreenThreshold = 1000;
    static float dpiScale = 0.7F;
	/**
	 * Per-axis drift signs set by setSkyDirection, each -1, 0 or 1; the default of -1, 0 matches
	 * "w".
	 */
	public static int skyDirX = -1;
	public static int skyDirY = 0;
	public static float animSpeed = 30.0F;
	public static int skyTheme = 0;
	public static int meteorCount = 10;
    /**
     * Limits how often animation state advances, not how often frames are drawn.
     */
    public static int maxFps = 50;
    public static boolean showAnim = true;
    static ShapeRenderer overlayRenderer;
    static int screenWidth;
    static int screenHeight;
    Vector2 cameraPos;
    Vector2 cameraDir;
    float sensorX;
    float sensorY;
    /**
     * Adds up frame deltas until 1 / maxFps seconds have passed.
     */
    private float frameTimer;
    private long lastPrefLoadTime;
    SpriteBatch backBatch;
    SpriteBatch skyBatch;
    PerspectiveCamera viewCamera;
    OrthographicCamera skyCamera;
    KeyCycleProcessor sensorHandler;
    CameraInputHandler inputHandler;
    TweenManager tweenManager;
    float centerX;
    Meteor[] meteors;
    Trail sky;
    Sprite horizon;
    /**
     * Makes resize load the sky textures only once, whatever size comes later.
     */
    boolean resourcesLoaded = false;
    /**
     * Starting at -1 makes the first resize count as a size change.
     */
    private int lastWidth = -1;
    private int lastHeight = -1;
    float zoomLevel = 1.0F;
    Random random = new Random();
    float idleTime = 0.0F;
    boolean paused = false;
    /**
     * Caps a frame's delta at 0.06 s, so a long stall does not make the animations jump.
     */
    float maxDeltaTime = 0.06F;
    float touchDelta = 0.0F;
    float lastOffset = 10.0F;
    /**
     * False until the first offsetChange, which only records lastOffset and does not shift the
     * sky.
     */
    boolean offsetSeen = false;

    public StarryNightRenderer() {
    }

    @Override
    public final void create() {
        this.skyBatch = new SpriteBatch();
        this.backBatch = new SpriteBatch(20);
        this.viewCamera = new PerspectiveCamera();
        this.skyCamera = new OrthographicCamera();
        this.cameraPos = new Vector2();
        this.cameraDir = new Vector2();
        TextureHolder.mountainTexture = new Texture(Gdx.files.internal("data/mountain.png"));
        TextureHolder.meteorTextures = new Texture[] { new Texture(Gdx.files
                .internal("data/meteor04.png")), new Texture(Gdx.files.internal("data/meteor05.png")) };
        overlayRenderer = new ShapeRenderer();
        overlayRenderer.setColor(Color.e);
        this.sky = new Trail();
        this.tweenManager = new TweenManager();
        // The tween engine needs this accessor registered before it can animate Sprite values.
        Tween.registerAccessor(Sprite.class, new SpriteTweenAccessor());
        TextureHolder.mountainTexture.setWrap(TextureWrap.MirroredRepeat, TextureWrap.MirroredRepeat);
        this.horizon = new Sprite(TextureHolder.mountainTexture);
        this.sensorHandler = new KeyCycleProcessor();
        // The handler shares this camera, batch and sky, so its changes show up directly in what
        // render draws.
        this.inputHandler = new CameraInputHandler(this.viewCamera, this.backBatch, this.sky);
        Gdx.input.setInputProcessor(this.inputHandler);
    }

    @Override
    public final void resize(int width, int height) {
        boolean reloadPrefs = true;
        if(!resourcesLoaded) {
            // large screens get the high-resolution sky textures
            if(Math.max(width, height) > largeScreenThreshold) {
                TextureHolder.nightSkyTextures = new Texture[]{new Texture(Gdx.files
                        .internal("data/nightsky.png")), new Texture(Gdx.files.internal("data/nightsky02.png"))};
            } else {
                TextureHolder.nightSkyTextures= new Texture[]{new Texture(Gdx.files
                        .internal("data/nightskymdpi.png")), new Texture(Gdx.files.internal("data/nightsky02mdpi.png"))};
            }

            TextureHolder.nightSkyTextures[0].setWrap(TextureWrap.MirroredRepeat, TextureWrap.MirroredRepeat);
            TextureHolder.nightSkyTextures[1].setWrap(TextureWrap.MirroredRepeat, TextureWrap.MirroredRepeat);
            resourcesLoaded = true;
        }

        // Computed before lastWidth and lastHeight are overwritten, so it compares against the
        // previous resize.
        boolean sizeChanged = width != lastWidth || height != lastHeight;

        lastWidth = width;
        lastHeight = height;
        if(lastPrefLoadTime > reloadDeadline) {
            reloadPrefs = false;
        }

        if(reloadPrefs) {
            PreferenceLoader.loadPreferences();
            lastPrefLoadTime = new Date().getTime();
        }

        // The layout is also redone after a reload because theme, meteor count and direction may
        // have changed.
        if(sizeChanged || reloadPrefs) {
            screenWidth = width;
            screenHeight = height;
            // Integer division: a width of 1081 gives 540.
            centerX = width / 2;
            this.viewCamera.viewportWidth = width;
            this.viewCamera.viewportHeight = height;
            this.viewCamera.far = 1.0F;
            this.viewCamera.near = 0.0F;
            this.viewCamera.direction.z = -1200.0F;
            // On a screen 1920 px tall this is about 1450. The camera starts here, and the pinch
            // limit in CameraInputHandler stops it going higher.
            cameraMaxZ = height * 0.7554F;
            this.viewCamera.position.set(width / 2, height / 2, cameraMaxZ);
            this.skyCamera.viewportWidth = width;
            this.skyCamera.viewportHeight = height;
            this.skyCamera.position.set(width / 2, height / 2, 0.0F);
            this.updateCamera();
            this.skyCamera.update();
            this.skyBatch.getProjectionMatrix().set(this.skyCamera.combined);
            Trail skyTrail = this.sky;
            float skyWidth = screenWidth;
            float skyHeight = screenHeight;
            // Only two sky textures exist, so a skyTheme other than 0 or 1 throws
            // ArrayIndexOutOfBoundsException.
            skyTrail.texture = TextureHolder.nightSkyTextures[skyTheme];
            skyTrail.texture.setWrap(TextureWrap.MirroredRepeat, TextureWrap.MirroredRepeat);
            skyTrail.viewHeight = skyHeight;
            skyTrail.viewWidth = skyWidth;
            skyTrail.minV = 0.0F;
            skyTrail.maxV = 1.0F;
            skyTrail.pixelHeight = skyHeight;
            // This is the texture width scaled to the screen height, clamped between one and two
            // screen widths. For a 1080x1920 screen and a 2048x1024 texture: 3840, minSpread 0.28,
            // clamped to 2160, maxU 0.5. Below one width, minSpread keeps its earlier value.
            skyTrail.pixelWidth = skyHeight / skyTrail.texture.getHeight() * skyTrail.texture.getWidth();
            if(skyTrail.pixelWidth < skyWidth) {
                skyTrail.pixelWidth = skyWidth;
            } else {
                skyTrail.minSpread = skyWidth / skyTrail.pixelWidth;
            }

            if(skyTrail.pixelWidth > 2.0F * skyWidth) {
                skyTrail.pixelWidth = 2.0F * skyWidth;
            }

            skyTrail.minU = 0.0F;
            skyTrail.maxU = skyWidth / skyTrail.pixelWidth;
            skyTrail.spread = skyTrail.maxU - skyTrail.minU;
            skyTrail.length = skyTrail.maxV - skyTrail.minV;
            System.out.println("init sky3d, ue is " + skyTrail.maxU);
            skyTrail.rebuildVertices();
            // The horizon is scaled to 23% of the screen height, keeping its aspect ratio. If that
            // is not wider than the screen, it is widened to 1.25 screens so offsetChange has room
            // to slide it; a 1080 px screen gives 1350.
            float scaledWidth = screenHeight * 0.23F / this.horizon.getRegionHeight() * this.horizon.getRegionWidth();
            float horizonWidth = scaledWidth;
            if(scaledWidth <= screenWidth) {
                horizonWidth = 1.25F * screenWidth;
            }

            float horizonHeight = screenHeight * 0.23F;
            this.horizon.setSize(horizonWidth, horizonHeight);
            // Meteors are rebuilt here so a changed meteorCount takes effect.
            this.createMeteors();
        } else {
            System.out.println(getClass().getName() + " , ins " + hashCode()
                    + " , resolution no change and preference no need to load, resize end now");
        }

    }

    private void createMeteors() {
        // Stops the tweens of the old meteors before they are replaced. A meteorCount of 0 gives
        // an empty array.
        this.tweenManager.killAll();
        this.meteors = new Meteor[meteorCount];

        for(int index = 0; index < this.meteors.length; ++index) {
            this.meteors[index] = new Meteor(this.tweenManager);
        }

    }

    private void updateCamera() {
        this.viewCamera.update();
        this.backBatch.getProjectionMatrix().set(this.viewCamera.combined);
    }

    @Override
    public final void render() {
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
        float delta = Math.min(this.maxDeltaTime, Gdx.graphics.getDeltaTime());
        this.backBatch.begin();
        this.backBatch.c();
        this.backBatch.d();

        // Held keys move the camera before the sky is drawn, so the move shows in this frame.
        this.inputHandler.moveCamera(delta);
        Gdx.gl.glEnable(GL20.GL_TEXTURE_2D);
        Gdx.gl.glEnable(GL20.GL_TEXTURE_BINDING_2D);
        Gdx.gl.glEnable(GL20.GL_BLEND);
        Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
        this.sky.texture.bind();
        this.sky.mesh.render();
        this.backBatch.end();
        this.skyBatch.begin();
        this.skyBatch.c();
        this.skyBatch.d();

        // Meteors and the horizon are drawn every frame, even though their state changes only on
        // frames that pass the timer check.
        for (Meteor meteor : this.meteors) {
            meteor.sprite.draw(this.skyBatch);
        }

        this.horizon.draw(this.skyBatch);
        this.frameTimer += delta;
        // With maxFps 50 the limit is 0.02 s. At 60 Hz, one frame of about 0.0167 s falls short,
        // the second brings the total to about 0.033 and advances, so state moves every other
        // frame.
        if(!(this.frameTimer < 1.0F / maxFps)) {
            this.frameTimer = 0.0F;
            this.tweenManager.update(delta);
            Trail animSky = this.sky;
            if(showAnim) {
                // pulse the visible sky width between its minimum and the full texture
                if(!(animSky.minSpread > 0.98F)) {
                    if(animSky.expanding) {
                        animSky.spread += animSky.pulseSpeed * delta;
                        if(animSky.spread > 1.0F) {
                            animSky.spread = 1.0F;
                            animSky.expanding = false;
                        }
                    } else {
                        animSky.spread -= animSky.pulseSpeed * delta;
                        if(animSky.spread < animSky.minSpread) {
                            animSky.spread = animSky.minSpread;
                            animSky.expanding = true;
                        }
                    }
                }

                // drift the sky texture in the configured direction
                animSky.minU -= skyDirX * delta * (animSpeed / animSky.pixelWidth);
                // minU moves animSpeed / pixelWidth per second, for example 30 / 2160 ≈ 0.014,
                // which is animSpeed screen pixels per second. Mirrored repeat repeats every 2 in
                // u, so jumping back from ±2 to 0 shows the same picture and keeps the value small.
                if(animSky.minU < -2.0F || animSky.minU > 2.0F) {
                    animSky.minU = 0.0F;
                }

                animSky.maxU = animSky.minU + animSky.spread;
                // Vertical drift uses the pixel height and a third of the speed, so it runs at a
                // third of the horizontal rate per screen pixel.
                animSky.minV += skyDirY * delta * (animSpeed / animSky.pixelHeight / 3.0F);
                if(animSky.minV > 2.0F || animSky.minV < -2.0F) {
                    animSky.minV = 0.0F;
                }

                animSky.maxV = animSky.minV + animSky.length;
                animSky.rebuildVertices();
            }

            for (Meteor meteor : this.meteors) {
                meteor.update();
            }

            // u grows by 10 / width per second, which is about 0.0074 for a horizon 1350 px wide.
            // It wraps after 2, and u2 stays one texture width ahead.
            float horizonU = this.horizon.getU() + 10.0F / this.horizon.getWidth() * delta;
            if(horizonU > 2.0F) {
                horizonU -= 2.0F;
            }

            this.horizon.setU(horizonU);
            this.horizon.setU2(horizonU + 1.0F);
        }

        this.skyBatch.end();
    }

	@Override
	public final void offsetChange(float xOffset, float xOffsetStep, float yOffsetStep) {
        float offset = xOffset;
        // no paging steps: keep the view centered
        if(xOffsetStep < 0.01 && yOffsetStep < 0.01) {
            offset = 0.5F;
        }

        // The first call only records the offset, because offsetSeen starts false. Later calls
        // shift the sky by 0.6 visible widths per unit of change: going from 0.25 to 0.5 moves minU
        // by -0.15 * spread.
        if(this.offsetSeen) {
            Trail skyTrail = this.sky;
            skyTrail.minU += (this.lastOffset - offset) * 0.6F * skyTrail.spread;
            skyTrail.maxU = skyTrail.minU + skyTrail.spread;

            // While animating, render() rebuilds the vertices on each update, so they are rebuilt
            // here only when the animation is off.
            if(!showAnim) {
                skyTrail.rebuildVertices();
            }
        }

        // The horizon slides left from 0 to its extra width as the offset goes from 0 to 1; with
        // 270 px extra, an offset of 0.5 puts it at -135.
        this.horizon.setPosition(-offset * (this.horizon.getWidth() - screenWidth), 0.0F);
		lastOffset = offset;
		offsetSeen = true;
    }

	/**
	 * Matching ignores case. An unknown string leaves skyDirX and skyDirY unchanged.
	 */
	public static void setSkyDirection(String direction) {
        if(direction != null && !direction.isEmpty()) {
            if(direction.equalsIgnoreCase("w")) {
                skyDirX = -1;
                skyDirY = 0;
            } else if(direction.equalsIgnoreCase("n")) {
                skyDirX = 0;
                skyDirY = 1;
            } else if(direction.equalsIgnoreCase("e")) {
                skyDirX = 1;
                skyDirY = 0;
            } else if(direction.equalsIgnoreCase("s")) {
                skyDirX = 0;
                skyDirY = -1;
            } else if(direction.equalsIgnoreCase("nw")) {
                skyDirX = -1;
                skyDirY = 1;
            } else if(direction.equalsIgnoreCase("ne")) {
                skyDirX = 1;
                skyDirY = 1;
            } else if(direction.equalsIgnoreCase("sw")) {
                skyDirX = -1;
                skyDirY = -1;
            } else if(direction.equalsIgnoreCase("se")) {
                skyDirX = 1;
                skyDirY = -1;
            }
        }

    }

    /**
     * values needs at least two entries. They are swapped unless the screen is wider than tall.
     * Each reading is added to the camera direction times 500, so readings add up. Calls before
     * create() runs are ignored.
     */
    public final void onSensorChange(float[] values) {
        if(this.viewCamera != null) {
            if(screenWidth > screenHeight) {
                this.sensorX = values[0];
                this.sensorY = values[1];
            } else {
                this.sensorY = values[0];
                this.sensorX = values[1];
            }

            this.viewCamera.direction.x += this.sensorX * 500.0F;
            this.viewCamera.direction.y += this.sensorY * 500.0F;
            System.out.println("sensorChange ");
            this.updateCamera();
        }

    }

}
