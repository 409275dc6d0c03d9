/*
 * Runs one capture or analysis session as a process-wide singleton. startSdkManagerWithParams
 * validates the parameters and builds sdkConf. It then either starts a selfie handler on a vision
 * camera source or installs a document handler that starts from onPreviewReady once CameraService
 * has a preview. startSdkManagerForImageAnalysis instead feeds one image file to an analysis
 * handler. Every handler reports back through onHandlerCompleted, which runs SaveFilesTask:
 * createSdkResult writes the images to files in the background, then the activity gets the result
 * and stopSdkManager clears the shared camera, handler and running state.
 */
package com.welnolin.android.smartsdk.manager;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;

import com.welnolin.android.etrace.utils.exceptions.NativeException;
import com.welnolin.android.reiki.utils.Image;
import com.welnolin.android.smartsdk.activities.ProcessActivity;
import com.welnolin.android.smartsdk.bean.AXTSdkConf;
import com.welnolin.android.smartsdk.bean.AXTSdkContext;
import com.welnolin.android.smartsdk.bean.enums.AXTOrientation;
import com.welnolin.android.smartsdk.bean.enums.AXTSdkParameters;
import com.welnolin.android.smartsdk.bean.enums.AbstractLivenessEnum;
import com.welnolin.android.smartsdk.bean.enums.EnumLivenessDetection;
import com.welnolin.android.smartsdk.bean.enums.EnumLivenessNeutral;
import com.welnolin.android.smartsdk.enums.EnumExtraParameter;
import com.welnolin.android.smartsdk.exception.CaptureApiException;
import com.welnolin.android.smartsdk.handlers.AXTAbstractHandler;
import com.welnolin.android.smartsdk.handlers.IAXTHandlerListener;
import com.welnolin.android.smartsdk.handlers.analisyshandler.AXTAnalysisHandler;
import com.welnolin.android.smartsdk.handlers.selfiehandler.AXTSelfieHandler;
import com.welnolin.android.smartsdk.interfaces.bean.AXTDataExtractionRequirement;
import com.welnolin.android.smartsdk.interfaces.bean.AXTDocumentType;
import com.welnolin.android.smartsdk.interfaces.bean.AXTImageResult;
import com.welnolin.android.smartsdk.interfaces.bean.AXTSdkParams;
import com.welnolin.android.smartsdk.interfaces.bean.AXTSdkResult;
import com.welnolin.android.smartsdk.services.camera.CameraService;
import com.welnolin.android.smartsdk.services.message.MessageService;
import com.welnolin.android.smartsdk.services.sensor.SensorService;
import com.welnolin.android.smartsdk.services.view.ViewService;
import com.welnolin.android.smartsdk.services.vision.CameraSelfie;
import com.google.android.gms.vision.CameraSource;
import com.welnolin.android.smartsdk.utils.AXTBuildUtils;
import com.welnolin.android.smartsdk.utils.AXTImageUtils;
import com.welnolin.android.smartsdk.utils.AXTSdkConfUtils;
import com.welnolin.android.smartsdk.utils.ExtIntentUtils;
import com.welnolin.android.smartsdk.utils.HandlerUtils;
import com.welnolin.android.smartsdk.utils.Logger;
import com.welnolin.android.smartsdk.utils.OrientationUtils;
import com.welnolin.android.smartsdk.utils.ParametersUtils;
import com.google.android.gms.common.GoogleApiAvailability;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Manager central du SDK.
 */
public final class AXTSdkManager implements IAXTHandlerListener, CameraService.IPreviewReadyCallback {
    /**
     * The single instance; the constructor is private, so all state below is shared by every
     * caller of the SDK.
     */
    public static final AXTSdkManager INSTANCE = new AXTSdkManager();
    /**
     * Threshold that GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE must reach before the
     * selfie path may be taken, checked in isGooglePlayServicesAvailable.
     */
    private final int GOOGLE_PLAY_SERVICES_VERSION = 11020000;
    /**
     * Set on start and cleared only by stopSdkManager. startSdkManagerWithParams does nothing
     * while it is true; startSdkManagerForImageAnalysis sets it but does not read it.
     */
    private boolean isRunning = false;

    /**
     * Document-capture camera; it stays null in selfie mode, and stopCamera resets it to null so
     * each run builds a new one.
     */
    private CameraService cameraService;
    /**
     * Vision camera source used only by the selfie path; stopCamera stops it and sets it to null.
     */
    private CameraSource cameraSelfie;

