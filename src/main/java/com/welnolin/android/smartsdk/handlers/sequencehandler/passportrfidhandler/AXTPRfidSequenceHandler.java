/*
 * Runs a document capture sequence: a recto camera scan, then a chip read keyed by the BAC from
 * that scan, or, for some document types, a verso camera scan first. getNextHandler picks the next
 * handler from handlersArray and calls mutateSequence to swap in the verso scan when needToMutate
 * holds. startNextHandler starts it, with the recto BAC or with the camera. mergeResults groups
 * the stored results by position. The static RFID index must follow every change to the array,
 * since mergeResults reads the chip result from that position.
 */
package com.welnolin.android.smartsdk.handlers.sequencehandler.passportrfidhandler;

import android.app.Activity;

import com.welnolin.android.smartsdk.bean.AXTSdkConf;
import com.welnolin.android.smartsdk.bean.AXTSdkContext;
import com.welnolin.android.smartsdk.bean.EnumUiMessage;
import com.welnolin.android.smartsdk.bean.enums.AXTSdkParameters;
import com.welnolin.android.smartsdk.enums.EnumExtraParameter;
import com.welnolin.android.smartsdk.handlers.AXTAbstractHandler;
import com.welnolin.android.smartsdk.handlers.chiphandler.AXTChipHandler;
import com.welnolin.android.smartsdk.handlers.imagehandler.AXTImageHandler;
import com.welnolin.android.smartsdk.handlers.sequencehandler.AXTSequenceHandler;
import com.welnolin.android.smartsdk.interfaces.bean.AXTDataExtractionRequirement;
import com.welnolin.android.smartsdk.interfaces.bean.AXTDocumentAbstract;
import com.welnolin.android.smartsdk.interfaces.bean.AXTDocumentIdentity;
import com.welnolin.android.smartsdk.services.message.MessageService;
import com.welnolin.android.smartsdk.services.view.ViewService;
import org.apache.commons.lang3.StringUtils;
import com.welnolin.android.smartsdk.utils.Logger;
import com.welnolin.android.smartsdk.utils.ParametersUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AXTPRfidSequenceHandler extends AXTSequenceHandler {

    /**
     * RECTO and VERSO index both handlersArray and handlersResult; currentHandler is compared
     * against them to know which step is running.
     */
    private static final int RECTO = 0;
    private static final int VERSO = 1;
    /**
     * Position of the chip result in handlersResult: 1 in the default sequence, 2 once a verso
     * scan is inserted. Being static it is shared by every instance, so the constructor resets it
     * to 1.
     */
    private static int RFID = 1;

    /**
     * Default order is recto image scan at index 0, then chip read at index 1; currentHandler
     * starts at the recto.
     */
    public AXTPRfidSequenceHandler(Activity context, AXTSdkConf conf) {
        super(context, conf);

        handlersArray = new ArrayList<>();
        currentHandler = RECTO;
        RFID = VERSO;

        AXTImageHandler firstScan = new AXTImageHandler(context, getRectoConf(conf));
        AXTChipHandler rfidScan = new AXTChipHandler(context, getRfidConf(conf));

        handlersArray.add(firstScan);
        handlersArray.add(rfidScan);
    }

    /**
     * Counts the non-empty comma-separated parts of the recto code line, e.g. "A,,B,C" gives 3; an
     * empty or null code line gives 0.
     */
    private int getCodeLineSize() {

        int codeLineSize = 0;
        String codeline = handlersResult.get(RECTO).getDocument().getField(AXTDocumentAbstract.AxtField.CODELINE);
        if (StringUtils.isNotEmpty(codeline)) {
            String[] tabCodeline = codeline.split(",");
            for (String s : tabCodeline) {
                if (StringUtils.isNotEmpty(s)) {
                    codeLineSize++;
                }
            }
        }

        return codeLineSize;
    }

    /**
     * When the base class has stored a null result as the only result, RFID is put back to 1.
     * EXPECTED_RFID_RESULT is always 1, so the assignment runs only when RFID was 2.
     */
    @Override
    public void addResult(AXTSdkContext ctx) {

        super.addResult(ctx);

        if (ctx == null && handlersResult.size() == 1) {
            int EXPECTED_RFID_RESULT = RECTO + 1;
            if (EXPECTED_RFID_RESULT != RFID) {
                RFID = VERSO;
            }
        }
    }

    @Override
    public void mutateSequence() {

        Logger.INSTANCE.debug("AXTPRfidSequenceHandler", "Mutation of sequenceHandler");
        // Called with currentHandler at 1, this drops the chip handler there, so the verso scan
        // lands at index 1 and a re-added chip handler at index 2.
        handlersArray.remove(currentHandler);
        AXTImageHandler secondScan = new AXTImageHandler(context, getVersoConf(conf));
        handlersArray.add(secondScan);
        // After a mutation index 1 holds the verso result, so any chip result can only come third.
        RFID = VERSO + 1;

        // The chip read is kept after the verso only for a TSFRONT_DOC recto that has a BAC,
        // exactly three code line parts and emitting country FRA; otherwise the sequence ends
        // after the verso.
        if (handlersResult.get(RECTO).getDocument() != null &&
                StringUtils.equals(handlersResult.get(RECTO).getDocument().getDocumentType(), "TSFRONT_DOC") &&
                handlersResult.get(RECTO).getBac() != null && getCodeLineSize() == 3 &&
                StringUtils.equals(((AXTDocumentIdentity) handlersResult.get(RECTO).getDocument()).getField(AXTDocumentIdentity.AxtField.EMIT_COUNTRY), "FRA")) {
            AXTChipHandler rfidScan = new AXTChipHandler(context, getRfidConf(conf));
            handlersArray.add(rfidScan);
            RFID = VERSO + 1;
        }
        // While set, startNextHandler starts the verso with the camera instead of the BAC, and
        // mergeResults files index 1 as the verso.
        isMutated = true;
    }

    /**
     * True at the second step when verso scanning is enabled and the recto is IDFRONT_DOC, DL_DOC
     * or TSFRONT_DOC. The unboxing cast assumes SCAN_RECTO_VERSO holds a Boolean.
     */
    private boolean needToMutate() {
        if (handlersResult != null && handlersResult.get(RECTO) != null && handlersResult.get(RECTO).getDocument() != null && handlersResult.get(RECTO).getDocument().getDocumentType() != null
                && currentHandler == VERSO && (Boolean) conf.get(AXTSdkParameters.SCAN_RECTO_VERSO)) {
            return StringUtils.equals(handlersResult.get(RECTO).getDocument().getDocumentType(), "IDFRONT_DOC") ||
                    StringUtils.equals(handlersResult.get(RECTO).getDocument().getDocumentType(), "DL_DOC") ||
                    StringUtils.equals(handlersResult.get(RECTO).getDocument().getDocumentType(), "TSFRONT_DOC");
        }
        // A recto result without any recognised document also switches to a verso scan
        return handlersResult != null && handlersResult.get(RECTO) != null && handlersResult.get(RECTO).getDocument() == null;
    }

    /**
     * VISA_DOC, UNKNOWN_DOC and VEHICLE_REGISTRATION_DOC rectos end the sequence after one scan;
     * getNextHandler then returns null.
     */
    private boolean sequenceCompleted() {
        boolean completed = false;
        if (handlersResult != null && handlersResult.size() > 0 && handlersResult.get(RECTO) != null && handlersResult.get(RECTO).getDocument() != null && handlersResult.get(RECTO).getDocument().getDocumentType() != null) {
            if (StringUtils.equals(handlersResult.get(RECTO).getDocument().getDocumentType(), "VISA_DOC") || StringUtils.equals(handlersResult.get(RECTO).getDocument().getDocumentType(), "UNKNOWN_DOC")
                    || StringUtils.equals(handlersResult.get(RECTO).getDocument().getDocumentType(), "VEHICLE_REGISTRATION_DOC")) {
                completed = true;
            }
        }
        return completed;
    }

    /**
     * No next handler means the sequence is over, so the merged results are handed to
     * stopHandlerSequence.
     */
    @Override
    public void startNextHandler() {

        AXTAbstractHandler nxtHandler = getNextHandler();
        if (nxtHandler != null) {
            // After a recto, and outside a fresh mutation, the next handler is the chip reader; it
            // needs the recto BAC and document type, and without a BAC the chip read is skipped
            // and the sequence ends.
            if (handlersResult.size() >= 1 && !isMutated) {
                if (handlersResult.get(RECTO).getBac() == null) {
                    Logger.INSTANCE.info("AXTPRfidSequenceHandler", "No valid BacKey found, skip RFID");
                    stopHandlerSequence(mergeResults());
                }
                else {
                    nxtHandler.registerHandlerListener(this);
                    nxtHandler.startHandler(handlersResult.get(RECTO).getBac(), handlersResult.get(RECTO).getDocument().getDocumentType());
                }
            } else {
                // Camera start covers the very first scan and the verso scan just added by a
                // mutation.
                nxtHandler.registerHandlerListener(this);
                nxtHandler.startHandler(cameraService);
            }
        } else {
            stopHandlerSequence(mergeResults());
        }
    }

    /**
     * Returns the handler at currentHandler and advances it, or null when the sequence is complete
     * or the array is exhausted.
     */
    @Override
    public AXTAbstractHandler getNextHandler() {
        AXTAbstractHandler result = null;
        if (!sequenceCompleted() && currentHandler < handlersArray.size()) {
            if (!needToMutate()) {
                // Clearing the flag here means the chip handler reached after a verso is started
                // with the BAC, not the camera.
                isMutated = false;
                result = handlersArray.get(currentHandler);
                if (currentHandler != RECTO) {
                    // Every step after the recto can be skipped by the user.
                    ViewService.INSTANCE.addSkipButton();
                }
                currentHandler++;
            } else {
                // After mutateSequence, currentHandler still points at 1, which now holds the
                // verso scan.
                mutateSequence();
                result = handlersArray.get(currentHandler);
                if (currentHandler != RECTO) {
                    MessageService.INSTANCE.showMessage(EnumUiMessage.DISPLAY_VERSO);
                    boolean forceScanVerso = (Boolean) ParametersUtils.INSTANCE.getExtraParameter(EnumExtraParameter.AXT_FORCE_SCAN_VERSO);
                    // The skip button is left out when the extra parameter forces a verso scan.
                    if (!forceScanVerso) {
                        ViewService.INSTANCE.addSkipButton();
                    }
                }
                currentHandler++;
            }
        }
        return result;
    }

    /**
     * Recto settings copy the caller's camera, display, HD and resolution options. The extraction
     * requirement is passed on only when EXTRACT_DATA is true, and is otherwise NONE.
     */
    private AXTSdkConf getRectoConf(AXTSdkConf parameters) {
        AXTSdkConf rectoConf = new AXTSdkConf();
        rectoConf.addParameters(AXTSdkParameters.EXTRACT_DATA, parameters.get(AXTSdkParameters.EXTRACT_DATA));
        if ((Boolean) parameters.get(AXTSdkParameters.EXTRACT_DATA)) {
            rectoConf.addParameters(AXTSdkParameters.DATA_EXTRACTION_REQUIREMENT, parameters.get(AXTSdkParameters.DATA_EXTRACTION_REQUIREMENT));
        } else {
            rectoConf.addParameters(AXTSdkParameters.DATA_EXTRACTION_REQUIREMENT, AXTDataExtractionRequirement.NONE);
        }
        rectoConf.setDocumentType(parameters.getDocumentType());
        rectoConf.addParameters(AXTSdkParameters.USE_FRONT_CAMERA, parameters.get(AXTSdkParameters.USE_FRONT_CAMERA));
        rectoConf.addParameters(AXTSdkParameters.DISPLAY_CAPTURE, parameters.get(AXTSdkParameters.DISPLAY_CAPTURE));
        rectoConf.setDocumentType(parameters.getDocumentType());
        rectoConf.setResolution(parameters.getResolution());
        rectoConf.addParameters(AXTSdkParameters.USE_HD, parameters.get(AXTSdkParameters.USE_HD));
        rectoConf.setStartImmediatly(true);
        return rectoConf;
    }

    /**
     * The verso scan never extracts data, does not start immediately and is marked as verso,
     * reusing the caller's camera settings.
     */
    private AXTSdkConf getVersoConf(AXTSdkConf parameters) {
        AXTSdkConf parametersVerso = new AXTSdkConf();
        parametersVerso.addParameters(AXTSdkParameters.EXTRACT_DATA, false);
        parametersVerso.addParameters(AXTSdkParameters.USE_FRONT_CAMERA, parameters.get(AXTSdkParameters.USE_FRONT_CAMERA));
        parametersVerso.addParameters(AXTSdkParameters.DISPLAY_CAPTURE, parameters.get(AXTSdkParameters.DISPLAY_CAPTURE));
        parametersVerso.setDocumentType(parameters.getDocumentType());
        parametersVerso.setResolution(parameters.getResolution());

        parametersVerso.setStartImmediatly(false);
        parametersVerso.addParameters(AXTSdkParameters.USE_HD, parameters.get(AXTSdkParameters.USE_HD));
        parametersVerso.setVerso(true);
        return parametersVerso;
    }

    /**
     * The chip reader receives only the READ_RFID option.
     */
    private AXTSdkConf getRfidConf(AXTSdkConf parameters) {
        AXTSdkConf rfidSdkParams = new AXTSdkConf();
        rfidSdkParams.addParameters(AXTSdkParameters.READ_RFID, parameters.get(AXTSdkParameters.READ_RFID));
        return rfidSdkParams;
    }

    /**
     * Default run with two results: RFID is 1, so the chip result becomes sdkContext and the map
     * holds SDK_RECTO and SDK_RFID. Mutated run with three results: RFID is 2, so the chip result
     * is at index 2 and the verso at index 1 is added as SDK_VERSO.
     */
    @Override
    public AXTSdkContext mergeResults() {

        if (handlersResult.size() > 0) {
            AXTSdkContext res = handlersResult.get(RECTO);
            // Only the first chip result becomes sdkContext; an already set context is kept.
            if (sdkContext == null && handlersResult.size() > RFID) {
                setSdkContext(handlersResult.get(RFID));
            }
            Map<String, AXTSdkContext> mapResult = new HashMap<>();
            mapResult.put("SDK_RECTO", res);
            if (handlersResult.size() > RFID) {
                mapResult.put("SDK_RFID", handlersResult.get(RFID));
            }
            if ((isMutated || RFID == VERSO + 1) && handlersResult.size() > 1 && handlersResult.get(VERSO) != null) {
                mapResult.put("SDK_VERSO", handlersResult.get(VERSO));
            }
            if (sdkContext != null) {
                sdkContext.setMapMergedResult(mapResult);
                return sdkContext;
            }
        }
        // Null when there is no result yet or no context was set, for example when the chip read
        // was skipped and sdkContext was never set.
        return null;
    }
}
