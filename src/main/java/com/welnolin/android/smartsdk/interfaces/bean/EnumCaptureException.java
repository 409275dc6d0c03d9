/*
 * Lists the error categories a capture failure can carry; value and fromValue convert each
 * constant to and from its exact name string.
 */
package com.welnolin.android.smartsdk.interfaces.bean;

public enum EnumCaptureException {

    DEFAULT,
    DEVICE_INFO_ERROR,
    DEVICE_HARDWARE_ERROR,
    LICENSE_SDK_ERROR,
    IMAGE_COMPRESSION_ERROR,
    WRONG_PARAMS,
    IMAGE_DETECTION_ERROR,
    MRZ_DETECTION_ERROR,
    IMAGE_CROPPING_ERROR,
    IMAGE_EXIF_ERROR,
    UNSUPPORTED_FEATURE,
    IMAGE_SAVING_ERROR,
    INTERNAL_ERROR,
    FSM_LOGICAL_ERROR,
    INITIALIZING_CROP_ERROR,
    INITIALIZING_OCR_ERROR,
    CHECKING_PERMISSIONS_ERROR,
    OCR_ERROR,
    CONFIGURING_INTENT_ERROR,
    CAMERA_NOT_AVAILABLE;

    public String value() {
        return name();
    }

    /**
     * Relies on valueOf, so an unknown or differently cased name throws IllegalArgumentException
     * and null throws NullPointerException.
     */
    public static EnumCaptureException fromValue(String v) {
        return valueOf(v);
    }

}