    /**
     * Handler of the current run; stopSdkManager stops it and sets it to null.
     */
    private AXTAbstractHandler handler;
    /**
     * Activity used for views, file saving and delivering the final result in SaveFilesTask.
     */
    private ProcessActivity activity;
    /**
     * Parameters of the current run, passed to ExtIntentUtils.getUriFromBytes each time an image
     * is saved.
     */
    private AXTSdkParams params;
    /**
     * Kept across runs: its face-detection flag becomes the argument of getSdkConfFromSdkParams on
     * the next start.
     */
    private AXTSdkConf sdkConf;

    private AXTSdkManager() {
        super();
    }

    /**
     * Permet de créer l'objet de résultat.
     */
    private void createSdkResult(AXTSdkContext sdkContext) throws CaptureApiException, NativeException {
        // Exactly one of three branches runs: a single selfie, a map of liveness selfies, or a
        // merged document result. After saving, each image is set to null in its context to drop
        // the reference.
        AXTSdkResult sdkResult = new AXTSdkResult();

        // A single selfie is saved with the Bitmap overload (no dpi, no resizing) under the key
        // FACE_SELFIE.
        if (sdkContext.getSelfieImage() != null) {

            Uri uriSelfie = saveImageOnFS(sdkContext.getSelfieImage(), "img_selfie", sdkContext);

            AXTImageResult result = populateResult(sdkContext.getSelfieImage(), uriSelfie);
            sdkResult.getMapImageFace().put("FACE_SELFIE", result);

            sdkContext.setSelfieImage(null);
        } else if (sdkContext.getSelfiesImage() != null) {

            Map<AbstractLivenessEnum, Bitmap> selfies = sdkContext.getSelfiesImage();
            for (Map.Entry<AbstractLivenessEnum, Bitmap> entry : selfies.entrySet()) {

                // Only NEUTRAL and MANUAL are handled as EnumLivenessNeutral; every other key is
                // cast to EnumLivenessDetection at the switch, so a key of another type would
                // throw ClassCastException.
                if (entry.getKey() == EnumLivenessNeutral.NEUTRAL || entry.getKey() == EnumLivenessNeutral.MANUAL) {
                    Uri uriSelfie = null;
                    // NEUTRAL goes to FACE_SELFIE and MANUAL to FACE_SELFIE_MANUAL; both use the
                    // base file name img_selfie.
                    if (entry.getKey() == EnumLivenessNeutral.NEUTRAL) {
                        uriSelfie = saveImageOnFS(selfies.get(EnumLivenessNeutral.NEUTRAL), "img_selfie", sdkContext);
                        AXTImageResult result = populateResult(selfies.get(EnumLivenessNeutral.NEUTRAL), uriSelfie);
                        sdkResult.getMapImageFace().put("FACE_SELFIE", result);
                    } else {
                        uriSelfie = saveImageOnFS(selfies.get(EnumLivenessNeutral.MANUAL), "img_selfie", sdkContext);
                        AXTImageResult result = populateResult(selfies.get(EnumLivenessNeutral.MANUAL), uriSelfie);
                        sdkResult.getMapImageFace().put("FACE_SELFIE_MANUAL", result);
                    }
                } else {
                    Uri uriSelfie;
                    // Each gesture maps to a file suffix and a matching key suffix. For example,
                    // CLOSE_LEFT_EYE is saved as img_selfie_cle and stored under FACE_SELFIE_CLE;
                    // gestures not listed reach default and add nothing.
                    switch ((EnumLivenessDetection) entry.getKey()) {
                        case CLOSE_BOTH_EYES:
                            uriSelfie = saveImageOnFS(selfies.get(EnumLivenessDetection.CLOSE_BOTH_EYES), "img_selfie_cbe", sdkContext);
                            AXTImageResult result = populateResult(selfies.get(EnumLivenessDetection.CLOSE_BOTH_EYES), uriSelfie);
                            sdkResult.getMapImageFace().put("FACE_SELFIE_CBE", result);
                            break;

                        case CLOSE_BOTH_EYES_AND_SMILE:
                            uriSelfie = saveImageOnFS(selfies.get(EnumLivenessDetection.CLOSE_BOTH_EYES_AND_SMILE), "img_selfie_cbeas", sdkContext);
                            result = populateResult(selfies.get(EnumLivenessDetection.CLOSE_BOTH_EYES_AND_SMILE), uriSelfie);
                            sdkResult.getMapImageFace().put("FACE_SELFIE_CBEAS", result);
                            break;

                        case CLOSE_LEFT_EYE:
                            uriSelfie = saveImageOnFS(selfies.get(EnumLivenessDetection.CLOSE_LEFT_EYE), "img_selfie_cle", sdkContext);
                            result = populateResult(selfies.get(EnumLivenessDetection.CLOSE_LEFT_EYE), uriSelfie);
                            sdkResult.getMapImageFace().put("FACE_SELFIE_CLE", result);
                            break;

                        case CLOSE_RIGHT_EYE:
                            uriSelfie = saveImageOnFS(selfies.get(EnumLivenessDetection.CLOSE_RIGHT_EYE), "img_selfie_cre", sdkContext);
                            result = populateResult(selfies.get(EnumLivenessDetection.CLOSE_RIGHT_EYE), uriSelfie);
                            sdkResult.getMapImageFace().put("FACE_SELFIE_CRE", result);
                            break;

                        case CLOSE_LEFT_EYE_AND_SMILE:
                            uriSelfie = saveImageOnFS(selfies.get(EnumLivenessDetection.CLOSE_LEFT_EYE_AND_SMILE), "img_selfie_cleas", sdkContext);
                            result = populateResult(selfies.get(EnumLivenessDetection.CLOSE_LEFT_EYE_AND_SMILE), uriSelfie);
                            sdkResult.getMapImageFace().put("FACE_SELFIE_CLEAS", result);
                            break;

                        case CLOSE_RIGHT_EYE_AND_SMILE:
                            uriSelfie = saveImageOnFS(selfies.get(EnumLivenessDetection.CLOSE_RIGHT_EYE_AND_SMILE), "img_selfie_creas", sdkContext);
                            result = populateResult(selfies.get(EnumLivenessDetection.CLOSE_RIGHT_EYE_AND_SMILE), uriSelfie);
                            sdkResult.getMapImageFace().put("FACE_SELFIE_CREAS", result);
                            break;

                        case SMILE:
                            uriSelfie = saveImageOnFS(selfies.get(EnumLivenessDetection.SMILE), "img_selfie_s", sdkContext);
                            result = populateResult(selfies.get(EnumLivenessDetection.SMILE), uriSelfie);
                            sdkResult.getMapImageFace().put("FACE_SELFIE_S", result);
                            break;

                        default:
                            break;
                    }
                }
            }

            sdkContext.setSelfiesImage(null);
        } else {
            // Document branch: the merged map must hold SDK_RECTO, since it is dereferenced
            // without a check; SDK_VERSO and SDK_RFID are optional.
            Map<String, AXTSdkContext> mapResult = sdkContext.getMapMergedResult();
            Map<String, AXTImageResult> mapImageToFile = new HashMap<>();
            Uri uri;

            // Each source side is saved twice. With false it takes the full path, which only
            // AXT_MAX_SIZE_HD can shrink; with true it takes the dpi-based resize, stored under
            // the _LIGHT key.
            uri = saveImageOnFS(mapResult.get("SDK_RECTO").getImageSource(), "img_source_recto", false, mapResult.get("SDK_RECTO").getDpiSource(), sdkContext);
            // Source images need positive width and height: saveImageOnFS returns null otherwise,
            // and populateResult calls toString on the uri.
            mapImageToFile.put("IMAGES_RECTO", populateResult(mapResult.get("SDK_RECTO").getImageSource(), uri));

            uri = saveImageOnFS(mapResult.get("SDK_RECTO").getImageSource(), "img_source_recto_light", true, mapResult.get("SDK_RECTO").getDpiSource(), sdkContext);
            mapImageToFile.put("IMAGES_RECTO_LIGHT", populateResult(mapResult.get("SDK_RECTO").getImageSource(), uri));

            // Cleared only after both saves, since both read the same image.
            mapResult.get("SDK_RECTO").setImageSource(null);

            if (mapResult.containsKey("SDK_VERSO")) {
                uri = saveImageOnFS(mapResult.get("SDK_VERSO").getImageSource(), "img_source_verso", false, mapResult.get("SDK_VERSO").getDpiSource(), sdkContext);
                mapImageToFile.put("IMAGES_VERSO", populateResult(mapResult.get("SDK_VERSO").getImageSource(), uri));

                uri = saveImageOnFS(mapResult.get("SDK_VERSO").getImageSource(), "img_source_verso_light", true, mapResult.get("SDK_VERSO").getDpiSource(), sdkContext);
                mapImageToFile.put("IMAGES_VERSO_LIGHT", populateResult(mapResult.get("SDK_VERSO").getImageSource(), uri));

                mapResult.get("SDK_VERSO").setImageSource(null);
            }

            sdkResult.setMapImageSource(mapImageToFile);
            // A new map is needed because the previous one now belongs to sdkResult as the source
            // map.
            mapImageToFile = new HashMap<>();


            Image croppedImage = mapResult.get("SDK_RECTO").getImageCropped();
            uri = saveImageOnFS(croppedImage, "img_cropped_recto", false, mapResult.get("SDK_RECTO").getDpiSource(), sdkContext);
            // Cropped images may be empty; a zero-sized image yields a null uri and its entry is
            // simply left out.
            if (uri != null) {
                mapImageToFile.put("IMAGES_RECTO", populateResult(croppedImage, uri));
            }

            uri = saveImageOnFS(mapResult.get("SDK_RECTO").getImageCropped(), "img_cropped_recto_light", true, mapResult.get("SDK_RECTO").getDpiSource(), sdkContext);
            if (uri != null) {
                mapImageToFile.put("IMAGES_RECTO_LIGHT", populateResult(mapResult.get("SDK_RECTO").getImageCropped(), uri));
            }
            mapResult.get("SDK_RECTO").setImageCropped(null);

            if (mapResult.containsKey("SDK_VERSO")) {
                croppedImage = mapResult.get("SDK_VERSO").getImageCropped();
                uri = saveImageOnFS(croppedImage, "img_cropped_verso", false, mapResult.get("SDK_VERSO").getDpiSource(), sdkContext);
                if (uri != null) {
                    mapImageToFile.put("IMAGES_VERSO", populateResult(croppedImage, uri));
                }

                uri = saveImageOnFS(mapResult.get("SDK_VERSO").getImageCropped(), "img_cropped_verso_light", true, mapResult.get("SDK_VERSO").getDpiSource(), sdkContext);
                if (uri != null) {
                    mapImageToFile.put("IMAGES_VERSO_LIGHT", populateResult(mapResult.get("SDK_VERSO").getImageCropped(), uri));
                }
                mapResult.get("SDK_VERSO").setImageCropped(null);
            }

            sdkResult.setMapImageCropped(mapImageToFile);

            // The recto document is filed by its type string: VEHICLE_REGISTRATION_DOC and
            // CREDIT_CARD_DOC get their own keys, and any other type goes under IDENTITY_DOCUMENT.
            if (mapResult.get("SDK_RECTO") != null && mapResult.get("SDK_RECTO").getDocument() != null) {
                if (mapResult.get("SDK_RECTO").getDocument().getDocumentType().equals("VEHICLE_REGISTRATION_DOC")) {
                    sdkResult.getMapDocument().put("REGISTRATION_VEHICLE_DOCUMENT", mapResult.get("SDK_RECTO").getDocument());
                } else if (mapResult.get("SDK_RECTO").getDocument().getDocumentType().equals("CREDIT_CARD_DOC")) {
                    sdkResult.getMapDocument().put("CREDIT_CARD_DOCUMENT", mapResult.get("SDK_RECTO").getDocument());
                } else {
                    sdkResult.getMapDocument().put("IDENTITY_DOCUMENT", mapResult.get("SDK_RECTO").getDocument());
                }
            }
            // Runs after the recto, so when both sides carry documents of the same category, the
            // verso document replaces the recto one under that key.
            if (mapResult.get("SDK_VERSO") != null && mapResult.get("SDK_VERSO").getDocument() != null) {
                if (mapResult.get("SDK_VERSO").getDocument().getDocumentType().equals("VEHICLE_REGISTRATION_DOC")) {
                    sdkResult.getMapDocument().put("REGISTRATION_VEHICLE_DOCUMENT", mapResult.get("SDK_VERSO").getDocument());
                } else if (mapResult.get("SDK_VERSO").getDocument().getDocumentType().equals("CREDIT_CARD_DOC")) {
                    sdkResult.getMapDocument().put("CREDIT_CARD_DOCUMENT", mapResult.get("SDK_VERSO").getDocument());
                } else {
                    sdkResult.getMapDocument().put("IDENTITY_DOCUMENT", mapResult.get("SDK_VERSO").getDocument());
                }
            }

            // The face cut from the recto is stored as FACE_CROPPED.
            if (mapResult.get("SDK_RECTO") != null && mapResult.get("SDK_RECTO").getImageFace() != null) {
                uri = saveImageOnFS(mapResult.get("SDK_RECTO").getImageFace(), "img_face_recto", false, mapResult.get("SDK_RECTO").getDpiSource(), sdkContext);
                AXTImageResult res = populateResult(mapResult.get("SDK_RECTO").getImageFace(), uri);
                sdkResult.getMapImageFace().put("FACE_CROPPED", res);
                mapResult.get("SDK_RECTO").setImageFace(null);
            }

            // Same key as the recto face, so a verso face, when present, replaces it.
            if (mapResult.get("SDK_VERSO") != null && mapResult.get("SDK_VERSO").getImageFace() != null) {
                uri = saveImageOnFS(mapResult.get("SDK_VERSO").getImageFace(), "img_face_verso", false, mapResult.get("SDK_VERSO").getDpiSource(), sdkContext);
                AXTImageResult res = populateResult(mapResult.get("SDK_VERSO").getImageFace(), uri);
                sdkResult.getMapImageFace().put("FACE_CROPPED", res);
                mapResult.get("SDK_VERSO").setImageFace(null);
            }

            // RFID data is added only when the chip document exists; its face image uses the
            // Bitmap overload and is stored as FACE_RFID.
            if (mapResult.containsKey("SDK_RFID") && mapResult.get("SDK_RFID").getDocumentRfid() != null) {
                sdkResult.getMapDocument().put("RFID_DOCUMENT", mapResult.get("SDK_RFID").getDocumentRfid());
                if (mapResult.get("SDK_RFID").getRfidImage() != null) {
                    uri = saveImageOnFS(mapResult.get("SDK_RFID").getRfidImage(), "img_face_rfid", sdkContext);
                    AXTImageResult res = populateResult(mapResult.get("SDK_RFID").getRfidImage(), uri);
                    sdkResult.getMapImageFace().put("FACE_RFID", res);
                }
            }
        }

        // Attached to the context so SaveFilesTask.onPostExecute can read it from the returned
        // context.
        sdkContext.setSdkResult(sdkResult);
    }

