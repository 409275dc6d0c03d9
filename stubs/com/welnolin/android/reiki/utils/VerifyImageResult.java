/* Stand-in for the capture vendor's native engines (Reiki), which no registry serves: what the SmartCrop engine's image check found (blur, glare), with its metadata text. */
package com.welnolin.android.reiki.utils;

public class VerifyImageResult {
    private final ImageStatus status;
    private final boolean imageBlurred;
    private final boolean imageGlarred;
    private final String metedata;

    public VerifyImageResult(ImageStatus status, boolean imageBlurred, boolean imageGlarred, String metedata) {
        this.status = status;
        this.imageBlurred = imageBlurred;
        this.imageGlarred = imageGlarred;
        this.metedata = metedata;
    }

    public ImageStatus getStatus() {
        return status;
    }

    public boolean isImageBlurred() {
        return imageBlurred;
    }

    public boolean isImageGlarred() {
        return imageGlarred;
    }

    public String getMetedata() {
        return metedata;
    }
}
