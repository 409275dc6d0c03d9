/*
 * Runs the capture of one document side through the base handler's state machine. configure
 * registers this object with the view service and with the contour, verify and extract-data
 * plugins, and capture hooks it to the camera's preview and picture callbacks. Each preview frame
 * is sent to contour detection. A sharp quad inside the zone sets pictureRequested and asks for a
 * picture, whose bytes are decoded and stored in the shared sdkContext. verify crops that image
 * with the saved quad and sends source and crop to the blur and glare check, analyze passes the
 * crop to data extraction, and fire sends each outcome as a state-machine event.
 */
package com.welnolin.android.smartsdk.handlers.imagehandler;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.welnolin.android.reiki.utils.Image;
import com.welnolin.android.smartsdk.bean.AXTContourDetectionResult;
import com.welnolin.android.smartsdk.bean.AXTEdgeResult;
import com.welnolin.android.smartsdk.bean.AXTExtractDataResult;
import com.welnolin.android.smartsdk.bean.AXTQuad;
import com.welnolin.android.smartsdk.bean.AXTSdkConf;
import com.welnolin.android.smartsdk.bean.AXTSdkContext;
import com.welnolin.android.smartsdk.bean.AXTVerifyImageResult;
import com.welnolin.android.smartsdk.bean.BacCredentials;
import com.welnolin.android.smartsdk.bean.EnumUiMessage;
import com.welnolin.android.smartsdk.bean.enums.AXTSdkParameters;
import com.welnolin.android.smartsdk.exception.CaptureApiException;
import com.welnolin.android.smartsdk.handlers.AXTAbstractHandler;
import com.welnolin.android.smartsdk.handlers.IAXTHandlerListener;
import com.welnolin.android.smartsdk.interfaces.bean.AXTDataExtractionRequirement;
import com.welnolin.android.smartsdk.interfaces.bean.AXTDocumentAbstract;
import com.welnolin.android.smartsdk.interfaces.bean.AXTDocumentIdentity;
import com.welnolin.android.smartsdk.interfaces.bean.AXTDocumentValidityResult;
import com.welnolin.android.smartsdk.interfaces.bean.EnumCaptureException;
import com.welnolin.android.smartsdk.manager.ExceptionManager;
import com.welnolin.android.smartsdk.plugins.contourdetection.AXTContourDetectionPlugin;
import com.welnolin.android.smartsdk.plugins.contourdetection.IAXTContourDetectionPluginListener;
import com.welnolin.android.smartsdk.plugins.extractdata.AXTExtractDataPlugin;
import com.welnolin.android.smartsdk.plugins.extractdata.IAXTExtractDataPluginListener;
import com.welnolin.android.smartsdk.plugins.verifyimage.AXTVerifyImagePlugin;
import com.welnolin.android.smartsdk.plugins.verifyimage.IAXTVerifyImagePluginListener;
import com.welnolin.android.smartsdk.services.camera.ICameraPictureCallback;
import com.welnolin.android.smartsdk.services.camera.ICameraPreviewCallback;
import com.welnolin.android.smartsdk.services.message.MessageService;
import com.welnolin.android.smartsdk.services.smartcrop.SmartCropService;
import com.welnolin.android.smartsdk.services.view.IViewServiceNotifier;
import com.welnolin.android.smartsdk.services.view.ViewService;
import com.welnolin.android.smartsdk.utils.AXTDateUtils;
import com.welnolin.android.smartsdk.utils.AXTImageUtils;
import com.welnolin.android.smartsdk.utils.CameraUtils;
import com.welnolin.android.smartsdk.utils.Logger;
import com.welnolin.android.smartsdk.utils.OrientationUtils;

import org.apache.commons.lang3.StringUtils;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import au.com.ds.ef.err.LogicViolationError;

/**
 * The default handler: captures one side of a document. Preview frames go to contour detection;
 * once the document fills the mask a picture is taken (capture), cropped and checked for blur and
 * glare (verify), then its data is read when EXTRACT_DATA is set (analyze). With DISPLAY_CAPTURE
 * the user accepts or declines the crop; a declined or failed step goes back to capture.
 */
