/* Stand-in for the capture vendor's native engines (Reiki), which no registry serves: the region of an image an engine searches, from its top-left to its bottom-right point. */
package com.welnolin.android.reiki.utils;

public class Rect {
    private final Point topLeft;
    private final Point bottomRight;

    public Rect(Point topLeft, Point bottomRight) {
        this.topLeft = topLeft;
        this.bottomRight = bottomRight;
    }

    public Point getTopLeft() {
        return topLeft;
    }

    public Point getBottomRight() {
        return bottomRight;
    }
}
