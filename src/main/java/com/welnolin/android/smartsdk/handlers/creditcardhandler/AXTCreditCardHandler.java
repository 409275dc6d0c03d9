/*
 * Follows the inherited step sequence. configure registers the view and card reader listeners,
 * sets the mask for the document type and starts the reader's init task; CONFIGURED fires only
 * when that task calls back. capture turns on preview frames, and each valid frame is treated as
 * NV21, converted to an Image and sent to the reader plugin. Each reader result either shows a
 * hint or stores the card and sets pictureRequested, which stops all further frame handling.
 * Verification and analysis fire at once; only the analysis display depends on the configuration.
 */
package com.welnolin.android.smartsdk.handlers.creditcardhandler;

import android.app.Activity;
import android.os.AsyncTask;

import com.welnolin.android.reiki.utils.Image;
import com.welnolin.android.smartsdk.bean.AXTCardReaderResult;
import com.welnolin.android.smartsdk.bean.AXTSdkConf;
import com.welnolin.android.smartsdk.bean.EnumUiMessage;
import com.welnolin.android.smartsdk.exception.CaptureApiException;
import com.welnolin.android.smartsdk.handlers.imagehandler.AXTImageHandler;
import com.welnolin.android.smartsdk.interfaces.bean.AXTDocumentCreditCard;
import com.welnolin.android.smartsdk.manager.ExceptionManager;
import com.welnolin.android.smartsdk.plugins.creditcardreader.AXTCreditCardReaderPlugin;
import com.welnolin.android.smartsdk.plugins.creditcardreader.IAXTCreditCardReaderPluginListener;
import com.welnolin.android.smartsdk.services.cardio.ICardIOCallback;
import com.welnolin.android.smartsdk.services.message.MessageService;
import com.welnolin.android.smartsdk.services.view.ViewService;
import com.welnolin.android.smartsdk.task.creditcardreader.InitCardIOTask;
import com.welnolin.android.smartsdk.utils.CameraUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Reads a payment card from the preview: the card reader is set up first (configure), then each
 * frame is read until the number is complete and usable (capture); the card's cropped image and
 * its number and expiry become the result, shown for acceptance when DISPLAY_CAPTURE is set.
 */
public class AXTCreditCardHandler extends AXTImageHandler implements IAXTCreditCardReaderPluginListener, ICardIOCallback {

    public AXTCreditCardHandler(Activity context, AXTSdkConf conf) {
        super(context, conf);
    }

    @Override
    public void configure() {
        ViewService.INSTANCE.registerViewServiceNotifier(this);
        AXTCreditCardReaderPlugin.INSTANCE.registerExtractDataPluginListener(this);
        ViewService.INSTANCE.initMask(conf.getDocumentType());
        // Initialization runs on AsyncTask.THREAD_POOL_EXECUTOR rather than the serial default
        // executor; onCardIOInitDone reports its end.
        new InitCardIOTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void onCardIOInitDone() {
        fire(Step.CONFIGURED);
    }

    /**
     * Left empty; onCardIOInitDone is the callback that advances the sequence.
     */
    @Override
    public void onCardIOInitialized() {
    }

    @Override
    public void capture() {
        // Reset first, since both frame callbacks drop all input while it is true.
        pictureRequested = false;
        ViewService.INSTANCE.showMask();
        // Without a camera service the mask is shown but no frames arrive, so the capture does not
        // progress.
        if (cameraService != null) {
            cameraService.registerPreview(this);
            cameraService.setPreviewCallback(cameraService);
        }
    }

    @Override
    public void onValidFramePreviewOk(byte[] data) {
        // Frames are dropped once a card is taken, or when the handler has no context or camera.
        if (pictureRequested || sdkContext == null || cameraService == null) {
            return;
        }
        try {
            // The preview bytes are interpreted with the current preview size; a conversion
            // failure ends the SDK with that exception.
            Image frame = CameraUtils.INSTANCE.getImageFromByte(data, cameraService.getPreviewSize(), context, Image.ImageFormat.NV21);
            Map<String, Object> params = new HashMap<>();
            params.put(AXTCreditCardReaderPlugin.IMAGE_GET_DATA, frame);
            AXTCreditCardReaderPlugin.INSTANCE.processWithParams(params);
        } catch (CaptureApiException e) {
            ExceptionManager.INSTANCE.exitSdkWithException(e);
        }
    }

    @Override
    public void onCardIODone(Map<String, Object> result) {
        // Drops results for frames that were sent before pictureRequested was set.
        if (pictureRequested || sdkContext == null) {
            return;
        }
        AXTCardReaderResult card = (AXTCardReaderResult) result.get(AXTCreditCardReaderPlugin.RESULT_CARD_READER);
        // A card is taken only when it is complete, usable and has a number; otherwise a hint is
        // shown and the next frame is tried. Example: a card outline found but the number unread
        // gives DISPLAY_BLUR, while no result or no quad gives DISPLAY_SCUE.
        if (card == null || !card.isComplete() || !card.isUsable() || card.getNumber() == null) {
            MessageService.INSTANCE.showMessage(card != null && card.getQuad() != null ? EnumUiMessage.DISPLAY_BLUR : EnumUiMessage.DISPLAY_SCUE);
            return;
        }
        // Set before the document is built, so every later frame and result is dropped from here
        // on.
        pictureRequested = true;
        AXTDocumentCreditCard document = new AXTDocumentCreditCard();
        document.setDocumentType("CREDIT_CARD_DOC");
        document.addField(AXTDocumentCreditCard.AxtField.PAYMENT_CARD_NUMBER.name(), card.getNumber());
        // Month and year are stored through String.valueOf, with no formatting of their own.
        document.addField(AXTDocumentCreditCard.AxtField.EXPIRATION_MONTH.name(), String.valueOf(card.getExpiryMonth()));
        document.addField(AXTDocumentCreditCard.AxtField.EXPIRATION_YEAR.name(), String.valueOf(card.getExpiryYear()));
        sdkContext.setDocument(document);
        sdkContext.setDetectionContour(card.getQuad());
        Image source = (Image) result.get(AXTCreditCardReaderPlugin.IMAGE_GET_DATA);
        // The reader's cropped image is used when it cropped; otherwise the full frame is used.
        sdkContext.setImageCropped(card.isCropped() ? card.getCroppedImage() : source);
        // The full frame, not the crop, goes on as the captured image.
        setCapturedImage(source);
    }

    @Override
    public void verify() {
        // No image check runs for a card, so VERIFIED fires at once, and the verify display is
        // declared unneeded.
        fire(Step.VERIFIED);
    }

    @Override
    public void isVerifyDisplayRequired() {
        fire(Step.NO_VERIFY_DISPLAY);
    }

    @Override
    public void analyze() {
        fire(Step.ANALYZED);
    }

    @Override
    public void isAnalyzeDisplayRequired() {
        // With display result on, the card is shown through displayAnalyzeResult; with it off, the
        // display step is skipped.
        fire(conf.isDisplayResult() ? Step.NEED_ANALYZE_DISPLAY : Step.NO_ANALYZE_DISPLAY);
    }

    @Override
    public void displayAnalyzeResult() {
        // Shows what onCardIODone stored in sdkContext.
        ViewService.INSTANCE.displayCardIOResult(sdkContext);
    }
}
