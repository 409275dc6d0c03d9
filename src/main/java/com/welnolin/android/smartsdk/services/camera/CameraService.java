/*
 * Opens and configures a legacy Android camera once its CameraView reports ready. It picks preview
 * and picture sizes against per-document-type minimums, binds the view's SurfaceTexture, sets the
 * display orientation and starts the preview, then notifies an optional ready callback that sets
 * up DisplayUtils. Preview frames come back through one reusable callback buffer and are passed to
 * the registered preview callback only while autofocus reports SUCCESS or BLOCK. Captured JPEGs go
 * to the picture callback. The expected call order is constructor, then onReady from the view,
 * then setPreviewCallback, which needs the open camera and the chosen preview size; onDestroyed
 * calls stop, which releases the camera. Two geometry checks map the visible screen window into
 * camera pixels to decide whether a detected quad lies inside it.
 */
package com.welnolin.android.smartsdk.services.camera;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Build;
import android.util.Log;

import com.welnolin.android.smartsdk.bean.AXTAutofocusStatus;
import com.welnolin.android.smartsdk.bean.Couple;
import com.welnolin.android.smartsdk.bean.AXTQuad;
import com.welnolin.android.smartsdk.bean.AXTSdkConf;
import com.welnolin.android.smartsdk.bean.Size;
import com.welnolin.android.smartsdk.bean.enums.AXTSdkParameters;
import com.welnolin.android.smartsdk.enums.EnumExtraParameter;
import com.welnolin.android.smartsdk.exception.CaptureApiException;
import com.welnolin.android.smartsdk.interfaces.bean.AXTDocumentType;
import com.welnolin.android.smartsdk.interfaces.bean.EnumCaptureException;
import com.welnolin.android.smartsdk.manager.ExceptionManager;
import com.welnolin.android.smartsdk.services.autofocus.AutoFocusService;
import com.welnolin.android.smartsdk.services.smartcrop.SmartCropService;
import com.welnolin.android.smartsdk.utils.AXTBuildUtils;
import com.welnolin.android.smartsdk.utils.CameraUtils;
import com.welnolin.android.smartsdk.utils.DisplayUtils;
import com.welnolin.android.smartsdk.utils.Logger;
import com.welnolin.android.smartsdk.utils.MaskUtils;
import com.welnolin.android.smartsdk.utils.ParametersUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CameraService implements Camera.PreviewCallback, Camera.ErrorCallback, CameraView.StateCallback {
    /**
     * Read once at class load, so changing the debug setting later has no effect on this class.
     */
    private static boolean DEBUGGING = AXTBuildUtils.isDebugActivated();
    /**
     * Receives the JPEG bytes from mPictureCallback; while null, captured pictures are dropped.
     */
    public ICameraPictureCallback cameraPictureCallback;
    /**
     * Consulted in onPreviewFrame; while null, preview frames are not forwarded.
     */
    private ICameraPreviewCallback cameraPreviewCallback;
    private AXTDocumentType docType;
    /**
     * Null until onReady opens a camera, and set back to null by stop.
     */
    public Camera mCamera;
    protected List<Camera.Size> mPictureSizeList;
    protected List<Camera.Size> mPreviewSizeList;
    private int mSurfaceChangedCallDepth = 0;
    /**
     * Called right after startPreview in onReady; while it is null,
     * DisplayUtils.initializeDeviceInfo is not called there.
     */
    IPreviewReadyCallback mPreviewReadyCallback = null;
    protected boolean mSurfaceConfiguring = false;
    /**
     * The single buffer queued for preview callbacks, handed back to the camera after every frame.
     * It is reallocated in setPreviewCallback and reset to empty in stop.
     */
    private byte[] imageBuffer = new byte[0];
    /**
     * The requested camera index; onReady resets it to 0 when no camera has that index.
     */
    private int mCameraId;
    /**
     * Both sizes are chosen in onReady from the camera's supported lists.
     */
    protected Camera.Size mPictureSize;
    protected Camera.Size mPreviewSize;
    public Activity mActivity;
    private CameraView cv;
    private AXTSdkConf sdkConf;

    /**
     * The camera is not opened here. CameraView calls onReady once its surface exists, and that
     * callback opens the camera.
     */
    public CameraService(Activity mActivity, int CameraId, LayoutMode layoutMode, AXTSdkConf sdkConf) {
        Logger.INSTANCE.debug("CameraService", "Création du service de caméra.");
        setDocType(sdkConf.getDocumentType());
        this.mActivity = mActivity;
        mCameraId = CameraId;
        this.sdkConf = sdkConf;
        // The flag is unboxed, so the configuration must hold a Boolean for USE_FRONT_CAMERA; a
        // null value would throw NullPointerException.
        MaskUtils.INSTANCE.setMirrored((Boolean)sdkConf.get(AXTSdkParameters.USE_FRONT_CAMERA));
        if((Boolean)sdkConf.get(AXTSdkParameters.USE_FRONT_CAMERA)){
            ParametersUtils.INSTANCE.setMirrored(true);
        }else{
            ParametersUtils.INSTANCE.setMirrored(false);
        }
        // Registering this class as the view's state callback lets the view drive onReady and
        // onDestroyed.
        cv = new CameraView(mActivity);
        cv.setStateCallback(this);
    }

    /**
     * Delegates the choice to CameraUtils, using orientation, the supported picture sizes,
     * document type and both size pairs. A null result becomes a DEVICE_HARDWARE_ERROR, which
     * onReady catches and rewraps as CAMERA_NOT_AVAILABLE.
     */
    private void findPictureSize(int previewWidth, int previewHeight, int viewWidth, int viewHeight) throws CaptureApiException {
        Camera.Size bestSize = CameraUtils.INSTANCE.determinePictureSize(isPortrait(), mPictureSizeList, getDocType(), viewWidth, viewHeight, previewWidth, previewHeight);
        if (bestSize != null) {
            if (DEBUGGING) {
                Logger.INSTANCE.debug("CameraService", "Desired Preview Size - w: " + viewWidth + ", h: " + viewHeight);
            }
            mPictureSize = bestSize;
        } else {
            throw new CaptureApiException("Error when trying to found a picture size.", null, EnumCaptureException.DEVICE_HARDWARE_ERROR);
        }
    }

    /**
     * Returns true at the first front-facing camera found; with zero cameras the loop does not run
     * and the result is false.
     */
    private boolean supportFrontCamera() {
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        int cameraCount = Camera.getNumberOfCameras();
        boolean supportFrontCamera = false;
        for (int camIdx = 0; camIdx < cameraCount; camIdx++) {
            Camera.getCameraInfo(camIdx, cameraInfo);
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                supportFrontCamera = true;
                break;
            }
        }
        return supportFrontCamera;
    }

    /**
     * Cette fonction permet de calculer la position du rectangle au travers d'un Quad dans la surface de la view.
     *
     * @param cameraSize L'objet contenant les informations de la dimension de la surface.
     * @param quad       Le Quad contenant les positions du matching.
     * @return true si le Quad est dans la zone visible et correspond à la zone de matching.
     */
    public boolean calculateScreenPositionInPreview(Camera.Size cameraSize, AXTQuad quad) {
        /**
         * 1. Déterminer le scale
         * 2. Déterminer la translation
         * 3. Centrer l'image
         * 4. Convertir les points relatifs à notre écran.
         */
        if (cameraSize != null && quad != null) {
            int width = cameraSize.width;
            int height = cameraSize.height;
            float widthScale;
            float heightScale;

            // Camera sizes are landscape-shaped, so in portrait the camera height lies along the
            // screen width. For example, a 1280x720 preview on a 1080x1920 portrait screen gives
            // widthScale 1080/720 = 1.5 and heightScale 1920/1280 = 1.5.
            if(isPortrait()){
                widthScale = DisplayUtils.INSTANCE.getWidthScreen() / (float) cameraSize.height;
                heightScale = DisplayUtils.INSTANCE.getHeigthScreen() / (float) cameraSize.width;
            }else{
                widthScale = DisplayUtils.INSTANCE.getWidthScreen() / (float) cameraSize.width;
                heightScale = DisplayUtils.INSTANCE.getHeigthScreen() / (float) cameraSize.height;
            }


            // When both scales fall on the same side of 1, the image is scaled by the larger one.
            // Continuing the example, both are 1.5, so width becomes 1920 and height 1080; these
            // values keep camera orientation.
            if (widthScale < 1 && heightScale < 1) {
                width = (int) (width * Math.max(heightScale, widthScale));
                height = (int) (height * Math.max(heightScale, widthScale));
            } else if (widthScale > 1 && heightScale > 1) {
                width = (int) (width * Math.max(heightScale, widthScale));
                height = (int) (height * Math.max(heightScale, widthScale));
            } else {
                // Mixed case: the raw, unswapped screen and camera sizes pick the scale. If
                // neither screen dimension is larger than the camera's, the size stays unscaled.
                if (DisplayUtils.INSTANCE.getWidthScreen() > cameraSize.width) {
                    // The compound assignment multiplies as float and then narrows back to int,
                    // truncating the result.
                    width *= widthScale;
                    height *= widthScale;
                } else if (DisplayUtils.INSTANCE.getHeigthScreen() > cameraSize.height) {
                    width *= heightScale;
                    height *= heightScale;
                }
            }

            // Only the magnitudes of the view offsets are used below, so a negative offset moves
            // the window start the same way a positive one does.
            float dy = this.getCv().getDy();
            float dx = this.getCv().getDx();

            int padding = 0;
            int height_padding = 0;

            /** Only in landscape. **/
            if(!isPortrait()){
                // In landscape, 5% of the scaled size is added as padding, and the scaled size
                // grows by 10% (truncated to int).
                padding = Math.round(width * 0.05f);
                height_padding = Math.round(height * 0.05f);
                width *= (1.1);
                height *= (1.1);
            }

            // b1, b2, h1 and h2 express the visible screen window as percentages of the scaled
            // image. minX, maxX, minY and maxY then map that window back into camera coordinates.
            float b1 = (padding + Math.abs(dx)) * 100;
            float b2 = ((padding + Math.abs(dx) + DisplayUtils.INSTANCE.getWidthScreen()) * 100) / width;
            float h1 = (height_padding + Math.abs(dy)) * 100;
            float h2 = ((height_padding + Math.abs(dy) + DisplayUtils.INSTANCE.getHeigthScreen()) * 100) / height;

            // Converts the mask margin from screen pixels to camera pixels with integer division,
            // then subtracts 50 camera pixels of slack. For example, xMargin 100, camera width
            // 1280 and screen width 1080 give 100*1280/1080 = 118, minus 50 = 68.
            int marginX = (MaskUtils.INSTANCE.getxMargin() * cameraSize.width / DisplayUtils.INSTANCE.getWidthScreen()) - 50;

            int marginY = (MaskUtils.INSTANCE.getyMargin() * cameraSize.height / DisplayUtils.INSTANCE.getHeigthScreen()) - 50;

            // b1 is still unscaled, so it is divided by width here. The margin then pulls each
            // bound inward: min up and max down.
            int minX = (Math.round((b1 / width * cameraSize.width) / 100)) + marginX;
            int maxX = (Math.round(b2 * cameraSize.width / 100)) - marginX;

            int minY = (Math.round((h1 / height * cameraSize.height) / 100)) + marginY;
            int maxY = (Math.round(h2 * cameraSize.height / 100)) - marginY;

            // Each corner is tested only against the edges it should face: left corners against
            // minX, right corners against maxX, top corners against minY and bottom corners
            // against maxY. Only a quad fully inside the window reaches the zone check in
            // SmartCropService.
            if (quad.getLeftTop().x >= minX && quad.getLeftBottom().x >= minX && quad.getRightTop().x <= maxX && quad.getRightBottom().x <= maxX &&
                    quad.getRightTop().y >= minY && quad.getLeftTop().y >= minY && quad.getRightBottom().y <= maxY && quad.getLeftBottom().y <= maxY) {
                return SmartCropService.INSTANCE.isMatchingWithZone(quad);
            } else {
                return false;
            }
        }
        // A null size or quad counts as not visible.
        return false;
    }

    /**
     * Cette fonction vérifie si le Quad est presque entièrement contenu dans l'écran.
     *
     * @param quad           Le Quad contenant les positions du matching.
     * @param usePreviewSize true pour utiliser la taille de preview, false pour la taille de picture.
     * @return true si tous les coins du Quad sont dans les limites de l'écran.
     */
    public boolean checkIsAlmostInScreen(AXTQuad quad, boolean usePreviewSize) {
        /**
         * 1. Déterminer le scale
         * 2. Déterminer la translation
         * 3. Centrer l'image
         * 4. Convertir les points relatifs à notre écran.
         */
        Camera.Size cameraSize;
        // Precondition: onReady must already have chosen the sizes, since cameraSize is
        // dereferenced without a null check.
        if (usePreviewSize) {
            cameraSize = getPreviewSize();
        } else {
            cameraSize = getPictureSize();
        }
        int width = cameraSize.width;
        int height = cameraSize.height;
        float widthScale;
        float heightScale;

        if(isPortrait()){
            widthScale = DisplayUtils.INSTANCE.getWidthScreen() / (float) cameraSize.height;
            heightScale = DisplayUtils.INSTANCE.getHeigthScreen() / (float) cameraSize.width;
        }else{
            widthScale = DisplayUtils.INSTANCE.getWidthScreen() / (float) cameraSize.width;
            heightScale = DisplayUtils.INSTANCE.getHeigthScreen() / (float) cameraSize.height;
        }


        if (widthScale < 1 && heightScale < 1) {
            width = (int) (width * Math.max(heightScale, widthScale));
            height = (int) (height * Math.max(heightScale, widthScale));
        } else if (widthScale > 1 && heightScale > 1) {
            width = (int) (width * Math.max(heightScale, widthScale));
            height = (int) (height * Math.max(heightScale, widthScale));
        } else {
            if (DisplayUtils.INSTANCE.getWidthScreen() > cameraSize.width) {
                width *= widthScale;
                height *= widthScale;
            } else if (DisplayUtils.INSTANCE.getHeigthScreen() > cameraSize.height) {
                width *= heightScale;
                height *= heightScale;
            }
        }

        float dy = this.getCv().getDy();
        float dx = this.getCv().getDx();

        int padding = 0;
        int height_padding = 0;

        /** Only in landscape. **/
        if(!isPortrait()){
            padding = Math.round(width * 0.05f);
            height_padding = Math.round(height * 0.05f);
            width *= (1.1);
            height *= (1.1);
        }

        // This is looser than calculateScreenPositionInPreview. The lower bounds drop the padding,
        // no mask margin is applied, and both upper bounds get 5 more percentage points.
        float b1 = (Math.abs(dx)) * 100;
        float b2 = ((padding + Math.abs(dx) + DisplayUtils.INSTANCE.getWidthScreen()) * 100) / width;
        float h1 = (Math.abs(dy)) * 100;
        float h2 = ((height_padding + Math.abs(dy) + DisplayUtils.INSTANCE.getHeigthScreen()) * 100) / height;

        int minX = (Math.round((b1 / width * cameraSize.width) / 100));
        // For example, b2 = 100 with camera width 1280 allows x up to 1280*105/100 = 1344, past
        // the frame's right edge.
        int maxX = (Math.round((b2+5) * cameraSize.width / 100));

        int minY = (Math.round((h1 / height * cameraSize.height) / 100));
        int maxY = (Math.round((h2+5) * cameraSize.height / 100));

        if (quad.getLeftTop().x >= minX && quad.getLeftBottom().x >= minX && quad.getRightTop().x <= maxX && quad.getRightBottom().x <= maxX &&
                quad.getRightTop().y >= minY && quad.getLeftTop().y >= minY && quad.getRightBottom().y <= maxY && quad.getLeftBottom().y <= maxY) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * width and height are used only for the forced-resolution match; otherwise the result depends
     * on the choices and docType alone.
     */
    public Camera.Size chooseOptimalSize(List<Camera.Size> choices, int width, int height, AXTDocumentType docType) {
        List<Camera.Size> bigEnough = new ArrayList<Camera.Size>();
        List<Camera.Size> notBigEnough = new ArrayList<Camera.Size>();
        for (Camera.Size option : choices) {
            Log.i("MARK", "option=" + option);
            // A forced preview resolution is taken as is when the camera offers it.
            if (ParametersUtils.INSTANCE.getExtraParameter(EnumExtraParameter.AXT_FORCE_PREVIEW_RESOLUTION) != null && option.width == width && option.height == height) {
                return option;
            }
            // Keeps only exact 4:3 sizes by integer arithmetic. 1280x960 passes (1280*3/4 = 960),
            // while 1920x1080 does not (1440 ≠ 1080).
            if (option.height == option.width * 3 / 4) {
                // Elt2 of the document minimum bounds the width and Elt1 bounds the height; a size
                // must meet both to count as big enough.
                if (option.width >= (int) CameraUtils.MAP_DOCTYPE_TO_RESMIN.get(docType).getElt2() && option.height >= (int) CameraUtils.MAP_DOCTYPE_TO_RESMIN.get(docType).getElt1()) {
                    bigEnough.add(option);
                } else {
                    notBigEnough.add(option);
                }
            }
        }

        // Without a forced size among the choices, this returns the largest 4:3 size that meets the
        // document minimum, or otherwise the largest smaller one. If no 4:3 size exists at all,
        // Collections.max throws NoSuchElementException, which onReady catches as a RuntimeException.
        if (bigEnough.size() > 0) {
            return Collections.max(bigEnough, new CompareSizesByArea());
        } else {
            return Collections.max(notBigEnough, new CompareSizesByArea());
        }
    }


    /**
     * Calcule la taille du buffer de preview à partir de la résolution et du format de la preview.
     *
     * @return un entier avec la taille du buffer.
     */
    public int getBufferLength() {

        // Bytes per frame are width * height * bitsPerPixel / 8. For example, a 1280x720 preview
        // in a 12-bit format such as NV21 needs 1280*720*12/8 = 1,382,400 bytes. The camera and
        // the preview size must already be set.
        return (getPreviewSize().width * getPreviewSize().height * ImageFormat.getBitsPerPixel(mCamera.getParameters().getPreviewFormat()) / 8);
    }

    public CameraView getCv() {
        return cv;
    }

    public AXTDocumentType getDocType() {
        return docType;
    }

    public Camera.Size getPictureSize() {
        return mPictureSize;
    }

    public Camera.Size getPreviewSize() {
        return mPreviewSize;
    }

    public boolean isPortrait() {
        // Read fresh from the current configuration on every call; any value other than portrait,
        // including undefined, is treated as landscape.
        return mActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    @Override
    public void onDestroyed(CameraView view) throws Exception {
        // Releasing the camera when the view goes away keeps it from staying open after the
        // surface is gone.
        this.stop();
    }

    @Override
    public void onError(int error, Camera camera) {
        // Any camera error code ends the SDK with DEVICE_HARDWARE_ERROR; the code is only logged.
        Logger.INSTANCE.error("CameraService", "Erreur camera : " + error);
        CaptureApiException e = new CaptureApiException("Error with hardware camera.", null, EnumCaptureException.DEVICE_HARDWARE_ERROR);
        ExceptionManager.INSTANCE.exitSdkWithException(e);
    }



    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // The buffer is handed back before any processing. With buffered callbacks, the camera
        // skips frames while no buffer is queued.
        synchronized (imageBuffer) {
            camera.addCallbackBuffer(imageBuffer);
        }

        // Frames are forwarded only once autofocus reports SUCCESS or BLOCK; all other frames are
        // dropped.
        if (cameraPreviewCallback != null
                && (AutoFocusService.INSTANCE.getAutofocusStatus() == AXTAutofocusStatus.SUCCESS || AutoFocusService.INSTANCE.getAutofocusStatus() == AXTAutofocusStatus.BLOCK)){
            cameraPreviewCallback.onValidFramePreviewOk(data);
        }

    }

    @Override
    public void onReady(CameraView view) {


        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        int cameraCount = Camera.getNumberOfCameras();
        try {
            // The front path opens the first front-facing camera by index and leaves mCameraId
            // unchanged.
            if (supportFrontCamera() && (Boolean) sdkConf.get(AXTSdkParameters.USE_FRONT_CAMERA)) {
                for (int camIdx = 0; camIdx < cameraCount; camIdx++) {
                    Camera.getCameraInfo(camIdx, cameraInfo);
                    if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                        mCamera = Camera.open(camIdx);
                        break;
                    }
                }
            } else {
                if (Build.VERSION.SDK_INT >= 9) {
                    // An index at or beyond the camera count falls back to camera 0. For example,
                    // requesting id 2 on a device with two cameras opens camera 0.
                    if (Camera.getNumberOfCameras() > mCameraId) {
                        // Camera ID is valid
                    } else {
                        // Default to first camera
                        mCameraId = 0;
                    }
                } else {

                    // Default to first camera
                    mCameraId = 0;

                }

                if (Build.VERSION.SDK_INT >= 9) {
                    mCamera = Camera.open(mCameraId);
                } else {
                    /** Version du SDK antérieure à 9. **/
                    mCamera = Camera.open();
                }
            }
            // If open returned null, this line throws NullPointerException, which the
            // RuntimeException handler below reports as CAMERA_NOT_AVAILABLE.
            Camera.Parameters params = mCamera.getParameters();

            mPreviewSizeList = params.getSupportedPreviewSizes();
            mPictureSizeList = params.getSupportedPictureSizes();
            // Routes camera errors to onError, which exits the SDK.
            mCamera.setErrorCallback(this);
            if (mCamera != null) {
                // Sizes are chosen only once the view has been measured. With a zero dimension, no
                // new preview or picture size is picked here.
                if (view.getWidth() > 0 && view.getHeight() > 0) {

                    if(ParametersUtils.INSTANCE.getExtraParameter(EnumExtraParameter.AXT_FORCE_PREVIEW_RESOLUTION) == null){
                        mPreviewSize = chooseOptimalSize(mPreviewSizeList, view.getWidth(), view.getHeight(), docType);
                    }else {
                        // The forced value is read as a Couple of width (Elt1) and height (Elt2).
                        // chooseOptimalSize returns it only when the camera lists exactly that
                        // size.
                        Couple<Integer, Integer> customSize = (Couple<Integer, Integer>) ParametersUtils.INSTANCE.getExtraParameter(EnumExtraParameter.AXT_FORCE_PREVIEW_RESOLUTION);
                        mPreviewSize = chooseOptimalSize(mPreviewSizeList, customSize.getElt1(), customSize.getElt2(), docType);
                    }



                    // The outcome is only recorded in ParametersUtils for later character
                    // recognition; setup continues either way.
                    if (CameraUtils.INSTANCE.isPreviewReasonable(isPortrait(), mPreviewSize, getDocType())) {

                        Logger.INSTANCE.debug("CameraService", "BEST preview height : " + mPreviewSize.height
                                + " preview width : " + mPreviewSize.width);

                        Logger.INSTANCE.debug("CameraService", "La preview est suffisante pour effectuer de la reconnaissance de caractère.");
                        ParametersUtils.INSTANCE.setPreviewResolutionOK(true);
                    } else {

                        Logger.INSTANCE.debug("CameraService", "La preview n'est pas suffisante pour effectuer de la reconnaissance de caractère.");
                        ParametersUtils.INSTANCE.setPreviewResolutionOK(false);
                    }

                    // The picture size depends on the preview size just chosen, so this call must
                    // follow it.
                    findPictureSize(mPreviewSize.width, mPreviewSize.height, view.getWidth(), view.getHeight());
                    if(isPortrait()){
                        // Portrait swaps the axes for the view; for example, a 1280x720 preview
                        // becomes a 720x1280 view size.
                        view.setPreviewSize(new com.welnolin.android.smartsdk.bean.Size(mPreviewSize.height, mPreviewSize.width));
                    }else{
                        view.setPreviewSize(new com.welnolin.android.smartsdk.bean.Size(mPreviewSize.width, mPreviewSize.height));
                    }

                }
            }

            if (DEBUGGING) {
                Logger.INSTANCE.debug("CameraService", "Preview Actual Size - w: " + mPreviewSize.width + ", h: " + mPreviewSize.height);
                Logger.INSTANCE.debug("CameraService", "Picture Actual Size - w: " + mPictureSize.width + ", h: " + mPictureSize.height);
            }

            SurfaceTexture surfaceTextureBis = view.getSurfaceTexture();

            // Without a chosen preview size or a surface texture, the camera stays open but no
            // preview is configured or started.
            if (mPreviewSize != null && surfaceTextureBis != null) {

                if (Build.VERSION.SDK_INT >= 17) {
                    // Sizes the texture's buffers to the preview resolution on API 17 and above.
                    surfaceTextureBis.setDefaultBufferSize(mPreviewSize.width, mPreviewSize.height);
                }

                setCameraDisplayOrientation(mActivity, mCameraId, mCamera, (Boolean) sdkConf.get(AXTSdkParameters.USE_FRONT_CAMERA));
                // Update camera parameters and apply changes

                params.setPreviewSize(mPreviewSize.width, mPreviewSize.height);
                // Preview size, picture size and JPEG format are committed together by the single
                // setParameters call below. Both sizes come from the camera's own supported lists.
                params.setPictureSize(mPictureSize.width, mPictureSize.height);
                params.setPictureFormat(ImageFormat.JPEG);

                mCamera.setParameters(params);
                Logger.INSTANCE.debug("CameraService", "Camera parameters lors de l'initialisation de la camera : " + mCamera.getParameters().getFocusMode());

                // The texture has to be attached before startPreview so that frames have a target.
                mCamera.setPreviewTexture(surfaceTextureBis);
                mCamera.startPreview();

                if (mPreviewReadyCallback != null) {
                    mPreviewReadyCallback.onPreviewReady();

                    int cvHeight = cv.getHeight();
                    int cvWidth = cv.getWidth();
                    // The names are crossed on purpose: previewHeight holds the camera width and
                    // previewWidth the camera height, giving portrait-shaped values.
                    int previewHeight = getPreviewSize().width;
                    int previewWidth = getPreviewSize().height;
                    final int cHeigth;
                    final int cWidth;

                    // Picks how the view's measured sides are passed as the mask's height and
                    // width. For example, in portrait with preview 1280x720 (previewHeight 1280,
                    // previewWidth 720) and view 1080x1920, the view is not wider than tall, so
                    // the else branch gives cHeigth 1080 and cWidth 1920.
                    if((isPortrait() && previewHeight>=previewWidth &&  cvWidth>=cvHeight) ||
                            (!isPortrait() && previewHeight>=previewWidth &&  cvWidth<=cvHeight) ){
                        Log.i("MARK_X5", "Switch width and height for mask.");
                        cHeigth = cvHeight;
                        cWidth = cvWidth;
                    }else{
                        cHeigth = cvWidth;
                        cWidth = cvHeight;
                    }
                    DisplayUtils.INSTANCE.initializeDeviceInfo(cHeigth, cWidth, previewHeight, previewWidth, view);

                }


            }
        } catch (final RuntimeException exception) {
            // All three handlers do the same thing: log, wrap the cause as CAMERA_NOT_AVAILABLE
            // and exit the SDK.
            Logger.INSTANCE.error("CameraService", "Camera initiaization failed");
            CaptureApiException e = new CaptureApiException("Error during camera initialization.", exception, EnumCaptureException.CAMERA_NOT_AVAILABLE);
            ExceptionManager.INSTANCE.exitSdkWithException(e);
        } catch (CaptureApiException exception) {
            Logger.INSTANCE.error("CameraService", "Camera initiaization failed");
            CaptureApiException e = new CaptureApiException("Error during camera initialization.", exception, EnumCaptureException.CAMERA_NOT_AVAILABLE);
            ExceptionManager.INSTANCE.exitSdkWithException(e);
        } catch (IOException exception) {
            Logger.INSTANCE.error("CameraService", "Camera initiaization failed");
            CaptureApiException e = new CaptureApiException("Error during camera initialization.", exception, EnumCaptureException.CAMERA_NOT_AVAILABLE);
            ExceptionManager.INSTANCE.exitSdkWithException(e);
        }

    }

    public void registerPicture(ICameraPictureCallback cameraPictureCallback) {
        Logger.INSTANCE.debug("CameraService", "Enregistrement de la callback sur la picture.");
        // Replaces any earlier callback; mPictureCallback feeds it.
        this.cameraPictureCallback = cameraPictureCallback;
    }

    public void registerPreview(ICameraPreviewCallback cameraPreviewCallback) {
        Logger.INSTANCE.debug("CameraService", "Enregistrement de la callback sur la preview.");
        // Replaces any earlier callback; onPreviewFrame reads it for each frame.
        this.cameraPreviewCallback = cameraPreviewCallback;
    }

    /**
     * Uses the sensor's mounting orientation as the display rotation, without adding the current
     * screen rotation.
     */
    public void setCameraDisplayOrientation(Activity activity, int mCameraId, Camera camera, boolean useFrontCamera) {

        Logger.INSTANCE.debug("CameraService", "Gestion de l'orientation de la caméra et de son affichage.");
        if (camera != null) {
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            Camera.getCameraInfo(mCameraId, cameraInfo);


            int degrees = cameraInfo.orientation;


            /** Rotation supplémentaire de 180° sur Nexus 5X avec la caméra frontale. **/
            if(android.os.Build.MODEL.equals("Nexus 5X") && useFrontCamera){
                // Adds 180 degrees for one device model with the front camera, wrapping modulo
                // 360; for example, 270 becomes 450 % 360 = 90.
                degrees = degrees + 180;
                degrees = degrees % 360;
            }

            Logger.INSTANCE.debug("CameraService", "Information d'orientation de la caméra : " + cameraInfo.orientation);

            if(camera != null) {
                camera.setDisplayOrientation(degrees);
            }
        }
    }

    public void setCv(CameraView cv) {
        this.cv = cv;
    }

    public void setDocType(AXTDocumentType docType) {
        this.docType = docType;
    }

    public void setOnPreviewReadyCallback(IPreviewReadyCallback aCallback) {
        this.mPreviewReadyCallback = aCallback;
    }

    /**
     * The preview stops after a capture, so it is restarted here so that frames keep flowing. A
     * null data array means no JPEG, and nothing is forwarded.
     */
    public final Camera.PictureCallback mPictureCallback = new Camera.PictureCallback() {
        @Override
        public void onPictureTaken(byte[] data, Camera camera) {
            mCamera.startPreview();
            Logger.INSTANCE.debug("CameraService", "On picture taken");
            if (data != null) {
                Logger.INSTANCE.debug("CameraService", "data != null");
                if (cameraPictureCallback != null) {
                    Logger.INSTANCE.debug("CameraService", "notification de smartcrop manager");
                    cameraPictureCallback.onValidFramePictureOk(data);
                }
            } else {
                Logger.INSTANCE.debug("CameraService", "data null");
            }
            mCamera.startPreview();
        }
    };

    public void setPictureCallback() {
        Logger.INSTANCE.debug("CameraService", "Ajout de la callback on picture taken");
        if (mCamera != null) {
            try {
                // Triggers a capture with only the JPEG callback, with no shutter, raw or postview
                // callbacks. Any exception from the camera exits the SDK with
                // DEVICE_HARDWARE_ERROR. The call does nothing while no camera is open.
                mCamera.takePicture(null, null, null, mPictureCallback);
            } catch (Exception e) {
                Logger.INSTANCE.error("CameraService", "Error when trying to add picture callback : ", e);
                CaptureApiException apiException = new CaptureApiException("Error when trying to add picture callback.", e, EnumCaptureException.DEVICE_HARDWARE_ERROR);
                ExceptionManager.INSTANCE.exitSdkWithException(apiException);
            }
        }
    }

    public void setPreviewCallback(Camera.PreviewCallback previewCallback) {
        Logger.INSTANCE.debug("CameraService", "Enregistrement de la callback de preview");
        if (mCamera == null) {
            return;
        }
        // Clearing the callback first detaches the old one before the new one and a fresh buffer
        // are installed.
        mCamera.setPreviewCallbackWithBuffer(null);
        mCamera.setPreviewCallbackWithBuffer(previewCallback);
        synchronized (imageBuffer) {
            // The buffer is sized from the current preview size and format, so this must run after
            // onReady has applied the parameters.
            imageBuffer = new byte[getBufferLength()];
            mCamera.addCallbackBuffer(imageBuffer);
        }
    }

    public void startFlashLight() {
        Camera.Parameters parameters = mCamera.getParameters();
        // Torch mode keeps the flash on continuously; the camera must be open.
        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
        mCamera.setParameters(parameters);
    }

    /**
     * Cette fonction effectue un arrêt de la preview, camera, autofocus.
     */
    public void stop() {
        Logger.INSTANCE.debug("CameraService", "Arrêt de la caméra, de la preview et de l'autofocus.");
        // Does nothing if the camera was never opened or is already released.
        if (mCamera == null) {
            return;
        }
        // Autofocus is stopped first. The preview is then stopped, its callback cleared and the
        // camera released; setting the field to null makes later calls no-ops.
        AutoFocusService.INSTANCE.stopAutofocusAtFixedRate();
        mCamera.stopPreview();
        mCamera.setPreviewCallback(null);
        mCamera.release();
        mCamera = null;
        imageBuffer = new byte[0];
    }

    public void stopFlashLight() {
        Camera.Parameters parameters = mCamera.getParameters();
        // Turns the torch off through the same parameter update used to turn it on; the camera
        // must be open.
        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
        mCamera.setParameters(parameters);
    }

    public boolean supportFlashLight() {
        // Checks the device's flash feature through the package manager and does not need an open
        // camera.
        return mActivity.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    public void unregisterPicture() {
        Logger.INSTANCE.debug("CameraService", "Suppression de la callback sur la picture.");
        // From now on, captured pictures are dropped in mPictureCallback.
        this.cameraPictureCallback = null;
    }

    public void unregisterPreview() {
        Logger.INSTANCE.debug("CameraService", "Suppression de la callback sur la preview.");
        // From now on, preview frames are dropped in onPreviewFrame.
        this.cameraPreviewCallback = null;
    }


    /**
     * Called by onReady after the preview has started, just before display info is initialised.
     */
    public interface IPreviewReadyCallback {
        void onPreviewReady();
    }


    public enum LayoutMode {
        FitToParent,

        NoBlank
    }

    class CompareSizesByArea implements Comparator<Camera.Size> {
        @Override
        public int compare(Camera.Size lhs, Camera.Size rhs) {
            // Areas are computed as long so large sizes cannot overflow, and signum reduces the
            // result to -1, 0 or 1. For example, 1280x960 (1,228,800) compared with 1920x1080
            // (2,073,600) gives -1.
            return Long.signum((long) lhs.width * lhs.height - (long) rhs.width * rhs.height);
        }
    }

}
