/*
 * Mutable record of a width, a height and four named corner Points. Every field starts as zero or
 * null and is filled through setters.
 */
package com.welnolin.android.smartsdk.bean;

import android.graphics.Point;

public final class Mask {

	private int height;

	private int width;

	/**
	 * The setters store the caller's Point objects without copying them, so later changes to those
	 * Points show through the getters.
	 */
	private Point leftTop;

	private Point rightTop;

	private Point leftBottom;

	private Point rightBottom;

	public int getHeight() {
		return height;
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

	public int getWidth() {
		return width;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public void setLeftBottom(Point leftBottom) {
		this.leftBottom = leftBottom;
	}

	public void setLeftTop(Point leftTop) {
		this.leftTop = leftTop;
	}

	public void setRightBottom(Point rightBottom) {
		this.rightBottom = rightBottom;
	}

	public void setRightTop(Point rightTop) {
		this.rightTop = rightTop;
	}

	public void setWidth(int width) {
		this.width = width;
	}
}
