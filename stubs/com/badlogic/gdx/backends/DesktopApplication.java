package com.badlogic.gdx.backends;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.GL20;
import java.awt.Frame;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.FileInputStream;
import java.util.Map;
import javax.swing.Timer;

/**
 * Stand-in for libGDX's desktop backend: a blank AWT window (it draws nothing) whose timer renders
 * the listener about 60 times a second, and whose arrow, D, P, comma and period keys reach the
 * input processor with libGDX's key codes.
 */
public final class DesktopApplication {
    static final Map<Integer, Integer> KEYS = Map.of(KeyEvent.VK_UP, Keys.UP, KeyEvent.VK_DOWN, Keys.DOWN,
            KeyEvent.VK_LEFT, Keys.LEFT, KeyEvent.VK_RIGHT, Keys.RIGHT, KeyEvent.VK_D, Keys.D, KeyEvent.VK_P, Keys.P,
            KeyEvent.VK_COMMA, Keys.COMMA, KeyEvent.VK_PERIOD, Keys.PERIOD);
    long lastFrame = System.nanoTime();

    public DesktopApplication(ApplicationListener listener, String title, int width, int height) {
        Gdx.app = new Application() {
            public ApplicationType getType() {
                return ApplicationType.Desktop;
            }

            // libGDX's desktop backend keeps preferences in files under the user's home; this stub
            // throws instead, so desktop code must not ask for them.
            public Preferences getPreferences(String name) {
                throw new UnsupportedOperationException();
            }
        };
        Gdx.graphics = new Gdx.Graphics();
        Gdx.input = new Input();
        Gdx.files = path -> () -> new FileInputStream("src/main/assets/" + path);
        Gdx.gl = new GL20();
        Frame frame = new Frame(title);
        frame.setSize(width, height);
        frame.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent event) {
                System.exit(0);
            }
        });
        frame.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent event) {
                Integer code = KEYS.get(event.getKeyCode());
                if (code != null) {
                    Gdx.input.processor.keyDown(code);
                }
            }

            @Override
            public void keyReleased(KeyEvent event) {
                if (KEYS.containsKey(event.getKeyCode())) {
                    // Any mapped key's release calls keyUp, which here carries no keycode, unlike
                    // libGDX.
                    Gdx.input.processor.keyUp();
                }
            }
        });
        listener.create();
        listener.resize(width, height);
        frame.setVisible(true);
        new Timer(16, event -> {
            long now = System.nanoTime();
            Gdx.graphics.deltaTime = (now - lastFrame) / 1e9F;
            lastFrame = now;
            listener.render();
        }).start();
    }
}
