/*
 * Mutable result of an image check: a metadata string, an AXTImageStatus and two image-quality
 * flags, all written through setters and read through getters.
 */
package com.welnolin.android.smartsdk.bean;

public final class AXTVerifyImageResult {

	private String metadata;
	private AXTImageStatus status;
	/**
	 * Both flags stay false until their setters run.
	 */
	private boolean isImageBlurred;
	private boolean isImageGlarred;

	public String getMetadata() {
		return metadata;
	}

	public AXTImageStatus getStatus() {
		return status;
	}

	public boolean isImageBlurred() {
		return isImageBlurred;
	}

	public boolean isImageGlarred() {
		return isImageGlarred;
	}

	public void setImageBlurred(boolean imageBlurred) {
		isImageBlurred = imageBlurred;
	}

	public void setImageGlarred(boolean imageGlarred) {
		isImageGlarred = imageGlarred;
	}

	public void setMetadata(String metadata) {
		this.metadata = metadata;
	}

	public void setStatus(AXTImageStatus status) {
		this.status = status;
	}
}
