package com.welnolin.android.smartsdk.bean;

/**
 * Stages reported while an RFID chip is read and its content checked.
 */
public enum EnumRfidReadStep {
    /**
     * Start RFID reading
     */
    READ_TAGS,
    /**
     * Start data decoding
     */
    DECODE_INFO,
    /**
     * Start image decoding
     */
    DECODE_IMAGE,
    /**
     * Start data verification
     */
    VERIFICATION,
}
