package com.welnolin.android.smartsdk.services.camera;

/**
 * Interface permettant de réagir sur les previews prises par la caméra dans les bonnes conditions
 */
public interface ICameraPreviewCallback {

    /**
     * Receives the bytes of a preview frame taken under valid conditions.
     */
    void onValidFramePreviewOk(byte[] data);

}
