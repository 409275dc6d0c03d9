/* Stand-in for the capture vendor's native engines (Reiki), which no registry serves: a pixel position in an engine image. */
package com.welnolin.android.reiki.utils;

public class Point {
    private final int x;
    private final int y;

    public Point(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    @Override
    public String toString() {
        return "(" + x + ", " + y + ")";
    }
}
