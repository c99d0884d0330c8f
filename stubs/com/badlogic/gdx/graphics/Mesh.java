package com.badlogic.gdx.graphics;

/** Stand-in for libGDX's mesh: it keeps its vertices and draws nothing. */
public class Mesh {
    float[] vertices;

    public void setVertices(float[] vertices) {
        // Keeps the array itself; libGDX copies it.
        this.vertices = vertices;
    }

    public void render() {
    }
}
