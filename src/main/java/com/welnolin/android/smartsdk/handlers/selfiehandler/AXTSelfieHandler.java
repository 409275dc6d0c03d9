/*
 * Runs a selfie capture through the base handler's state machine, driven by the face-tracking
 * camera's callbacks instead of the camera service. configure registers with the view service and
 * the selfie camera, sets up a timer whose maximum is FRAMES_TO_CAPTURE plus a manual button, and
 * fires configuration done. Each onFaceDetect call counts consecutive frames with both eyes open,
 * shows the count on the timer and asks for a picture when it reaches the maximum. onPicture
 * decodes the picture bytes into the context's selfie bitmap. Verify and analyze fire their done
 * events directly, and only the verify display depends on configuration.
 */
package com.welnolin.android.smartsdk.handlers.selfiehandler;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.android.gms.vision.face.Face;
import com.welnolin.android.smartsdk.bean.AXTSdkConf;
import com.welnolin.android.smartsdk.exception.CaptureApiException;
import com.welnolin.android.smartsdk.handlers.AXTAbstractHandler;
import com.welnolin.android.smartsdk.interfaces.bean.EnumCaptureException;
import com.welnolin.android.smartsdk.manager.ExceptionManager;
import com.welnolin.android.smartsdk.services.view.IViewServiceNotifier;
import com.welnolin.android.smartsdk.services.view.ViewService;
import com.welnolin.android.smartsdk.services.vision.CameraSelfie;
import com.welnolin.android.smartsdk.services.vision.ICameraSelfieCallback;
import com.welnolin.android.smartsdk.utils.Logger;

import au.com.ds.ef.err.LogicViolationError;

/**
 * Takes a selfie with the face-tracking camera: once one face with both eyes open has been seen
 * on enough consecutive frames (the timer fills), or on the manual button, a picture is taken
 * (capture); it is shown for acceptance when DISPLAY_CAPTURE is set (verify). There is nothing to
 * analyse.
 */
public class AXTSelfieHandler extends AXTAbstractHandler implements ICameraSelfieCallback, IViewServiceNotifier {

    private static final String TAG = "AXTSelfieHandler";
    /** Frames with a steady face needed before the picture is taken; the timer's maximum. */
    static final int FRAMES_TO_CAPTURE = 50;
    /**
     * Both eye-open probabilities must reach this value; for example, 0.6 and 0.4 count as not
     * open.
     */
    private static final float EYES_OPEN = 0.5f;

    /**
     * Counts consecutive qualifying frames; capture and any frame that fails the check set it back
     * to zero.
     */
    private int steadyFrames = 0;
    /**
     * Once set, face frames and manual clicks are ignored until capture clears it.
     */
    private boolean pictureRequested = false;

    public AXTSelfieHandler(Activity context, AXTSdkConf conf) {
        super(context, conf);
    }

    @Override
    public void configure() {
        ViewService.INSTANCE.registerViewServiceNotifier(this);
        CameraSelfie.INSTANCE.registerCallback(this);
        ViewService.INSTANCE.addTimerSelfie();
        ViewService.INSTANCE.changeMaxSelfie(FRAMES_TO_CAPTURE);
        ViewService.INSTANCE.addManualButtonSelfie();
        // onStartButton does nothing here, so configuration is reported done at once.
        fire(new FireStep() { public void run() throws LogicViolationError { fireOnConfigurationDone(); } });
    }

    @Override
    public void capture() {
        // Both are reset because capture runs again after a declined selfie.
        steadyFrames = 0;
        pictureRequested = false;
    }

