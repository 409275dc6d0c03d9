/*
 * Keeps the image handler's state machine, flags and analysis but replaces contour detection with
 * MRZ detection. configure registers only the view service, the MRZ plugin and the extract-data
 * plugin, and capture listens to preview frames without ever asking for a picture. The first
 * detection with an MRZ rectangle and a valid format sets pictureRequested and fills the context's
 * MRZ fields. That frame is then converted and stored as both crop and source through the
 * inherited setCapturedImage. verify and both display checks fire their events at once, so the
 * inherited analyze extracts data from that frame and checks it against the requirement.
 */
package com.welnolin.android.smartsdk.handlers.mrzhandler;

import android.app.Activity;

import com.welnolin.android.reiki.utils.Image;
import com.welnolin.android.smartsdk.bean.AXTMrzDetectionResult;
import com.welnolin.android.smartsdk.bean.AXTSdkConf;
import com.welnolin.android.smartsdk.bean.EnumUiMessage;
import com.welnolin.android.smartsdk.exception.CaptureApiException;
import com.welnolin.android.smartsdk.handlers.imagehandler.AXTImageHandler;
import com.welnolin.android.smartsdk.interfaces.bean.EnumCaptureException;
import com.welnolin.android.smartsdk.manager.ExceptionManager;
import com.welnolin.android.smartsdk.plugins.extractdata.AXTExtractDataPlugin;
import com.welnolin.android.smartsdk.plugins.mrzdetection.AXTMrzDetectionPlugin;
import com.welnolin.android.smartsdk.plugins.mrzdetection.IAXTMrzDetectionPluginListener;
import com.welnolin.android.smartsdk.services.message.MessageService;
import com.welnolin.android.smartsdk.services.smartcrop.SmartCropService;
import com.welnolin.android.smartsdk.services.view.ViewService;
import com.welnolin.android.smartsdk.utils.CameraUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Reads a document's machine readable zone from the preview: each frame goes to MRZ detection
 * until a frame holds an MRZ of valid format; that frame is kept as the image (capture), and its
 * data is read and checked against the extraction requirement (analyze). There is no crop to
 * verify and no result to show.
 */
public class AXTMrzHandler extends AXTImageHandler implements IAXTMrzDetectionPluginListener {

    public AXTMrzHandler(Activity context, AXTSdkConf conf) {
        super(context, conf);
    }

    @Override
    public void configure() {
        ViewService.INSTANCE.registerViewServiceNotifier(this);
        AXTMrzDetectionPlugin.INSTANCE.registerMrzDetectionPluginListener(this);
        AXTExtractDataPlugin.INSTANCE.registerExtractDataPluginListener(this);
        ViewService.INSTANCE.initMaskForMrzDetection();
        // There is no start tap: CONFIGURED is sent as soon as the plugins are registered.
        fire(Step.CONFIGURED);
    }

    @Override
    public void capture() {
        pictureRequested = false;
        ViewService.INSTANCE.showMask();
        if (cameraService != null) {
            // Only the preview callback is registered, so the picture callbacks inherited from the
            // parent are never reached.
            cameraService.registerPreview(this);
            cameraService.setPreviewCallback(cameraService);
        }
    }

    @Override
    public void onValidFramePreviewOk(byte[] data) {
        if (pictureRequested || sdkContext == null || cameraService == null) {
            return;
        }
        try {
            Image frame = CameraUtils.INSTANCE.getImageFromByte(data, cameraService.getPreviewSize(), context, Image.ImageFormat.NV21);
            Map<String, Object> params = new HashMap<>();
            params.put(AXTMrzDetectionPlugin.IMAGE_GET_MRZ, frame);
            // Detection results arrive in onMrzDetectionDone together with the frame to keep.
            AXTMrzDetectionPlugin.INSTANCE.processWithParams(params);
        } catch (CaptureApiException e) {
            ExceptionManager.INSTANCE.exitSdkWithException(e);
        }
    }

    @Override
    public void onMrzDetectionInitialized() {
    }

    @Override
    public void onMrzDetectionDone(Map<String, Object> result, Image imageToSave) {
        // Results that arrive after an MRZ was accepted are dropped.
        if (pictureRequested || sdkContext == null) {
            return;
        }
        AXTMrzDetectionResult mrz = (AXTMrzDetectionResult) result.get(AXTMrzDetectionPlugin.RESULT_GET_MRZ);
        // The previous character overlay is removed on every result, so a frame without an MRZ
        // clears it.
        ViewService.INSTANCE.removeMrzCharList();
        if (mrz == null || mrz.getMrzRect() == null) {
            MessageService.INSTANCE.showMessage(EnumUiMessage.DISPLAY_SCUE);
            return;
        }
        ViewService.INSTANCE.displayMrzCharList(mrz);
        // A rectangle with an invalid format shows its characters and DISPLAY_FAILED, and scanning
        // continues on the next frame.
        if (!mrz.isValidMrzFormat()) {
            MessageService.INSTANCE.showMessage(EnumUiMessage.DISPLAY_FAILED);
            return;
        }
        // The flag is set before the conversion, so later frames are ignored even when the
        // conversion throws.
        pictureRequested = true;
        sdkContext.setMrzDetectionResult(mrz);
        sdkContext.setMrzDetected(true);
        sdkContext.setImageMrz(imageToSave);
        try {
            Image source = SmartCropService.INSTANCE.convertImageToRGBA(imageToSave, false);
            // The converted frame also becomes the crop, because the inherited analyze sends the
            // cropped image to extraction.
            sdkContext.setImageCropped(source);
            setCapturedImage(source);
        } catch (Exception e) {
            // A failed conversion ends the SDK with MRZ_DETECTION_ERROR.
            ExceptionManager.INSTANCE.exitSdkWithException(new CaptureApiException("Error when converting the MRZ frame.", e, EnumCaptureException.MRZ_DETECTION_ERROR));
        }
    }

    @Override
    public void verify() {
        // There is no crop to check for blur or glare, so verification passes straight away.
        fire(Step.VERIFIED);
    }

    @Override
    public void isVerifyDisplayRequired() {
        fire(Step.NO_VERIFY_DISPLAY);
    }

    @Override
    public void isAnalyzeDisplayRequired() {
        fire(Step.NO_ANALYZE_DISPLAY);
    }
}
