package com.welnolin.android.smartsdk.view;

/**
 * Listener on SVG drawing finish
 */
public interface OnDrawingEndListener {
    /**
     * Called once per start() of SvgProgressBar, after the stroke has been drawn for its full
     * duration.
     */
    void onFinish();
}
