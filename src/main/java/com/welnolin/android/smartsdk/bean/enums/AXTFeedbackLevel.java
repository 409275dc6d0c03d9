/*
 * Enum of three feedback levels, plain constants with no fields or methods.
 */
package com.welnolin.android.smartsdk.bean.enums;

public enum AXTFeedbackLevel {
    ALL,
    IMPORTANT,
    NONE
}