public class AXTImageHandler extends AXTAbstractHandler implements ICameraPreviewCallback, ICameraPictureCallback,
        IViewServiceNotifier, IAXTContourDetectionPluginListener, IAXTVerifyImagePluginListener, IAXTExtractDataPluginListener {

    private static final String TAG = "AXTImageHandler";

    /** The last quad found on a preview frame, in preview coordinates. */
    protected AXTQuad lastQuad;
    /** Set once a picture was asked for, so later frames do not ask again. */
    protected boolean pictureRequested = false;

    public AXTImageHandler(Activity context, AXTSdkConf conf) {
        super(context, conf);
    }

    @Override
    public void configure() {
        // All four registrations come before the first event is fired, so plugin results and view
        // taps find this handler as their listener.
        ViewService.INSTANCE.registerViewServiceNotifier(this);
        AXTContourDetectionPlugin.INSTANCE.registerContourDetectionPluginListener(this);
        AXTVerifyImagePlugin.INSTANCE.registerVerifyImagePluginListener(this);
        AXTExtractDataPlugin.INSTANCE.registerExtractDataPluginListener(this);
        // The mask is shaped for the configured document type; SmartCropService later tests each
        // detected quad against this zone.
        ViewService.INSTANCE.initMask(conf.getDocumentType());
        ViewService.INSTANCE.addFlashButton();
        // The verso waits for the user to turn the document over and tap the message.
        if (conf.isStartImmediatly()) {
            // Moving on without a tap sends the CONFIGURED event at once.
            fire(Step.CONFIGURED);
        } else {
            // In this branch nothing is fired here; the CONFIGURED event comes later from
            // onStartButton.
            MessageService.INSTANCE.showMessage(EnumUiMessage.DISPLAY_VERSO);
        }
    }

    @Override
    public void capture() {
        // Both fields are reset because capture also runs again after a declined or failed step; a
        // stale quad or a set flag would block or skew the new attempt.
        lastQuad = null;
        pictureRequested = false;
        ViewService.INSTANCE.showMask();
        // Without a camera service nothing is registered here, and the frame callbacks below
        // return early anyway.
        if (cameraService != null) {
            cameraService.registerPicture(this);
            cameraService.registerPreview(this);
            cameraService.setPreviewCallback(cameraService);
        }
    }

    @Override
    public void onValidFramePreviewOk(byte[] data) {
        // Frames still arriving after a picture was asked for are dropped, as are frames that come
        // before the context or camera exists.
        if (pictureRequested || sdkContext == null || cameraService == null) {
            return;
        }
        try {
            // The preview delivers NV21 bytes, which are wrapped as an image of the current
            // preview size.
            Image frame = CameraUtils.INSTANCE.getImageFromByte(data, cameraService.getPreviewSize(), context, Image.ImageFormat.NV21);
            Map<String, Object> params = new HashMap<>();
            params.put(AXTContourDetectionPlugin.IMAGE_GET_CONTOUR, frame);
            params.put(AXTContourDetectionPlugin.REIKI_RATIO_SET, conf.getDocumentType());
            // USE_HD selects HD detection quality; any false value falls back to BASIC.
            params.put(AXTContourDetectionPlugin.IMAGE_QUALITY, (Boolean) conf.get(AXTSdkParameters.USE_HD)
                    ? AXTContourDetectionPlugin.ImageQuality.HD : AXTContourDetectionPlugin.ImageQuality.BASIC);
            AXTContourDetectionPlugin.INSTANCE.processWithParams(params);
        } catch (CaptureApiException e) {
            // A failed frame conversion or detection call ends the whole SDK with that exception,
            // not just this frame.
            ExceptionManager.INSTANCE.exitSdkWithException(e);
        }
    }

    @Override
    public void onContourDetectionInitialized() {
    }

    @Override
    public void onContourDetectionDone(Map<String, Object> result, Image analyzedImage) {
        AXTContourDetectionResult contour = (AXTContourDetectionResult) result.get(AXTContourDetectionPlugin.RESULT_GET_CONTOUR);
        // The result is read before this guard, but nothing is done with it when a picture is
        // already pending or no quad was found, so the mask keeps its last shape.
        if (pictureRequested || sdkContext == null || contour == null || contour.getQuad() == null) {
            return;
        }
        // The mask follows every usable quad, including quads that do not trigger a picture, so
        // the user sees where the document was found.
        ViewService.INSTANCE.updateMask(contour.getQuad());
        // A picture needs both tests: edges reported OK and the quad lying in the mask's zone; an
        // OK quad outside the zone falls to the DISPLAY_SCUE branch.
        if (contour.getEdgeResult() == AXTEdgeResult.RESULT_OK && SmartCropService.INSTANCE.isMatchingWithZone(contour.getQuad())) {
            lastQuad = contour.getQuad();
            // The flag is set before the picture is requested so that frames processed meanwhile
            // cannot request a second one.
            pictureRequested = true;
            MessageService.INSTANCE.showMessage(EnumUiMessage.DISPLAY_PICTURE);
            cameraService.setPictureCallback();
        } else if (contour.getEdgeResult() == AXTEdgeResult.UNFOCUSED_IMAGE) {
            MessageService.INSTANCE.showMessage(EnumUiMessage.DISPLAY_BLUR);
        } else {
            // Any edge result other than OK or UNFOCUSED_IMAGE, or an OK quad that misses the
            // zone, shows DISPLAY_SCUE.
            MessageService.INSTANCE.showMessage(EnumUiMessage.DISPLAY_SCUE);
        }
    }

    @Override
    public void onValidFramePictureOk(byte[] data) {
        if (sdkContext == null) {
            return;
        }
        Image picture = imageFromJpeg(data);
        // Bytes that cannot be decoded are handled like a camera error: the flag is cleared and
        // capture keeps running.
        if (picture == null) {
            onErrorPictureTaken();
            return;
        }
        setCapturedImage(picture);
    }

    @Override
    public void onErrorPictureTaken() {
        // Clearing the flag lets the next matching preview frame or a manual click ask for a
        // picture again; lastQuad is kept as it is.
        pictureRequested = false;
    }

    /** Keeps the captured image and its resolution, then leaves the capture state. */
    protected void setCapturedImage(Image picture) {
        // Unregistering stops further frames and pictures from reaching this handler during the
        // later steps.
        if (cameraService != null) {
            cameraService.unregisterPreview();
            cameraService.unregisterPicture();
        }
        sdkContext.setImageSource(picture);
        // The DPI is derived from the picture together with the document type, so it depends on
        // which mask was used.
        sdkContext.setDpiSource(AXTImageUtils.getDpiFromImage(picture, conf.getDocumentType()));
        // CAPTURED is fired only after the context holds the image, because verify reads the image
        // source from it.
        fire(Step.CAPTURED);
    }

    @Override
    public void verify() {
        try {
            // A quad from the preview is used when there is one; after a manual click it is
            // usually null, so the mask's reset quad frames the crop instead.
            AXTQuad quad = lastQuad != null ? lastQuad : ViewService.INSTANCE.resetMaskAndReturnQuad(conf.getDocumentType());
            sdkContext.setDetectionContour(quad);
            // The crop corrects the picture to the quad; any exception here or below is caught and
            // ends the SDK with IMAGE_CROPPING_ERROR.
            Image cropped = SmartCropService.INSTANCE.cropImageWithCorrection(sdkContext.getImageSource(), quad);
            sdkContext.setImageCropped(cropped);
            Map<String, Object> params = new HashMap<>();
            params.put(AXTVerifyImagePlugin.IMAGE_SOURCE_TO_VERIFY, sdkContext.getImageSource());
            params.put(AXTVerifyImagePlugin.IMAGE_CROPPED_TO_VERIFY, cropped);
            // The verification answer arrives asynchronously in onVerifyImageDone.
            AXTVerifyImagePlugin.INSTANCE.processWithParams(params);
        } catch (Exception e) {
            Logger.INSTANCE.error(TAG, "Cropping failed", e);
            ExceptionManager.INSTANCE.exitSdkWithException(new CaptureApiException("Error when cropping the image.", e, EnumCaptureException.IMAGE_CROPPING_ERROR));
        }
    }

    @Override
    public void onVerifyImageInitialized() {
    }

    @Override
    public void onVerifyImageDone(Map<String, Object> result) {
        if (sdkContext == null) {
            return;
        }
        AXTVerifyImageResult verifyResult = (AXTVerifyImageResult) result.get(AXTVerifyImagePlugin.IMAGE_VERIFICATION_RESULT);
        // The result is stored even when it is null.
        sdkContext.setVerifyImageResult(verifyResult);
        // A null result counts as a pass. With display on, a blurred or glared crop still goes on
        // as VERIFIED, and the user decides on the shown crop; for example blurred true and
        // display off gives VERIFY_FAILED.
        if (verifyResult != null && (verifyResult.isImageBlurred() || verifyResult.isImageGlarred()) && !conf.isDisplayResult()) {
            // Nobody looks at the crop, so a blurred or glared one is taken again.
            MessageService.INSTANCE.showImageFromImageStatus(verifyResult.getStatus());
            fire(Step.VERIFY_FAILED);
        } else {
            fire(Step.VERIFIED);
        }
    }

    @Override
    public void isVerifyDisplayRequired() {
        // The event sent decides whether displayVerifyResult runs before analysis.
        fire(conf.isDisplayResult() ? Step.NEED_VERIFY_DISPLAY : Step.NO_VERIFY_DISPLAY);
    }

    @Override
    public void displayVerifyResult() {
        // The user's answer comes back through onVerifyResultaccepted or onVerifyResultDeclined.
        ViewService.INSTANCE.displaySmartCropResult(sdkContext);
    }

    @Override
    public void analyze() {
        // Without data extraction the plugin is not called and the step reports success at once.
        if (!conf.isExtractData()) {
            fire(Step.ANALYZED);
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // Extraction reads the cropped image set by verify, not the full picture; the answer
        // arrives in onExtractDataDone.
        params.put(AXTExtractDataPlugin.IMAGE_GET_DATA, sdkContext.getImageCropped());
        AXTExtractDataPlugin.INSTANCE.processWithParams(params);
    }

    @Override
    public void onExtractDataInitialized() {
    }

    @Override
    public void onExtractDataDone(Map<String, Object> result) {
        if (sdkContext == null) {
            return;
        }
        // A null map and a missing entry both yield a null result.
        AXTExtractDataResult extracted = result == null ? null : (AXTExtractDataResult) result.get(AXTExtractDataPlugin.RESULT_EXTRACTED_DATA);
        AXTDocumentAbstract document = extracted == null ? null : extracted.getDocument();
        // The context is written only when extraction returned a result, and the document inside
        // it may still be null; with no result the earlier document and face stay in place.
        if (extracted != null) {
            sdkContext.setDocument(document);
            sdkContext.setImageFace(extracted.getFaceImage());
            setBacFromDocument(document);
        }
        // For example, with MRZ_FOUND required and a document whose CODELINE is empty, the check
        // fails, DISPLAY_FAILED_NO_MRZ is shown and ANALYZE_FAILED is fired.
        if (meetsRequirement(document, conf.getDataExtractionRequirement())) {
            fire(Step.ANALYZED);
        } else {
            // The message tells a missing code line apart from a code line that failed the
            // requirement.
            MessageService.INSTANCE.showMessage(document == null || StringUtils.isEmpty(document.getField(AXTDocumentAbstract.AxtField.CODELINE))
                    ? EnumUiMessage.DISPLAY_FAILED_NO_MRZ : EnumUiMessage.DISPLAY_FAILED);
            fire(Step.ANALYZE_FAILED);
        }
    }

    /**
     * NONE and WITHOUT_MRZ accept any result, MRZ_FOUND needs a code line, MRZ_VALID also needs
     * every check digit of it to hold.
     */
    public static boolean meetsRequirement(AXTDocumentAbstract document, AXTDataExtractionRequirement requirement) {
        // A null requirement is treated like NONE.
        if (requirement == null || requirement == AXTDataExtractionRequirement.NONE || requirement == AXTDataExtractionRequirement.WITHOUT_MRZ) {
            return true;
        }
        // From here the requirement is MRZ_FOUND or MRZ_VALID, and both need a non-empty code
        // line.
        if (document == null || StringUtils.isEmpty(document.getField(AXTDocumentAbstract.AxtField.CODELINE))) {
            return false;
        }
        return requirement == AXTDataExtractionRequirement.MRZ_FOUND || document.getDocumentValidity() == AXTDocumentValidityResult.VALID;
    }

    /** The chip of an identity document opens with its number, birth and expiry dates. */
    protected void setBacFromDocument(AXTDocumentAbstract document) {
        // Other document types leave the context's BAC credentials untouched.
        if (document instanceof AXTDocumentIdentity) {
            AXTDocumentIdentity identity = (AXTDocumentIdentity) document;
            String number = identity.getField(AXTDocumentIdentity.AxtField.DOCUMENT_NUMBER);
            // Both dates are converted to the BAC date form, and the length check below requires
            // exactly six characters.
            String birth = AXTDateUtils.convertStringDatetoBACDate(identity.getField(AXTDocumentIdentity.AxtField.BIRTH_DATE));
            String expiry = AXTDateUtils.convertStringDatetoBACDate(identity.getField(AXTDocumentIdentity.AxtField.EXPIRATION_DATE));
            // Credentials are stored only when the number is present and both converted dates have
            // six characters; otherwise any earlier BAC in the context stays.
            if (StringUtils.isNotEmpty(number) && birth.length() == 6 && expiry.length() == 6) {
                sdkContext.setBac(new BacCredentials(number, birth, expiry));
            }
        }
    }

    @Override
    public void isAnalyzeDisplayRequired() {
        // The analysis is shown only when extraction ran, display is on and a document was found;
        // for example, with extraction off the answer is NO_ANALYZE_DISPLAY even when display is
        // on.
        fire(conf.isExtractData() && conf.isDisplayResult() && sdkContext.getDocument() != null ? Step.NEED_ANALYZE_DISPLAY : Step.NO_ANALYZE_DISPLAY);
    }

    @Override
    public void displayAnalyzeResult() {
        ViewService.INSTANCE.displaySmartOcrResult(sdkContext);
    }

    @Override
    public void finalizeHandler() {
        ViewService.INSTANCE.cleanAllView();
        // The merged map is built before the listener is called, so the listener already sees it.
        keepAsRecto(sdkContext);
        if (handlerListener != null) {
            handlerListener.onHandlerCompleted(sdkContext);
        }
        stopHandler();
    }

    /**
     * The manager builds its result from the merged map; a handler run on its own is its recto.
     * A sequence replaces the map with its children's results.
     */
    public static void keepAsRecto(AXTSdkContext context) {
        // An existing map is left alone, so a sequence's merged results are never replaced by this
        // single entry.
        if (context != null && context.getMapMergedResult() == null) {
            Map<String, AXTSdkContext> merged = new HashMap<>();
            merged.put(AXTSdkContext.SDK_RECTO, context);
            context.setMapMergedResult(merged);
        }
    }

    @Override
    public void onStartButton() {
        // This resumes a configure that was waiting for the tap.
        fire(Step.CONFIGURED);
    }

    @Override
    public void onVerifyResultaccepted() {
        fire(Step.VERIFY_ACCEPTED);
    }

    @Override
    public void onVerifyResultDeclined() {
        // The shown crop is cleared before the event, which leads back to capture, where the mask
        // is shown again.
        ViewService.INSTANCE.cleanAllView();
        fire(Step.VERIFY_DECLINED);
    }

    @Override
    public void onAnalyzeResultAccepted() {
        fire(Step.ANALYZE_ACCEPTED);
    }

    @Override
    public void onAnalyzeResultDeclined() {
        ViewService.INSTANCE.cleanAllView();
        fire(Step.ANALYZE_DECLINED);
    }

    /** Skipping the verso ends this side with nothing captured. */
    @Override
    public void onSkipVerso() {
        ViewService.INSTANCE.removeSkipButton();
        MessageService.INSTANCE.removeMessage();
        ViewService.INSTANCE.cleanAllView();
        // The listener is kept in a local variable, so the call after stopHandler does not depend
        // on what stopHandler does to the field; completion with null tells it that this side has
        // no context.
        IAXTHandlerListener listener = handlerListener;
        stopHandler();
        if (listener != null) {
            listener.onHandlerCompleted(null);
        }
    }

    @Override
    public void onToggleFlash() {
        // On a device without flash support the tap does nothing.
        if (cameraService != null && cameraService.supportFlashLight()) {
            cameraService.startFlashLight();
        }
    }

    /** The manual button takes the picture with the mask's own frame. */
    @Override
    public void onManualClick() {
        // The flag keeps preview frames from asking for a second picture. No quad is saved, so
        // lastQuad stays null unless an earlier picture failed after a quad was found.
        if (cameraService != null && sdkContext != null && !pictureRequested) {
            sdkContext.setManualMode(true);
            pictureRequested = true;
            cameraService.setPictureCallback();
        }
    }

    /** Decodes a JPEG picture into the ARGB image the engines take, turned like the device. */
    protected Image imageFromJpeg(byte[] data) {
        if (data == null) {
            return null;
        }
        // decodeByteArray returns null for data it cannot decode; that null is passed on and
        // becomes a picture error in the caller.
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        if (bitmap == null) {
            return null;
        }
        // The buffer is sized to the bitmap's byte count so that it holds every pixel copied from
        // it.
        ByteBuffer buffer = ByteBuffer.allocate(bitmap.getByteCount());
        bitmap.copyPixelsToBuffer(buffer);
        Image image = new Image(buffer.array(), bitmap.getWidth(), bitmap.getHeight(), Image.ImageFormat.ARGB,
                OrientationUtils.INSTANCE.getImageOrientation(context));
        // The bitmap is recycled only after its pixels have been copied into the array the image
        // holds.
        bitmap.recycle();
        return image;
    }

    /**
     * Each constant stands for one base-handler event, and fire maps each one to it.
     */
    protected enum Step {
        CONFIGURED, CAPTURED, VERIFIED, VERIFY_FAILED, NEED_VERIFY_DISPLAY, NO_VERIFY_DISPLAY, VERIFY_ACCEPTED,
        VERIFY_DECLINED, ANALYZED, ANALYZE_FAILED, NEED_ANALYZE_DISPLAY, NO_ANALYZE_DISPLAY, ANALYZE_ACCEPTED, ANALYZE_DECLINED
    }

    /** Sends the event of a step to the state machine; a step the machine does not allow ends the SDK. */
    protected void fire(Step step) {
        try {
            switch (step) {
                case CONFIGURED: fireOnConfigurationDone(); break;
                case CAPTURED: fireOnCaptureDone(); break;
                case VERIFIED: fireOnVerificationDone(); break;
                case VERIFY_FAILED: fireOnVerificationFailed(); break;
                case NEED_VERIFY_DISPLAY: fireNeedVerifyDisplay(); break;
                case NO_VERIFY_DISPLAY: fireNoNeedVerifyDisplay(); break;
                case VERIFY_ACCEPTED: fireVerifyResultAccepted(); break;
                case VERIFY_DECLINED: fireVerifyResultDeclined(); break;
                case ANALYZED: fireOnAnalyzeDone(); break;
                case ANALYZE_FAILED: fireOnAnalyzeFailed(); break;
                case NEED_ANALYZE_DISPLAY: fireNeedAnalyzeDisplay(); break;
                case NO_ANALYZE_DISPLAY: fireNoNeedAnalyzeDisplay(); break;
                case ANALYZE_ACCEPTED: fireAnalyzeResultAccepted(); break;
                // The default branch covers ANALYZE_DECLINED, the only constant without a case of
                // its own.
                default: fireAnalyzeResultDeclined(); break;
            }
        } catch (LogicViolationError e) {
            Logger.INSTANCE.error(TAG, "Logical error when firing " + step);
            ExceptionManager.INSTANCE.exitSdkWithException(new CaptureApiException("Logical error when firing " + step + ".", e, EnumCaptureException.FSM_LOGICAL_ERROR));
        }
    }
}
