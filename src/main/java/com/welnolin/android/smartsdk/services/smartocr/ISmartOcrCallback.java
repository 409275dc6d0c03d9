package com.welnolin.android.smartsdk.services.smartocr;

/**
 * Listener notified when the SmartOcr data copy and init each finish.
 */
public interface ISmartOcrCallback {
    /**
     * Fired when smartocr copy data is finish
     */
    void onSmartocrCopyDone();

    /**
     * Fired when smartocr init is finish
     */
    void onSmartocrInitDone();
}
