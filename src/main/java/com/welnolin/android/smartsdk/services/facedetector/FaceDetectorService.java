/*
 * Wraps a Google Play services FaceDetector that finds faces in bitmaps. initializeFaceDetector
 * must run first: it builds the detector with the requested classification type and stores the
 * activity, preview size and callback, the first two of which are exposed through getters.
 * DetectingFace wraps a bitmap in a Frame and returns the detected faces or null, and Release
 * frees the detector.
 */
package com.welnolin.android.smartsdk.services.facedetector;

import android.app.Activity;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.util.SparseArray;

import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.face.Face;
import com.google.android.gms.vision.face.FaceDetector;

import org.apache.log4j.Logger;

public class FaceDetectorService {

    private static final Logger LOGGER = Logger.getLogger(FaceDetectorService.class);

    public static final FaceDetectorService INSTANCE = new FaceDetectorService();
    /**
     * Static, so it is shared by every instance and replaced on each initializeFaceDetector call.
     */
    private static FaceDetector detector;
    private Activity context;
    private Camera.Size previewSize;
    private IFaceDetectorCallback iFaceDetectorCallback;

    public SparseArray<Face> DetectingFace(Bitmap bitmap){
        // Stays null when the detector is not operational or detect throws, so callers must check
        // for null.
        SparseArray<Face> faces = null;
        if (detector.isOperational()) {
            LOGGER.info("Start detecting face");
            Frame frame = new Frame.Builder().setBitmap(bitmap).build();
            try {
                faces = detector.detect(frame);
            }
            catch (RuntimeException e){
                LOGGER.info("Cannot use detector after release.");
            }
        }else {
            LOGGER.info("Detector is not operational");
        }
        return faces;
    }

    public void Release() {
        detector.release();
    }

    public Activity getContext() {
        return context;
    }

    public Camera.Size getPreviewSize() {
        return previewSize;
    }

    public void initializeFaceDetector(Activity context, int classificationType, Camera.Size previewSize, IFaceDetectorCallback iFaceDetectorCallback){
        detector = new FaceDetector.Builder(context).setClassificationType(classificationType).build();
        this.context = context;
        this.previewSize = previewSize;
        this.iFaceDetectorCallback = iFaceDetectorCallback;
    }
}
