/* Stand-in for the capture vendor's native engines, which no registry serves: the outcome of the SmartCrop engine's document-edge search. */
package com.welnolin.android.reiki.utils;

public enum ResultEdgeEnum {
    NO_RESULT,
    RESULT_OK,
    RESULT_WARNING,
    UNFOCUSED_IMAGE
}
