/*
 * Two SDK modes. fromValue uses valueOf, so an unknown name throws IllegalArgumentException.
 */
package com.welnolin.android.smartsdk.bean;

/**
 * Enum of the sdk modes
 */
public enum EnumSdkMode {

    SMARTCROP,
    SMARTOCR;

    public String value() {
        return name();
    }

    public static EnumSdkMode fromValue(String v) {
        return valueOf(v);
    }
}
