/*
 * Drives one chip read through the inherited step sequence with its own SdkStep enum. configure
 * starts the NFC plugin with the activity and the BAC keys from sdkContext, and only the plugin's
 * initialized callback reports CONFIGURED. Each plugin callback sets a read step shown by
 * ViewService (READ_TAGS, DECODE_INFO, DECODE_IMAGE, VERIFICATION) to spinner, OK, warning or
 * failure. None of the failure callbacks fires a step. Only onNFCExtractDataDone with DG1 fires
 * CAPTURED; after that, verify and analyze fire at once and both display steps are declared
 * unneeded. finalizeHandler and onSkipVerso both mute the plugin, clear the view, report to the
 * listener and stop.
 */
package com.welnolin.android.smartsdk.handlers.chiphandler;

import android.app.Activity;
import android.graphics.Bitmap;

import com.welnolin.android.smartsdk.bean.AXTSdkConf;
import com.welnolin.android.smartsdk.bean.EnumRfidReadStep;
import com.welnolin.android.smartsdk.exception.CaptureApiException;
import com.welnolin.android.smartsdk.handlers.AXTAbstractHandler;
import com.welnolin.android.smartsdk.interfaces.bean.AXTDocumentChip;
import com.welnolin.android.smartsdk.interfaces.bean.AXTDocumentChipResult;
import com.welnolin.android.smartsdk.interfaces.bean.EnumCaptureException;
import com.welnolin.android.smartsdk.manager.ExceptionManager;
import com.welnolin.android.smartsdk.plugins.chipextractdata.AXTNFCExtractDataPlugin;
import com.welnolin.android.smartsdk.plugins.chipextractdata.IAXTNFCExtractDataPluginListener;
import com.welnolin.android.smartsdk.services.view.IViewServiceNotifier;
import com.welnolin.android.smartsdk.services.view.ViewService;
import com.welnolin.android.smartsdk.task.chipextractdata.AsyncImageDecodification;
import com.welnolin.android.smartsdk.task.chipextractdata.AsyncPassportCreate;
import com.welnolin.android.smartsdk.task.chipextractdata.AsyncPassportDecodification;
import com.welnolin.android.smartsdk.utils.Logger;

import org.jmrtd.lds.DG11File;
import org.jmrtd.lds.DG1File;

import java.util.HashMap;
import java.util.Map;

import au.com.ds.ef.err.LogicViolationError;

/**
 * Reads the chip of a document over NFC with the BAC keys of its MRZ (given by startHandler):
 * the user is asked to hold the document to the phone (configure); when the activity hands the
 * tag to the NFC plugin, the chip is opened and its data groups read (capture); DG1 (the MRZ),
 * DG11 (extra personal details) and the DG2 face become the chip document. A refused or broken
 * read leaves the user to try again, or to skip.
 */
public class AXTChipHandler extends AXTAbstractHandler implements IAXTNFCExtractDataPluginListener, IViewServiceNotifier {

    private static final String TAG = "AXTChipHandler";

    public AXTChipHandler(Activity context, AXTSdkConf conf) {
        super(context, conf);
    }

    @Override
    public void configure() {
        // Both listeners are registered before the plugin is started, so its first callback
        // already finds this handler.
        ViewService.INSTANCE.registerViewServiceNotifier(this);
        AXTNFCExtractDataPlugin.INSTANCE.registerNFCExtractDataPluginListener(this);
        Map<String, Object> params = new HashMap<>();
        params.put(AXTNFCExtractDataPlugin.CONTEXT, context);
        // The BAC keys are read from sdkContext here, so they must be set before configure runs.
        params.put(AXTNFCExtractDataPlugin.BAC, sdkContext.getBac());
        AXTNFCExtractDataPlugin.INSTANCE.processWithParams(params);
    }

    @Override
    public void onNFCExtractDataInitialized() {
        // A null rfid type is shown as an empty string rather than passed on as null.
        ViewService.INSTANCE.displayScanRfidChip(sdkContext.getRfidType() == null ? "" : sdkContext.getRfidType());
        // CONFIGURED fires here rather than in configure, so the sequence waits until the NFC
        // plugin is ready.
        fire(SdkStep.CONFIGURED);
    }