    @Override
    public void onFaceDetect(Face face) {
        if (sdkContext == null || pictureRequested) {
            return;
        }
        // A null face counts as a failing frame and resets the count.
        boolean eyesOpen = face != null && face.getIsLeftEyeOpenProbability() >= EYES_OPEN && face.getIsRightEyeOpenProbability() >= EYES_OPEN;
        // For example, 49 qualifying frames followed by one with a closed eye drop the count to 0;
        // 50 in a row reach FRAMES_TO_CAPTURE.
        steadyFrames = eyesOpen ? steadyFrames + 1 : 0;
        // The count is copied into a final local because the Runnable needs a fixed value, and the
        // timer view is updated through runOnUiThread.
        final int progress = steadyFrames;
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ViewService.INSTANCE.updateTimerSelfie(progress);
            }
        });
        // Once takePicture sets the flag, the guard above stops any further request.
        if (steadyFrames >= FRAMES_TO_CAPTURE) {
            takePicture();
        }
    }

    private void takePicture() {
        // The flag is set before the request, so a face frame or click arriving meanwhile cannot
        // ask again.
        pictureRequested = true;
        CameraSelfie.INSTANCE.takePicture();
    }

    @Override
    public void onPicture(byte[] data) {
        if (sdkContext == null) {
            return;
        }
        // Null data and bytes that cannot be decoded both leave the selfie null, and the SDK exits
        // with DEVICE_HARDWARE_ERROR.
        Bitmap selfie = data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
        if (selfie == null) {
            ExceptionManager.INSTANCE.exitSdkWithException(new CaptureApiException("The selfie picture cannot be read.", null, EnumCaptureException.DEVICE_HARDWARE_ERROR));
            return;
        }
        sdkContext.setSelfieImage(selfie);
        // The timer is stopped before the capture event is fired.
        ViewService.INSTANCE.stopTimerSelfie(1);
        fire(new FireStep() { public void run() throws LogicViolationError { fireOnCaptureDone(); } });
    }

    @Override
    public void verify() {
        // Nothing is checked on a selfie, so verification passes at once.
        fire(new FireStep() { public void run() throws LogicViolationError { fireOnVerificationDone(); } });
    }

    @Override
    public void isVerifyDisplayRequired() {
        fire(new FireStep() {
            public void run() throws LogicViolationError {
                // DISPLAY_CAPTURE decides whether displaySelfie shows the picture for acceptance.
                if (conf.isDisplayResult()) {
                    fireNeedVerifyDisplay();
                } else {
                    fireNoNeedVerifyDisplay();
                }
            }
        });
    }

    @Override
    public void displayVerifyResult() {
        ViewService.INSTANCE.displaySelfie(sdkContext);
    }

    @Override
    public void analyze() {
        // There is no data to extract from a selfie.
        fire(new FireStep() { public void run() throws LogicViolationError { fireOnAnalyzeDone(); } });
    }

    @Override
    public void isAnalyzeDisplayRequired() {
        // The selfie flow never shows an analysis screen, so displayAnalyzeResult stays empty.
        fire(new FireStep() { public void run() throws LogicViolationError { fireNoNeedAnalyzeDisplay(); } });
    }

    @Override
    public void displayAnalyzeResult() {
    }

    @Override
    public void finalizeHandler() {
        // Unlike the image handler, no merged recto map is built; the listener gets the context as
        // it stands, and the handler stops after notifying it.
        ViewService.INSTANCE.hideTimerSelfie();
        if (handlerListener != null) {
            handlerListener.onHandlerCompleted(sdkContext);
        }
        stopHandler();
    }

    @Override
    public void onStartButton() {
    }

    @Override
    public void onVerifyResultaccepted() {
        fire(new FireStep() { public void run() throws LogicViolationError { fireVerifyResultAccepted(); } });
    }

    @Override
    public void onVerifyResultDeclined() {
        // After all views are cleared, the timer, its maximum and the manual button are rebuilt
        // before the event leads back to capture.
        ViewService.INSTANCE.cleanAllView();
        ViewService.INSTANCE.addTimerSelfie();
        ViewService.INSTANCE.changeMaxSelfie(FRAMES_TO_CAPTURE);
        ViewService.INSTANCE.addManualButtonSelfie();
        fire(new FireStep() { public void run() throws LogicViolationError { fireVerifyResultDeclined(); } });
    }

    @Override
    public void onAnalyzeResultDeclined() {
    }

    @Override
    public void onSkipVerso() {
    }

    @Override
    public void onAnalyzeResultAccepted() {
    }

    @Override
    public void onToggleFlash() {
    }

    @Override
    public void onManualClick() {
        // A manual click takes the picture at once, whatever the steady-frame count is.
        if (sdkContext != null && !pictureRequested) {
            sdkContext.setManualMode(true);
            takePicture();
        }
    }

    /**
     * Wraps one base event call, which may throw LogicViolationError, so that all events share the
     * single handler in fire.
     */
    private interface FireStep {
        void run() throws LogicViolationError;
    }

    /**
     * A state-machine error ends the SDK with FSM_LOGICAL_ERROR instead of propagating to the
     * camera or view callback.
     */
    private void fire(FireStep step) {
        try {
            step.run();
        } catch (LogicViolationError e) {
            Logger.INSTANCE.error(TAG, "Logical error in the selfie flow.");
            ExceptionManager.INSTANCE.exitSdkWithException(new CaptureApiException("Logical error in the selfie flow.", e, EnumCaptureException.FSM_LOGICAL_ERROR));
        }
    }
}
