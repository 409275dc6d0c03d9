/*
 * Enum of three exception categories, plain constants with no fields or methods.
 */
package com.welnolin.android.smartsdk.bean.enums;

public enum EnumException {
    ExpirationException,
    CaptureApiException,
    NativeException
}
