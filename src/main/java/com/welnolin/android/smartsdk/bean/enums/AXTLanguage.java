/*
 * Enum of three lowercase ISO language codes, plain constants without data.
 */
package com.welnolin.android.smartsdk.bean.enums;

public enum AXTLanguage {
    en,
    fr,
    bg
}
