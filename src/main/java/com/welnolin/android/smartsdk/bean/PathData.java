/*
 * Mutable holder pairing an Android Path with a float length. The length is set separately and is
 * never computed from the path.
 */
package com.welnolin.android.smartsdk.bean;

import android.graphics.Path;

public class PathData {

    private Path path;
    private float length;

    public float getLength() {
        return length;
    }

    public Path getPath() {
        return path;
    }

    public void setLength(float length) {
        this.length = length;
    }

    public void setPath(Path path) {
        this.path = path;
    }
}