    @Override
    public void capture() {
        // The read starts when the activity receives the tag.
    }

    @Override
    public void onNFCExtractDataStarted() {
        ViewService.INSTANCE.displayInitRfidReadProgress();
        ViewService.INSTANCE.activateSpinnerLoadingRFID(EnumRfidReadStep.READ_TAGS);
    }

    @Override
    public void onNFCExtractDataFailed(AsyncPassportCreate.ErrorNFC pErrorNFC) {
        Logger.INSTANCE.warn(TAG, "Chip not opened: " + pErrorNFC);
        // BAC_DENIED marks the read step failed, and any other error marks it as a warning.
        // Neither fires a step, so the sequence stays at capture.
        if (pErrorNFC == AsyncPassportCreate.ErrorNFC.BAC_DENIED) {
            ViewService.INSTANCE.activateFailTagRFID(EnumRfidReadStep.READ_TAGS);
        } else {
            ViewService.INSTANCE.activateWarnTagRFID(EnumRfidReadStep.READ_TAGS);
        }
    }

    @Override
    public void onNFCDecodePassportStared() {
        // Decoding starting means the tags were read, so READ_TAGS is closed as OK before
        // DECODE_INFO starts spinning.
        ViewService.INSTANCE.activateOKTagRFID(EnumRfidReadStep.READ_TAGS);
        ViewService.INSTANCE.activateSpinnerLoadingRFID(EnumRfidReadStep.DECODE_INFO);
    }

    @Override
    public void onNFCDecodePassportDone() {
        ViewService.INSTANCE.activateOKTagRFID(EnumRfidReadStep.DECODE_INFO);
    }

    @Override
    public void onNFCDecodePassportFailed(AsyncPassportDecodification.ErrorDecode pErrorPassportDecode) {
        // Only the indicator changes; the read is not ended from here.
        ViewService.INSTANCE.activateFailTagRFID(EnumRfidReadStep.DECODE_INFO);
    }

    @Override
    public void onNFCDecodeImageStarted() {
        ViewService.INSTANCE.activateSpinnerLoadingRFID(EnumRfidReadStep.DECODE_IMAGE);
    }

    @Override
    public void onNFCDecodeImageDone() {
        ViewService.INSTANCE.activateOKTagRFID(EnumRfidReadStep.DECODE_IMAGE);
    }

    @Override
    public void onNFCDecodeImageFailed() {
        // A face that cannot be decoded is shown only as a warning, unlike a failed info decode.
        ViewService.INSTANCE.activateWarnTagRFID(EnumRfidReadStep.DECODE_IMAGE);
    }

    /**
     * DG1 makes the document; without it the read gave nothing. DG11 and the face are added when
     * read; a chip without its face counts as PARTIAL.
     */
    @Override
    public void onNFCExtractDataDone(Map<String, Object> result) {
        // Without a context there is nothing to fill; the result is dropped without firing.
        if (sdkContext == null) {
            return;
        }
        DG1File dg1 = (DG1File) result.get(AXTNFCExtractDataPlugin.FILE1);
        if (dg1 == null) {
            // Without DG1 the VERIFICATION step is marked failed and no step fires, so the
            // sequence stays at capture.
            ViewService.INSTANCE.activateFailTagRFID(EnumRfidReadStep.VERIFICATION);
            return;
        }
        AXTDocumentChip document = new AXTDocumentChip(dg1);
        // The type comes from sdkContext's rfid type, which may be null, not from the chip.
        document.setDocumentType(sdkContext.getRfidType());
        DG11File dg11 = (DG11File) result.get(AXTNFCExtractDataPlugin.FILE11);
        if (dg11 != null) {
            document.setExtraInformations(dg11);
        }
        // The IMAGE entry is itself a map, with the face bitmap under
        // AsyncImageDecodification.BITMAP; a missing map or bitmap gives null.
        Map<String, Object> image = (Map<String, Object>) result.get(AXTNFCExtractDataPlugin.IMAGE);
        Bitmap face = image == null ? null : (Bitmap) image.get(AsyncImageDecodification.BITMAP);
        sdkContext.setRfidImage(face);
        // Example: DG1 and DG11 without a decoded face give PARTIAL, while DG1 with a face gives
        // OK, with or without DG11.
        document.setChipValidity(face != null ? AXTDocumentChipResult.OK : AXTDocumentChipResult.PARTIAL);
        sdkContext.setDocumentRfid(document);
        ViewService.INSTANCE.activateOKTagRFID(EnumRfidReadStep.VERIFICATION);
        // CAPTURED fires only here, after the document is stored in sdkContext.
        fire(SdkStep.CAPTURED);
    }