    /**
     * Accesseur.
     */
    public AXTSdkConf getSdkConf() {
        return this.sdkConf;
    }

    /**
     * Callback de complétion de handler.
     */
    @Override
    public void onHandlerCompleted(AXTSdkContext sdkContext) {
        // Called by the handler when capture or analysis ends; the saving is moved off the calling
        // thread onto the AsyncTask thread pool.
        Logger.INSTANCE.debug("AXTSdkManager", "Going to save files...");
        ViewService.INSTANCE.reinitProgress(activity);
        new SaveFilesTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, sdkContext);
    }

    /**
     * Callback déclenché par la classe CameraService, qui consiste à lancer un handler de
     * détection selon le document choisi.
     * <p>
     * Ici, le processus commence réellement.
     */
    @Override
    public void onPreviewReady() {
        Logger.INSTANCE.debug("AXTSdkManager", "Preview de la caméra ready.");
        // Only the document path reaches this, because only it registers this manager on
        // CameraService; handler was assigned just before the CameraService was created.
        handler.startHandler(this.cameraService);
    }

    /**
     * Point d'entrée du SDK.
     */
    public void startSdkManagerWithParams(AXTSdkParams sdkParams, ProcessActivity activity) {
        // Ignored while a run is active; isRunning is set first so a nested call does nothing
        // until stopSdkManager clears it.
        if (!isRunning) {
            isRunning = true;
            this.activity = activity;
            // Defaults are added before the parameters are stored and validated, so the check sees
            // the completed set.
            AXTBuildUtils.addDefaultParameters(sdkParams);
            this.params = sdkParams;
            if (!AXTBuildUtils.checkSdkParameters(sdkParams)) {
                return;
            }
            // Loads the extra parameters that the later ParametersUtils.isPresent and
            // getExtraParameter calls in this run read.
            ParametersUtils.INSTANCE.initializeParametersWithCaptureParams(sdkParams);

            try {
                // The flag passed is true on the first run (sdkConf null) or when the previous
                // conf allowed face detection, and false once a conf has reported it unavailable.
                sdkConf = AXTSdkConfUtils.getSdkConfFromSdkParams(sdkParams, sdkConf == null || sdkConf.isFaceDectectionAvailable());
            } catch (CaptureApiException e) {
                // If building fails, the assignment never happens, so sdkConf keeps its previous
                // value (or null); the run goes no further after exitSdkWithException returns.
                ExceptionManager.INSTANCE.exitSdkWithException(e);
                return;
            }

            if (sdkConf != null) {
                // The selfie path needs all four conditions. A SELFIE request on an older API,
                // without Play services at the threshold, or without face detection falls to the
                // generic handler from HandlerUtils.
                if (sdkConf.getDocumentType() == AXTDocumentType.SELFIE
                        && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                        && isGooglePlayServicesAvailable(this.activity)
                        && sdkConf.isFaceDectectionAvailable()) {
                    // Selfies default to portrait; only a forced LANDSCAPE value switches to
                    // landscape.
                    if (ParametersUtils.INSTANCE.isPresent(EnumExtraParameter.AXT_FORCE_ORIENTATION)
                            && ParametersUtils.INSTANCE.getExtraParameter(EnumExtraParameter.AXT_FORCE_ORIENTATION) == AXTOrientation.LANDSCAPE) {
                        this.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    } else {
                        this.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    }
                    try {
                        // Probes at runtime for the vision library, so its absence ends the run
                        // through the ClassNotFoundException branch instead of failing later.
                        final String className = "com.google.android.gms.vision.Tracker";
                        Class.forName(className);
                        handler = new AXTSelfieHandler(activity, sdkConf);
                        handler.registerHandlerListener(this);
                        ViewService.INSTANCE.initViewForVision(activity);
                        cameraSelfie = CameraSelfie.INSTANCE.createCameraSource(activity, sdkConf);
                        // The flag is read again after the camera source is built. When false, the
                        // run is torn down and restarted; since sdkConf is kept, the restart
                        // passes false to getSdkConfFromSdkParams.
                        if (!sdkConf.isFaceDectectionAvailable()) {
                            stopSdkManager();
                            startSdkManagerWithParams(sdkParams, activity); // Restart SDK in non selfie mode
                            return;
                        }
                        CameraSelfie.INSTANCE.startCameraSource(activity);
                        // The selfie handler is started at once on the vision source, without the
                        // onPreviewReady step used for documents.
                        handler.startHandler(cameraSelfie);
                    } catch (ClassNotFoundException e) {
                        Logger.INSTANCE.error("AXTSdkManager", "Dependency missing (add com.google.android.gms:play-services-vision to gradle file)");
                        ExceptionManager.INSTANCE.exitSdkWithException(e);
                    } catch (CaptureApiException e) {
                        Logger.INSTANCE.error("AXTSdkManager", "Selfie not available for this device");
                        ExceptionManager.INSTANCE.exitSdkWithException(e);
                    }
                } else {
                    handler = HandlerUtils.getHandlerFromSdkConf(sdkConf, activity);
                    handler.registerHandlerListener(this);
                    // For documents, a forced PORTRAIT gives portrait and any other forced value
                    // gives landscape; without the extra, OrientationUtils picks from the document
                    // type.
                    if (ParametersUtils.INSTANCE.isPresent(EnumExtraParameter.AXT_FORCE_ORIENTATION)) {
                        if (ParametersUtils.INSTANCE.getExtraParameter(EnumExtraParameter.AXT_FORCE_ORIENTATION) == AXTOrientation.PORTRAIT) {
                            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        } else {
                            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        }
                    } else {
                        OrientationUtils.INSTANCE.getPreferredOrientationFromDocType(activity, sdkConf.getDocumentType());
                    }
                    ViewService.INSTANCE.initView(activity);
                    cameraService = new CameraService(activity, 0, CameraService.LayoutMode.FitToParent, sdkConf);
                    // The handler is not started here; it starts in onPreviewReady once this
                    // CameraService reports its preview ready.
                    cameraService.setOnPreviewReadyCallback(this);
                    ViewService.INSTANCE.addView(cameraService);
                }
            }
        }
    }

    /**
     * Stoppe le déroulement du SDK.
     */
    public void stopSdkManager() {
        // Calling it twice only logs a warning. Teardown order: views and message first, then
        // cameras and sensors, then the handler.
        if (isRunning) {
            Logger.INSTANCE.debug("AXTSdkManager", "Stop du SDK Manager");
            isRunning = false;
            ViewService.INSTANCE.removeAllViews();
            MessageService.INSTANCE.removeMessage();
            stopCamera();
            SensorService.INSTANCE.stopSensorService();
            if (handler != null) {
                if (handler.getSdkContext() != null) {
                    // The context is force-terminated before stopHandler, and the handler field is
                    // cleared so a later start must create a new one.
                    handler.getSdkContext().forceTerminate();
                }
                handler.stopHandler();
                handler = null;
            }
        } else {
            Logger.INSTANCE.warn("AXTSdkManager", "Stop du SDK Manager => Déjà arrêté");
        }
    }

    /**
     * Fonction permettant d'arrêter correctement la caméra.
     */
    private void stopCamera() {
        // Covers both camera kinds, since only one of them is set in a given run; deleteCameraView
        // is called even when cameraService is null.
        if (cameraService != null) {
            cameraService.stop();
        }
        ViewService.INSTANCE.deleteCameraView(cameraService);
        cameraService = null;
        if (cameraSelfie != null) {
            cameraSelfie.stop();
        }
        cameraSelfie = null;
    }

    /**
     * True only when the device status is 0 and the library's version code is at least
     * GOOGLE_PLAY_SERVICES_VERSION.
     */
    private boolean isGooglePlayServicesAvailable(Activity activity) {
        Logger.INSTANCE.info("GOOGLE_PLAY_SERVICES_VERSION_CODE : ", GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE + "");
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int status = googleApiAvailability.isGooglePlayServicesAvailable(activity);
        // 0: Google Play services available
        return status == 0 && GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE >= GOOGLE_PLAY_SERVICES_VERSION;
    }

    /**
     * Bitmap overload: no size check and no resizing, always saved as JPEG-named bytes with the
     * same flags as the Image overload.
     */
    private Uri saveImageOnFS(Bitmap imageSource, String nomImage, AXTSdkContext sdkContext) throws CaptureApiException {
        Uri uri;

        // With debug on, a suffix of underscore plus twelve digits (two-digit year through
        // seconds) is added, so repeated runs do not share file names.
        if (AXTBuildUtils.isDebugActivated()) {
            SimpleDateFormat sdf = new SimpleDateFormat("_yyMMddHHmmss");
            nomImage = nomImage.concat(sdf.format(new Date()));
        }

        byte[] imageInBytes = ExtIntentUtils.convertImageToByte(imageSource);
        Logger.INSTANCE.debug("AXTSdkManager", "taille = " + imageInBytes.length);
        uri = ExtIntentUtils.getUriFromBytes(activity, imageInBytes, nomImage + ".jpg", true, false, params, sdkContext);
        return uri;
    }

    /**
     * Image overload: returns null when width or height is zero, and callers must handle that
     * null.
     */
    private Uri saveImageOnFS(Image imageSource, String nomImage, boolean addToGallery, int dpi, AXTSdkContext sdkContext) throws CaptureApiException {
        Uri uri;

        if (AXTBuildUtils.isDebugActivated()) {
            SimpleDateFormat sdf = new SimpleDateFormat("_yyMMddHHmmss");
            nomImage = nomImage.concat(sdf.format(new Date()));
        }

        if (imageSource.getWidth() > 0 && imageSource.getHeight() > 0) {
            byte[] imageInBytes;
            if (addToGallery) {
                // Light variant: resized from the source dpi with the value 100, skipping the size
                // limit below.
                imageInBytes = AXTImageUtils.resizeImage(imageSource, dpi, 100);
            } else {
                imageInBytes = ExtIntentUtils.convertImageToByte(imageSource);
                // AXT_MAX_SIZE_HD is read as a Float in megabytes and multiplied by 1000000. For
                // example, 1.5 gives a 1,500,000-byte limit, so a 2,000,000-byte encoding is
                // re-encoded with both the limit and its current length.
                if (ParametersUtils.INSTANCE.isPresent(EnumExtraParameter.AXT_MAX_SIZE_HD)) {
                    if (imageInBytes.length > (Float) ParametersUtils.INSTANCE.getExtraParameter(EnumExtraParameter.AXT_MAX_SIZE_HD) * 1000000) {
                        Logger.INSTANCE.debug("AXTSdkManager", "tailleBefore = " + imageInBytes.length);
                        Logger.INSTANCE.debug("AXTSdkManager", "resizing");
                        imageInBytes = AXTImageUtils.resizeImageForExtraParams(imageSource, (Float) ParametersUtils.INSTANCE.getExtraParameter(EnumExtraParameter.AXT_MAX_SIZE_HD) * 1000000, imageInBytes.length);
                    }
                }
            }
            Logger.INSTANCE.debug("AXTSdkManager", "taille = " + imageInBytes.length);
            Logger.INSTANCE.debug("AXTSdkManager", "NOM IMAGE : " + nomImage);
            uri = ExtIntentUtils.getUriFromBytes(activity, imageInBytes, nomImage + ".jpg", true, false, params, sdkContext);
            return uri;
        }
        return null;
    }

    /**
     * urlPic must be non-null; the width and height come from the bitmap, not from the saved file.
     */
    private AXTImageResult populateResult(Bitmap resultBitmap, Uri urlPic) {
        AXTImageResult result = new AXTImageResult();
        result.setImageUri(urlPic.toString());
        result.setHeight(resultBitmap.getHeight());
        result.setWidth(resultBitmap.getWidth());
        return result;
    }

    private AXTImageResult populateResult(Image resultImage, Uri urlPic) {
        AXTImageResult result = new AXTImageResult();
        result.setImageUri(urlPic.toString());
        result.setHeight(resultImage.getHeight());
        result.setWidth(resultImage.getWidth());
        return result;
    }

    /**
     * onPreExecute and onPostExecute run on the main thread around the background createSdkResult,
     * so the spinner shown first is hidden only after the activity has been finished.
     */
    private class SaveFilesTask extends AsyncTask<AXTSdkContext, Void, AXTSdkContext> {

        long previousTimeStamp;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            previousTimeStamp = System.currentTimeMillis();

            // Resources are looked up by name at runtime; a missing name gives 0, and getString(0)
            // would throw Resources.NotFoundException.
            int title = activity.getResources().getIdentifier("com_welnolin_android_sdk_smartcrop_compressing_title", "string", activity.getPackageName());
            int msg = activity.getResources().getIdentifier("com_welnolin_android_sdk_smartcrop_compressing_msg", "string", activity.getPackageName());

            ViewService.INSTANCE.showLoadingSpinner(activity.getResources().getString(title), activity.getResources().getString(msg));
        }

        @Override
        protected AXTSdkContext doInBackground(AXTSdkContext... sdkContexts) {

            // Any failure is passed to exitSdkWithException, but the context is still returned, so
            // onPostExecute runs with whatever sdkResult was set.
            try {
                Logger.INSTANCE.debug("AXTSdkManager", "Create the SDK result");
                createSdkResult(sdkContexts[0]);
            } catch (Exception e) {
                Logger.INSTANCE.error("AXTSdkManager", "Error when finishing SDK");
                ExceptionManager.INSTANCE.exitSdkWithException(e);
            }
            return sdkContexts[0];
        }

        @Override
        protected void onProgressUpdate(Void... values) {
        }

        @Override
        protected void onPostExecute(AXTSdkContext sdkContext) {
            Logger.INSTANCE.debug("AXTSdkManager", "SDK result created, finishing...");
            System.currentTimeMillis();

            Intent data = new Intent();
            // The result travels back under the extra key result_params with RESULT_OK, and the
            // activity is finished before the manager stops.
            data.putExtra("result_params", sdkContext.getSdkResult());
            activity.setResult(Activity.RESULT_OK, data);
            activity.finish();

            stopSdkManager();

            ViewService.INSTANCE.hideLoadingSpinner();
        }
    }

    /**
     * Permet le démarrage du SDK grâce à un handler d'analyse d'image
     */
    public void startSdkManagerForImageAnalysis(AXTSdkParams sdkParams, ProcessActivity activity, String pathImage) {
        // Display, RFID and recto/verso are turned off and data extraction set to NONE before the
        // defaults are added, so the run analyses one image only.
        this.activity = activity;
        this.params = sdkParams;
        sdkParams.addParameters(AXTSdkParameters.DISPLAY_CAPTURE, false);
        sdkParams.addParameters(AXTSdkParameters.READ_RFID, false);
        sdkParams.addParameters(AXTSdkParameters.SCAN_RECTO_VERSO, false);
        sdkParams.addParameters(AXTSdkParameters.DATA_EXTRACTION_REQUIREMENT, AXTDataExtractionRequirement.NONE);
        AXTBuildUtils.addDefaultParameters(sdkParams);

        // Uses the test variant of the parameter check, unlike the capture entry point.
        if (!AXTBuildUtils.checkSdkParametersForTest(sdkParams)) {
            return;
        }
        ParametersUtils.INSTANCE.initializeParametersWithCaptureParams(sdkParams);

        try {
            // Unlike the capture entry, the first run passes null rather than true as the
            // face-detection argument.
            sdkConf = AXTSdkConfUtils.getSdkConfFromSdkParams(sdkParams, sdkConf != null ? Boolean.valueOf(sdkConf.isFaceDectectionAvailable()) : null);
        } catch (CaptureApiException e) {
            ExceptionManager.INSTANCE.exitSdkWithException(e);
            return;
        }

        if (sdkConf != null) {
            // The image at pathImage is read as bytes and handed to the analysis handler's
            // constructor.
            byte[] imageByteArray = ExtIntentUtils.convertImageToByte(activity, Uri.parse(pathImage));
            // Set here without checking its previous value, so this entry point never refuses to
            // start.
            isRunning = true;
            handler = new AXTAnalysisHandler(activity, sdkConf, imageByteArray);
            handler.registerHandlerListener(this);
            // Receives the current cameraService field, which stopCamera leaves null after any
            // stopped run; the image data comes from the constructor.
            handler.startHandler(cameraService);
        }
    }
}
