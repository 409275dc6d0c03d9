/*
 * Follows one detected face across frames for the Mobile Vision detector. Each update records
 * where every landmark sits within the face box, finds the eye positions and passes the face to
 * the registered callback. It then turns the eye-open probabilities into open or closed flags,
 * reusing the last flags when no probability was computed. In debug builds these flags drive a
 * FaceGraphic that onNewItem creates and that is added to or removed from the overlay as the face
 * appears and is lost.
 */
package com.welnolin.android.smartsdk.services.vision;

import android.graphics.PointF;

import com.welnolin.android.smartsdk.services.vision.camera.GraphicOverlay;
import com.welnolin.android.smartsdk.utils.AXTBuildUtils;
import com.welnolin.android.smartsdk.utils.Logger;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Tracker;
import com.google.android.gms.vision.face.Face;
import com.google.android.gms.vision.face.Landmark;

import java.util.HashMap;
import java.util.Map;

public class FaceTracker extends Tracker<Face> {
    private static final String TAG = "FaceTracker";
    /**
     * A probability strictly above 0.4 counts as open; 0.4 itself, or 0.35 for example, counts as
     * closed.
     */
    private static final float EYE_CLOSED_THRESHOLD = 0.4f;

    private GraphicOverlay mOverlay;
    private FaceGraphic mEyesGraphic;
    private ICameraSelfieCallback iCameraSelfieCallback;

    /**
     * Maps each landmark type to its position as fractions of face width and height, kept across
     * frames so a landmark missing later can be estimated.
     */
    private Map<Integer, PointF> mPreviousProportions = new HashMap<>();

    private boolean mPreviousIsLeftOpen = true;
    private boolean mPreviousIsRightOpen = true;

    FaceTracker(GraphicOverlay overlay, ICameraSelfieCallback callback) {
        this.mOverlay = overlay;
        this.iCameraSelfieCallback = callback;
    }

    /**
     * Stores the position of each landmark relative to the face bounds.
     */
    private void updatePreviousProportions(Face face) {
        // Example: a face at (100,50) sized 200 by 300 with a landmark at (150,170) stores (0.25,
        // 0.4). Each type overwrites its old entry, and types absent from this frame keep theirs.
        for (Landmark landmark : face.getLandmarks()) {
            PointF position = landmark.getPosition();
            float xProp = (position.x - face.getPosition().x) / face.getWidth();
            float yProp = (position.y - face.getPosition().y) / face.getHeight();
            mPreviousProportions.put(landmark.getType(), new PointF(xProp, yProp));
        }
    }

    public PointF getLandmarkPosition(Face face, int landmarkId) {
        for (Landmark landmark : face.getLandmarks()) {
            if (landmark.getType() == landmarkId) {
                return landmark.getPosition();
            }
        }

        // For a landmark absent from this face, the position is rebuilt from the stored fractions:
        // (0.25,0.4) on a face at (120,60) sized 220 by 330 gives (175,192). The result is null if
        // the type was never seen.
        PointF prop = mPreviousProportions.get(landmarkId);
        if (prop == null) {
            return null;
        }

        float x = face.getPosition().x + (prop.x * face.getWidth());
        float y = face.getPosition().y + (prop.y * face.getHeight());
        return new PointF(x, y);
    }

    /**
     * onDone : remove graphic from camera screen
     */
    public void onDone() {
        mOverlay.remove(mEyesGraphic);
    }

    /**
     * onMissing : remove graphic from camera screen
     */
    public void onMissing(Detector.Detections<Face> detectionResults) {
        // The graphic is removed while the face is lost, and onUpdate adds it again when the face
        // returns.
        mOverlay.remove(mEyesGraphic);
    }


    /**
     * register callback : sets the callback notified of detected faces
     */
    public void registerCallback(ICameraSelfieCallback iCameraSelfieCallback) {
        this.iCameraSelfieCallback = iCameraSelfieCallback;

    }

    /**
     * Creates the graphic for the newly detected face.
     */
    @Override
    public void onNewItem(int faceId, Face item) {
        mEyesGraphic = new FaceGraphic(mOverlay);
    }

    /**
     * Update the position/characteristics of the face within the overlay.
     */
    @Override
    public void onUpdate(Detector.Detections<Face> detectionResults, Face face) {
        mOverlay.add(mEyesGraphic);

        // Runs before the eye lookups, so any landmark present in this frame is found directly and
        // only absent ones use stored fractions.
        updatePreviousProportions(face);

        PointF leftPosition = getLandmarkPosition(face, Landmark.LEFT_EYE);
        float leftOpenScore = face.getIsLeftEyeOpenProbability();
        PointF rightPosition = getLandmarkPosition(face, Landmark.RIGHT_EYE);
        float rightOpenScore = face.getIsRightEyeOpenProbability();
        if (leftPosition != null && rightPosition != null)
            Logger.INSTANCE.debug(TAG, "onUpdate() : Face (id="+face.getId()+") Eyes distance => "+Math.abs(leftPosition.x-rightPosition.x)+
                "\n LEFT("+leftPosition.x+", "+leftPosition.y+") open? => "+leftOpenScore+
                "\n RIGHT("+rightPosition.x+", "+rightPosition.y+") open? => "+rightOpenScore+
                "\n Smile? => "+face.getIsSmilingProbability());
        // The callback gets the raw face before the eye flags are computed.
        if(iCameraSelfieCallback != null)
            iCameraSelfieCallback.onFaceDetect(face);

        // Substituting 1 or 0 keeps the previous state through the threshold below.
        if (leftOpenScore == Face.UNCOMPUTED_PROBABILITY) {
            // If the classification probability is not available, keep the toggle state from the
            // previous frame.
            leftOpenScore = mPreviousIsLeftOpen ? 1 : 0;
        }
        if (rightOpenScore == Face.UNCOMPUTED_PROBABILITY) {
            rightOpenScore = mPreviousIsRightOpen ? 1 : 0;
        }

        boolean isLeftOpen;
        if (leftOpenScore > EYE_CLOSED_THRESHOLD) {
            isLeftOpen = mPreviousIsLeftOpen = true;
        } else {
            isLeftOpen = mPreviousIsLeftOpen = false;
        }
        boolean isRightOpen;
        if (rightOpenScore > EYE_CLOSED_THRESHOLD) {
            isRightOpen = mPreviousIsRightOpen = true;
        } else {
            isRightOpen = mPreviousIsRightOpen = false;
        }

        // Outside debug builds the graphic is still added but never given positions, so its draw
        // returns without drawing.
        if(AXTBuildUtils.isDebugActivated())
            mEyesGraphic.updateEyes(leftPosition, isLeftOpen, rightPosition, isRightOpen);
        Logger.INSTANCE.debug(TAG, "onUpdate() -> isLeftOpen=" + isLeftOpen + ", isRightOpen=" + isRightOpen);
    }
}