    @Override
    public void verify() {
        // No check runs beyond the read itself, so VERIFIED fires at once, as ANALYZED does in
        // analyze.
        fire(SdkStep.VERIFIED);
    }

    @Override
    public void isVerifyDisplayRequired() {
        fire(SdkStep.NO_VERIFY_DISPLAY);
    }

    /**
     * Left empty; this handler declares the verify display unneeded.
     */
    @Override
    public void displayVerifyResult() {
    }

    @Override
    public void analyze() {
        fire(SdkStep.ANALYZED);
    }

    @Override
    public void isAnalyzeDisplayRequired() {
        fire(SdkStep.NO_ANALYZE_DISPLAY);
    }

    @Override
    public void displayAnalyzeResult() {
    }

    @Override
    public void finalizeHandler() {
        // The plugin is told to ignore later callbacks before the view is cleared and the listener
        // is called.
        AXTNFCExtractDataPlugin.INSTANCE.setIgnoreAllFutureCallback(true);
        ViewService.INSTANCE.hideallTagRFID();
        ViewService.INSTANCE.cleanAllView();
        if (handlerListener != null) {
            // Hands over sdkContext with the chip document; onSkipVerso passes null instead.
            handlerListener.onHandlerCompleted(sdkContext);
        }
        stopHandler();
    }

    /** Skipping ends the read with no chip document; the sequence keeps what it has. */
    @Override
    public void onSkipVerso() {
        // Same teardown as finalizeHandler, but it also removes the skip button and reports null
        // instead of sdkContext.
        AXTNFCExtractDataPlugin.INSTANCE.setIgnoreAllFutureCallback(true);
        ViewService.INSTANCE.removeSkipButton();
        ViewService.INSTANCE.cleanAllView();
        if (handlerListener != null) {
            handlerListener.onHandlerCompleted(null);
        }
        stopHandler();
    }

    /**
     * This handler does nothing on these view events.
     */
    @Override
    public void onStartButton() {
    }

    @Override
    public void onVerifyResultDeclined() {
    }

    @Override
    public void onVerifyResultaccepted() {
    }

    @Override
    public void onAnalyzeResultDeclined() {
    }

    @Override
    public void onAnalyzeResultAccepted() {
    }

    @Override
    public void onToggleFlash() {
    }

    @Override
    public void onManualClick() {
    }

    /**
     * Local names for the inherited fire methods; fire maps each one to its call.
     */
    private enum SdkStep {
        CONFIGURED, CAPTURED, VERIFIED, NO_VERIFY_DISPLAY, ANALYZED, NO_ANALYZE_DISPLAY
    }

    /**
     * The state machine raises LogicViolationError for an event it does not accept in its current
     * state. That error is logged and turned into an SDK exit with FSM_LOGICAL_ERROR instead of
     * escaping.
     */
    private void fire(SdkStep step) {
        try {
            switch (step) {
                case CONFIGURED: fireOnConfigurationDone(); break;
                case CAPTURED: fireOnCaptureDone(); break;
                case VERIFIED: fireOnVerificationDone(); break;
                case NO_VERIFY_DISPLAY: fireNoNeedVerifyDisplay(); break;
                case ANALYZED: fireOnAnalyzeDone(); break;
                // default covers NO_ANALYZE_DISPLAY, the only constant without its own case.
                default: fireNoNeedAnalyzeDisplay(); break;
            }
        } catch (LogicViolationError e) {
            Logger.INSTANCE.error(TAG, "Logical error when firing " + step);
            ExceptionManager.INSTANCE.exitSdkWithException(new CaptureApiException("Logical error when firing " + step + ".", e, EnumCaptureException.FSM_LOGICAL_ERROR));
        }
    }
}
