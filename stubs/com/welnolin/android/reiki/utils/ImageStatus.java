/* Stand-in for the capture vendor's native engines, which no registry serves: what the image check of the SmartCrop engine says about an image. */
package com.welnolin.android.reiki.utils;

public enum ImageStatus {
    IMAGE_OK,
    IMAGE_BLUR,
    IMAGE_GLARE,
    IMAGE_NOT_VERIFIED
}
