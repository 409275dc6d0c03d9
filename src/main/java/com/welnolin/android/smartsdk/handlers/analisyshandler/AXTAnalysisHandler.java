/*
 * Works as a step handler driven by the inherited fire(Step) calls. configure subscribes this
 * handler to the contour, verification and extraction plugins and reports CONFIGURED. capture
 * hands the decoded image to contour detection. The contour callback sets the shared lastQuad and
 * passes the image on through setCapturedImage. Both display steps are declared unneeded, and
 * finalizeHandler hands sdkContext to the listener before stopping.
 */
package com.welnolin.android.smartsdk.handlers.analisyshandler;

import android.app.Activity;
import android.graphics.Point;

import com.welnolin.android.reiki.utils.Image;
import com.welnolin.android.smartsdk.bean.AXTContourDetectionResult;
import com.welnolin.android.smartsdk.bean.AXTEdgeResult;
import com.welnolin.android.smartsdk.bean.AXTQuad;
import com.welnolin.android.smartsdk.bean.AXTSdkConf;
import com.welnolin.android.smartsdk.bean.AXTVerifyImageResult;
import com.welnolin.android.smartsdk.exception.CaptureApiException;
import com.welnolin.android.smartsdk.handlers.imagehandler.AXTImageHandler;
import com.welnolin.android.smartsdk.interfaces.bean.EnumCaptureException;
import com.welnolin.android.smartsdk.manager.ExceptionManager;
import com.welnolin.android.smartsdk.plugins.contourdetection.AXTContourDetectionPlugin;
import com.welnolin.android.smartsdk.plugins.extractdata.AXTExtractDataPlugin;
import com.welnolin.android.smartsdk.plugins.verifyimage.AXTVerifyImagePlugin;

import java.util.HashMap;
import java.util.Map;

/**
 * Analyses an image the caller already has, with no camera and no screen: the image is decoded,
 * its document contour looked for (the whole image when none is found), then cropped, verified
 * and analysed like a captured one.
 */
public class AXTAnalysisHandler extends AXTImageHandler {

    /**
     * JPEG bytes given by the caller; they are decoded only in capture, so unreadable data shows
     * up there, not in the constructor.
     */
    private byte[] imageByteArray;

    public AXTAnalysisHandler(Activity context, AXTSdkConf conf, byte[] imageByteArray) {
        super(context, conf);
        this.imageByteArray = imageByteArray;
    }

    @Override
    public void configure() {
        // Registered here so the plugin callbacks below reach this handler once capture starts the
        // detection.
        AXTContourDetectionPlugin.INSTANCE.registerContourDetectionPluginListener(this);
        AXTVerifyImagePlugin.INSTANCE.registerVerifyImagePluginListener(this);
        AXTExtractDataPlugin.INSTANCE.registerExtractDataPluginListener(this);
        fire(Step.CONFIGURED);
    }

    @Override
    public void capture() {
        // A null from the inherited imageFromJpeg means the bytes could not be decoded; the SDK
        // then exits with IMAGE_DETECTION_ERROR instead of going on.
        Image image = imageFromJpeg(imageByteArray);
        if (image == null) {
            ExceptionManager.INSTANCE.exitSdkWithException(new CaptureApiException("The image to analyse cannot be read.", null, EnumCaptureException.IMAGE_DETECTION_ERROR));
            return;
        }
        // Cleared so a quad from an earlier run cannot remain if the contour callback returns
        // early without setting one.
        lastQuad = null;
        Map<String, Object> params = new HashMap<>();
        params.put(AXTContourDetectionPlugin.IMAGE_GET_CONTOUR, image);
        params.put(AXTContourDetectionPlugin.REIKI_RATIO_SET, conf.getDocumentType());
        params.put(AXTContourDetectionPlugin.IMAGE_QUALITY, AXTContourDetectionPlugin.ImageQuality.HD);
        AXTContourDetectionPlugin.INSTANCE.processWithParams(params);
    }

    @Override
    public void onContourDetectionDone(Map<String, Object> result, Image analyzedImage) {
        // Without sdkContext or an image there is nothing to store; returning fires nothing, so
        // the sequence waits here.
        if (sdkContext == null || analyzedImage == null) {
            return;
        }
        AXTContourDetectionResult contour = (AXTContourDetectionResult) result.get(AXTContourDetectionPlugin.RESULT_GET_CONTOUR);
        // The detected quad is used only when present and its edge result is not NO_RESULT;
        // otherwise the full frame is used. Example: a 1200x800 image with no contour gets corners
        // (0,0), (1200,0), (1200,800) and (0,800).
        lastQuad = contour != null && contour.getQuad() != null && contour.getEdgeResult() != AXTEdgeResult.NO_RESULT
                ? contour.getQuad() : wholeImage(analyzedImage);
        // lastQuad is assigned first, so it is already in place when setCapturedImage and the
        // later steps run.
        setCapturedImage(analyzedImage);
    }

    /** The same image would only fail again, so the check's result is kept and the analysis goes on. */
    @Override
    public void onVerifyImageDone(Map<String, Object> result) {
        if (sdkContext == null) {
            return;
        }
        // A missing result is stored as null; the cast does not fail on null.
        sdkContext.setVerifyImageResult((AXTVerifyImageResult) result.get(AXTVerifyImagePlugin.IMAGE_VERIFICATION_RESULT));
        fire(Step.VERIFIED);
    }

    /** Nobody looks at the screen in this mode. */
    @Override
    public void isVerifyDisplayRequired() {
        fire(Step.NO_VERIFY_DISPLAY);
    }

    @Override
    public void isAnalyzeDisplayRequired() {
        // The analysis result is likewise not shown; NO_ANALYZE_DISPLAY lets the sequence finish
        // without user input.
        fire(Step.NO_ANALYZE_DISPLAY);
    }

    @Override
    public void finalizeHandler() {
        // Runs before the listener is called, so whatever it stores in sdkContext is there when
        // the result is handed over.
        keepAsRecto(sdkContext);
        // A missing listener only skips the report; stopHandler still runs.
        if (handlerListener != null) {
            handlerListener.onHandlerCompleted(sdkContext);
        }
        stopHandler();
    }

    /**
     * Corners go clockwise from the top-left at (0,0) to (width,height).
     */
    private static AXTQuad wholeImage(Image image) {
        AXTQuad quad = new AXTQuad();
        quad.setLeftTop(new Point(0, 0));
        quad.setRightTop(new Point(image.getWidth(), 0));
        quad.setRightBottom(new Point(image.getWidth(), image.getHeight()));
        quad.setLeftBottom(new Point(0, image.getHeight()));
        return quad;
    }
}
