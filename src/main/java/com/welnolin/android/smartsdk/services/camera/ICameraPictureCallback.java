package com.welnolin.android.smartsdk.services.camera;

/**
 * Callback dans le cas d'une prise de vue
 */
public interface ICameraPictureCallback {

    /**
     * Callback sur image correctement prise
     */
    void onValidFramePictureOk(byte[] data);

    /**
     * Callback sur image non prise
     */
    void onErrorPictureTaken();

}
