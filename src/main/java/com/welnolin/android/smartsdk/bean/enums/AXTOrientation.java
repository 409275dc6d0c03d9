/*
 * Enum of the two orientation values, with no fields or methods.
 */
package com.welnolin.android.smartsdk.bean.enums;

public enum AXTOrientation {
    PORTRAIT,
    LANDSCAPE
}
