/*
 * Reduces an AXTQuad's four corners to the axis-aligned rectangle that encloses them, computed
 * once at construction.
 */
package com.welnolin.android.smartsdk.bean;

public final class Contour {

    private final int leftTopContourX;
    private final int leftTopContourY;
    private final int rightBottomX;
    private final int rightBottomY;

    public Contour(final AXTQuad quad) {
        // Each edge keeps the outer of its two corners. For example, left-top x 10 and left-bottom
        // x 4 give a left edge of 4, and right-top x 90 with right-bottom x 96 give a right edge
        // of 96.
        leftTopContourX = Math.min(quad.getLeftTop().x, quad.getLeftBottom().x);
        leftTopContourY = Math.min(quad.getLeftTop().y, quad.getRightTop().y);
        rightBottomX = Math.max(quad.getRightTop().x, quad.getRightBottom().x);
        rightBottomY = Math.max(quad.getLeftBottom().y, quad.getRightBottom().y);
    }

    public int getLeftTopContourX() {
        return leftTopContourX;
    }

    public int getLeftTopContourY() {
        return leftTopContourY;
    }

    public int getRightBottomX() {
        return rightBottomX;
    }

    public int getRightBottomY() {
        return rightBottomY;
    }
}
