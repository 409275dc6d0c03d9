package com.welnolin.android.smartsdk.bean;

import g.a.a.a.h_2;

/**
 * Verify and analyze each have a run, display-check and display-result state.
 */
public enum SdkState implements h_2 {

    CONFIGURE,
    CAPTURE,
    VERIFY,
    IS_VERIFY_DISPLAY_REQUIRED,
    DISPLAY_VERIFY_RESULT,
    ANALYZE,
    IS_ANALYZE_DISPLAY_REQUIRED,
    DISPLAY_ANALYSE_RESULT,
    FINALIZE
}
