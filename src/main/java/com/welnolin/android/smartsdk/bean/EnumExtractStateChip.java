package com.welnolin.android.smartsdk.bean;

/**
 * Result of chip data extraction. UNKNOWN covers library codes not matching the other four.
 */
public enum  EnumExtractStateChip {
    /**
     * Extraction OK
     */
    OK,
    /**
     * Extraction partially successful
     */
    PARTIAL,
    /**
     * Impossible to read data on chip
     */
    FAIL,
    /**
     * Extraction not done
     */
    REFUSED,
    /**
     * Unknown result code from library.
     */
    UNKNOWN,
}
