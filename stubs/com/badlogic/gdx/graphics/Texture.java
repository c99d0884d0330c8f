package com.badlogic.gdx.graphics;

import com.badlogic.gdx.Gdx;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

/** Stand-in for libGDX's texture: its size comes from the PNG file's header; nothing is uploaded. */
public class Texture {
    final int width;
    final int height;

    public Texture(Gdx.FileHandle file) {
        // Only PNG sizes come out right; libGDX also loads JPEG and BMP.
        try (DataInputStream in = new DataInputStream(file.read())) {
            in.skipNBytes(16); // signature, then the IHDR chunk's length and type
            width = in.readInt();
            height = in.readInt();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void bind() {
    }

    public void setWrap(TextureWrap u, TextureWrap v) {
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public enum TextureWrap {
        MirroredRepeat
    }
}
