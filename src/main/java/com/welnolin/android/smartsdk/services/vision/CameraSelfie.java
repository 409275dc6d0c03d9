/*
 * Runs one shared camera with Google Mobile Vision face detection for selfies. createCameraSource
 * must come first: it finds the preview and overlay views, builds the detector and its tracker,
 * and wraps them in a CameraSource that the start, stop, picture and callback methods all use.
 * Faces reach the registered ICameraSelfieCallback through the FaceTracker, and pictures reach it
 * through the picture callback. A missing Play Services install, one with too low a version, or a
 * failed start is raised as CaptureApiException with CAMERA_NOT_AVAILABLE.
 */
package com.welnolin.android.smartsdk.services.vision;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.widget.Toast;

import com.jaldavex.androidsportmodule.R;
import com.welnolin.android.smartsdk.bean.AXTSdkConf;
import com.welnolin.android.smartsdk.exception.CaptureApiException;
import com.welnolin.android.smartsdk.interfaces.bean.EnumCaptureException;
import com.google.android.gms.vision.CameraSource;
import com.welnolin.android.smartsdk.services.vision.camera.CameraSourcePreview;
import com.welnolin.android.smartsdk.services.vision.camera.GraphicOverlay;
import com.welnolin.android.smartsdk.utils.Logger;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.MultiProcessor;
import com.google.android.gms.vision.Tracker;
import com.google.android.gms.vision.face.Face;
import com.google.android.gms.vision.face.FaceDetector;
import com.google.android.gms.vision.face.LargestFaceFocusingProcessor;

public class CameraSelfie {
    private static final String TAG = "CameraSelfie";
    private CameraSource mCameraSource = null;
    private CameraSourcePreview mPreview;
    private GraphicOverlay mGraphicOverlay;
    /**
     * Starts true, which selects the front camera, the single largest-face tracker and the larger
     * minimum face size.
     */
    private boolean mIsFrontFacing = true;
    private FaceTracker mFaceTracker;
    private Camera.Size size;
    private ICameraSelfieCallback iCameraSelfieCallback = null;

    /**
     * Request code passed with the Play Services error dialog and returned to the activity when
     * the dialog finishes.
     */
    private static final int RC_HANDLE_GMS = 9001;
    private static final int MIN_PLAY_SERVICES_VERSION = 17;

    public static final CameraSelfie INSTANCE = new CameraSelfie();

