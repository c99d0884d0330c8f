package com.badlogic.gdx.graphics;

import com.badlogic.gdx.Gdx;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

/** Stand-in for libGDX's texture (obfuscated name p): its size comes from the PNG file's header; nothing is uploaded. */
public class p {
    final int width;
    final int height;

    public p(Gdx.FileHandle file) {
        try (DataInputStream in = new DataInputStream(file.read())) {
            in.skipNBytes(16); // signature, then the IHDR chunk's length and type
            width = in.readInt();
            height = in.readInt();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Bind. */
    public void a() {
    }

    /** Wrap. */
    public void a(s u, s v) {
    }

    /** Width in pixels. */
    public int b() {
        return width;
    }

    /** Height in pixels. */
    public int c() {
        return height;
    }
}
