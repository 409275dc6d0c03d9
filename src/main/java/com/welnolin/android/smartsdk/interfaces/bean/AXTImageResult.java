package com.welnolin.android.smartsdk.interfaces.bean;

import java.io.Serializable;

/**
 * Plain holder with no checks. Width and height read 0 and imageUri reads null until set.
 */
public final class AXTImageResult implements Serializable {
	private static final long serialVersionUID = 1L;

	private int height;
	private String imageUri;
	private int width;
	/**
	 * @return the height
	 */
	public int getHeight() {
		return this.height;
	}
	/**
	 * @return the imageUri
	 */
	public String getImageUri() {
		return this.imageUri;
	}
	
	/**
	 * @return the width
	 */
	public int getWidth() {
		return this.width;
	}
	/**
	 * @param height the height to set
	 */
	public void setHeight(int height) {
		this.height = height;
	}
	/**
	 * @param imageUri the imageUri to set
	 */
	public void setImageUri(String imageUri) {
		this.imageUri = imageUri;
	}
	/**
	 * @param width the width to set
	 */
	public void setWidth(int width) {
		this.width = width;
	}
}