    private FaceDetector createFaceDetector(Context context, AXTSdkConf confSdk) throws CaptureApiException {
        int googlePlayServicesVersion;
        try{
            // Reads the installed Play Services package version; a missing package is reported as
            // a camera failure rather than a crash.
            googlePlayServicesVersion = context.getPackageManager()
                    .getPackageInfo("com.google.android.gms", 0).versionCode;
            Logger.INSTANCE.debug( TAG, "createFaceDetector: Google Play Services version = " + googlePlayServicesVersion);
        } catch ( PackageManager.NameNotFoundException e ) {
            throw new CaptureApiException("Play Google Services not found", null, EnumCaptureException.CAMERA_NOT_AVAILABLE);
        }

        // For example, a versionCode of 12 is below 17 and throws, while 17 or more passes.
        if( googlePlayServicesVersion < MIN_PLAY_SERVICES_VERSION ) {
            Logger.INSTANCE.error( TAG, "Google Plau Services version too low! " + googlePlayServicesVersion + " < " + MIN_PLAY_SERVICES_VERSION);
            throw new CaptureApiException("Play Google Service out of date : " + googlePlayServicesVersion, null, EnumCaptureException.CAMERA_NOT_AVAILABLE);
        }

        // Tracking keeps face ids across frames. The minimum size is the face width as a share of
        // the image width, 0.35 for front and 0.15 for back, and front mode reports only the most
        // prominent face.
        FaceDetector detector = new FaceDetector.Builder(context)
                .setLandmarkType(FaceDetector.ALL_LANDMARKS)
                .setClassificationType(FaceDetector.ALL_CLASSIFICATIONS)
                .setTrackingEnabled(true)
                .setMode(FaceDetector.FAST_MODE)
                .setProminentFaceOnly(mIsFrontFacing)
                .setMinFaceSize(mIsFrontFacing ? 0.35f : 0.15f)
                .build();


        Detector.Processor processor;
        // In front mode one shared tracker receives only the largest face and is kept in
        // mFaceTracker. In back mode MultiProcessor makes a new tracker per face and none is
        // stored, so getFaceTracker does not return them.
        if (mIsFrontFacing) {
            mFaceTracker = new FaceTracker(mGraphicOverlay, iCameraSelfieCallback);
            processor = new LargestFaceFocusingProcessor.Builder(detector, mFaceTracker).build();
        } else {
            MultiProcessor.Factory<Face> factory = new MultiProcessor.Factory<Face>() {
                @Override
                public Tracker<Face> create(Face face) {
                    return new FaceTracker(mGraphicOverlay, iCameraSelfieCallback);
                }
            };
            processor = new MultiProcessor.Builder<>(factory).build();
        }
        detector.setProcessor(processor);

        // Detector native parts may not be downloaded yet, but the detector is still returned with
        // face detection flagged unavailable in the SDK configuration. Registering a null receiver
        // returns the sticky low-storage broadcast only when it is current, so a non-null result
        // means the device is low on storage.
        if (!detector.isOperational()) {
            Logger.INSTANCE.warn(TAG, "Face detector dependencies are not yet available.");

            // Check for low storage.
            if(null != context.registerReceiver(null, new IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW))) {
                Toast.makeText(context, "low storage error", Toast.LENGTH_LONG).show();
                Logger.INSTANCE.warn( TAG, "low storage error" );
            }
            confSdk.setFaceDectectionAvailable(false);
        }
        return detector;
    }

    public CameraSource createCameraSource(Activity activity, AXTSdkConf confSdk) throws CaptureApiException {
        mPreview = (CameraSourcePreview) activity.findViewById(R.id.com_welnolin_android_vision_preview);
        mGraphicOverlay = (GraphicOverlay) activity.findViewById(R.id.com_welnolin_android_vision_faceOverlay);
        FaceDetector detector = createFaceDetector(activity, confSdk);
        int facing = mIsFrontFacing ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        mCameraSource = new CameraSource.Builder(activity, detector)
                .setFacing(facing)
                .setRequestedFps(30.0f)
                .build();
        return mCameraSource;
    }


    public FaceTracker getFaceTracker(){
        return mFaceTracker;
    }

    public Camera.Size getSize(){
        return size;
    }

    /**
     * Must follow createCameraSource in front mode, since it dereferences mFaceTracker. It also
     * updates the stored callback that trackers made later will receive.
     */
    public void registerCallback(ICameraSelfieCallback iCameraSelfieCallback){
        this.iCameraSelfieCallback = iCameraSelfieCallback;
        mFaceTracker.registerCallback(iCameraSelfieCallback);
    }

    public void startCameraSource(Activity activity) throws CaptureApiException {
        // check that the device has play services available.
        int code = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity);
        // A missing or outdated Play Services install only shows the resolution dialog; the method
        // goes on to start the preview anyway.
        if (code != ConnectionResult.SUCCESS) {
            Dialog dlg = GoogleApiAvailability.getInstance().getErrorDialog(activity, code, RC_HANDLE_GMS);
            if (dlg != null) {
                dlg.show();
            }
        }

        // With no source built, nothing starts and no error is raised. After a start failure the
        // source is released and cleared, so createCameraSource must run again before a retry.
        if (mCameraSource != null) {
            try {
                mPreview.start(mCameraSource, mGraphicOverlay);
            } catch (Exception ex) {
                Logger.INSTANCE.error( TAG, "Unable to start camera source.", ex );
                mCameraSource.release();
                mCameraSource = null;
                throw new CaptureApiException("Unsupported feature for this device", null, EnumCaptureException.CAMERA_NOT_AVAILABLE);
            }
        }
    }

    public void stopCameraSource(){
        mPreview.stop();
    }

    public void takePicture(){
        // Requires a built source. The shutter callback only logs; the captured bytes go to the
        // callback if one is registered and are otherwise dropped.
        mCameraSource.takePicture(new CameraSource.ShutterCallback() {
            @Override
            public void onShutter() {
                Logger.INSTANCE.debug(TAG, "on shutter");
            }
        }, new CameraSource.PictureCallback(){

            @Override
            public void onPictureTaken(byte[] data) {
                Logger.INSTANCE.info( TAG, "Picture is taken" );
                if(iCameraSelfieCallback != null)
                    iCameraSelfieCallback.onPicture(data);
            }
        });
    }



}
