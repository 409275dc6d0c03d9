/*
 * Four values an AXTContourDetectionResult can hold as its edge result.
 */
package com.welnolin.android.smartsdk.bean;

public enum AXTEdgeResult {

    NO_RESULT,
    RESULT_WARNING,
    UNFOCUSED_IMAGE,
    RESULT_OK
}
