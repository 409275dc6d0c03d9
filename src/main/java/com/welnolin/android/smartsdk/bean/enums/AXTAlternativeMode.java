/*
 * Enum with a single alternative mode constant, carrying no fields or behaviour.
 */
package com.welnolin.android.smartsdk.bean.enums;

public enum AXTAlternativeMode {
    FAMOCO

}
