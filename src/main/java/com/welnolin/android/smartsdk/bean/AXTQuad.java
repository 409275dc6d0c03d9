/*
 * Holds four document corners as android Points and can build them from a reiki EdgeResult. Each
 * corner starts null and has its own setter, so a quad may be only partly filled.
 */
package com.welnolin.android.smartsdk.bean;

import android.graphics.Point;

import com.welnolin.android.reiki.utils.EdgeResult;

/**
 * Définition des coordonnées du contour affecté au document.
 */
public final class AXTQuad {

    private Point leftTop;
    private Point leftBottom;
    private Point rightTop;
    private Point rightBottom;

    /**
     * Copies each corner into a new android Point, mapping TopLeft to leftTop, BottomLeft to
     * leftBottom, BottomRight to rightBottom and TopRight to rightTop. getX is called on every
     * corner, so all four must be non-null.
     */
    public static AXTQuad convertEdgeResultToReikiPoints(final EdgeResult edgeResult) {
        final AXTQuad quad = new AXTQuad();

        final Point leftTop = new Point();
        leftTop.x = edgeResult.getTopLeft().getX();
        leftTop.y = edgeResult.getTopLeft().getY();
        quad.setLeftTop(leftTop);

        final Point leftBottom = new Point();
        leftBottom.x = edgeResult.getBottomLeft().getX();
        leftBottom.y = edgeResult.getBottomLeft().getY();
        quad.setLeftBottom(leftBottom);

        final Point rightBottom = new Point();
        rightBottom.x = edgeResult.getBottomRight().getX();
        rightBottom.y = edgeResult.getBottomRight().getY();
        quad.setRightBottom(rightBottom);

        final Point rightTop = new Point();
        rightTop.x = edgeResult.getTopRight().getX();
        rightTop.y = edgeResult.getTopRight().getY();
        quad.setRightTop(rightTop);

        return quad;
    }

    public Point getLeftBottom() {
        return leftBottom;
    }

    public Point getLeftTop() {
        return leftTop;
    }

    public Point getRightBottom() {
        return rightBottom;
    }

    public Point getRightTop() {
        return rightTop;
    }

    public void setLeftBottom(final Point leftBottom) {
        this.leftBottom = leftBottom;
    }

    public void setLeftTop(final Point leftTop) {
        this.leftTop = leftTop;
    }

    public void setRightBottom(final Point rightBottom) {
        this.rightBottom = rightBottom;
    }

    public void setRightTop(final Point rightTop) {
        this.rightTop = rightTop;
    }

    @Override
    public String toString() {
        // Prints the corners in the order LT, LB, RT, RB, with null for an unset corner, e.g. "LT
        // = Point(0, 0) LB = Point(0, 90) RT = Point(60, 0) RB = Point(60, 90)".
        return "LT = " + leftTop + " LB = " + leftBottom + " RT = " + rightTop + " RB = " + rightBottom;
    }
}
