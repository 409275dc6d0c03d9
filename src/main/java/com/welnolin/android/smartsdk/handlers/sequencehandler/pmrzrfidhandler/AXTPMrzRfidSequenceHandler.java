/*
 * Runs a fixed two-step capture: an MRZ camera scan, then a chip read that uses the BAC taken from
 * the MRZ result. getNextHandler walks handlersArray in order unless sequenceCompleted stops it.
 * startNextHandler starts the chip step with the BAC, or ends the sequence when no BAC was found.
 * mergeResults uses the chip result as the returned context and attaches a map of both results.
 */
package com.welnolin.android.smartsdk.handlers.sequencehandler.pmrzrfidhandler;

import android.app.Activity;

import com.welnolin.android.smartsdk.bean.AXTSdkConf;
import com.welnolin.android.smartsdk.bean.AXTSdkContext;
import com.welnolin.android.smartsdk.bean.enums.AXTSdkParameters;
import com.welnolin.android.smartsdk.handlers.AXTAbstractHandler;
import com.welnolin.android.smartsdk.handlers.chiphandler.AXTChipHandler;
import com.welnolin.android.smartsdk.handlers.mrzhandler.AXTMrzHandler;
import com.welnolin.android.smartsdk.handlers.sequencehandler.AXTSequenceHandler;
import com.welnolin.android.smartsdk.interfaces.bean.AXTDataExtractionRequirement;
import com.welnolin.android.smartsdk.services.view.ViewService;
import org.apache.commons.lang3.StringUtils;
import com.welnolin.android.smartsdk.utils.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AXTPMrzRfidSequenceHandler extends AXTSequenceHandler {

    /**
     * Fixed positions of the MRZ and chip results in handlersResult and handlersArray.
     */
    private static final int MRZ = 0;
    private static final int RFID = 1;

    public AXTPMrzRfidSequenceHandler(Activity context, AXTSdkConf conf) {
        super(context, conf);

        handlersArray = new ArrayList<>();
        currentHandler = MRZ;

        AXTMrzHandler firstScan = new AXTMrzHandler(context, getMrzConf(conf));
        AXTChipHandler rfidScan = new AXTChipHandler(context, getRfidConf(conf));

        handlersArray.add(firstScan);
        handlersArray.add(rfidScan);
    }

    /**
     * The sequence never changes shape, so there is nothing to mutate.
     */
    @Override
    public void mutateSequence() {

    }

    /**
     * IDFRONT_DOC, VISA_DOC, UNKNOWN_DOC and VEHICLE_REGISTRATION_DOC end the sequence after the
     * MRZ scan, so no chip read follows.
     */
    private boolean sequenceCompleted() {
        boolean completed = false;

        if (handlersResult != null && handlersResult.get(MRZ) != null && handlersResult.get(MRZ).getDocument() != null && handlersResult.get(MRZ).getDocument().getDocumentType() != null) {
            if (StringUtils.equals(handlersResult.get(MRZ).getDocument().getDocumentType(), "IDFRONT_DOC") || StringUtils.equals(handlersResult.get(MRZ).getDocument().getDocumentType(), "VISA_DOC")
                    || StringUtils.equals(handlersResult.get(MRZ).getDocument().getDocumentType(), "UNKNOWN_DOC") || StringUtils.equals(handlersResult.get(MRZ).getDocument().getDocumentType(), "VEHICLE_REGISTRATION_DOC")) {
                completed = true;
            }
        }
        return completed;
    }

    /**
     * The first step starts with the camera. Once the MRZ result exists, the chip step needs its
     * BAC and document type; a null BAC ends the sequence with the merged results.
     */
    @Override
    public void startNextHandler() {
        AXTAbstractHandler nxtHandler = getNextHandler();
        if (nxtHandler != null) {
            if (handlersResult.size() >= 1) {
                if (handlersResult.get(MRZ).getBac() == null) {
                    Logger.INSTANCE.debug("AXTPMrzRfidSequenceHand", "No valid BacKey found, skip RFID");
                    stopHandlerSequence(mergeResults());
                }
                else {
                    nxtHandler.registerHandlerListener(this);
                    nxtHandler.startHandler(handlersResult.get(MRZ).getBac(), handlersResult.get(MRZ).getDocument().getDocumentType());
                }
            } else {
                nxtHandler.registerHandlerListener(this);
                nxtHandler.startHandler(cameraService);
            }
        } else {
            stopHandlerSequence(mergeResults());
        }
    }

    /**
     * Returns the handler at currentHandler and advances it. Every step after the MRZ scan gets a
     * skip button.
     */
    @Override
    public AXTAbstractHandler getNextHandler() {
        AXTAbstractHandler result = null;
        if (!sequenceCompleted() && currentHandler < handlersArray.size()) {
            result = handlersArray.get(currentHandler);
            if (currentHandler != MRZ) {
                ViewService.INSTANCE.addSkipButton();
            }
            currentHandler++;
        }
        return result;
    }

    /**
     * MRZ settings copy camera, display and resolution options, and pass the extraction
     * requirement only when EXTRACT_DATA is true, using NONE otherwise. Unlike the passport recto
     * setup, no HD option is passed.
     */
    private AXTSdkConf getMrzConf(AXTSdkConf parameters) {
        AXTSdkConf mrzConf = new AXTSdkConf();
        mrzConf.addParameters(AXTSdkParameters.EXTRACT_DATA, parameters.get(AXTSdkParameters.EXTRACT_DATA));
        if ((Boolean) parameters.get(AXTSdkParameters.EXTRACT_DATA)) {
            mrzConf.addParameters(AXTSdkParameters.DATA_EXTRACTION_REQUIREMENT, parameters.get(AXTSdkParameters.DATA_EXTRACTION_REQUIREMENT));
        } else {
            mrzConf.addParameters(AXTSdkParameters.DATA_EXTRACTION_REQUIREMENT, AXTDataExtractionRequirement.NONE);
        }
        mrzConf.addParameters(AXTSdkParameters.USE_FRONT_CAMERA, parameters.get(AXTSdkParameters.USE_FRONT_CAMERA));
        mrzConf.addParameters(AXTSdkParameters.DISPLAY_CAPTURE, parameters.get(AXTSdkParameters.DISPLAY_CAPTURE));
        mrzConf.setDocumentType(parameters.getDocumentType());
        mrzConf.setResolution(parameters.getResolution());
        mrzConf.setStartImmediatly(true);
        return mrzConf;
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
     * The chip result becomes sdkContext if none is set yet; the map holds the MRZ result as
     * SDK_RECTO and the chip result as SDK_RFID when present.
     */
    @Override
    public AXTSdkContext mergeResults() {

        AXTSdkContext res = handlersResult.get(MRZ);
        if (sdkContext == null && handlersResult.size() > RFID) {
            setSdkContext(handlersResult.get(RFID));
        }
        Map<String, AXTSdkContext> mapResult = new HashMap<>();
        mapResult.put("SDK_RECTO", res);

        if (handlersResult.size() > 1 && handlersResult.get(RFID) != null) {
            mapResult.put("SDK_RFID", handlersResult.get(RFID));
        }
        // Without a chip result no context exists, so callers get null instead of the MRZ result.
        if (sdkContext == null) {
            return null;
        }
        sdkContext.setMapMergedResult(mapResult);
        return sdkContext;
    }
}
