package com.welnolin.android.smartsdk.services.facedetector;

import com.google.android.gms.vision.face.Face;

/**
 * Receives face detection outcomes: no face, exactly one face, or several faces.
 */
public interface IFaceDetectorCallback {

    /**
     * Method called when there's no face on screen
     */
    void onNoFaceDetect();

    /**
     * Method called when a face is detected on screen
     * @param face the detected face
     */
    void onFaceDetect(Face face);

    /**
     * Method called when multiple faces are detected
     */
    void onMultiFacesDetect();
}
