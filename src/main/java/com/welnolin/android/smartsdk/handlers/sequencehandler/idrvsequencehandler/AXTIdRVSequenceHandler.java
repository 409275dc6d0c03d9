/*
 * Captures an identity document as a recto image followed by an optional verso image, each taken
 * by its own AXTImageHandler child inside the sequence driven by AXTSequenceHandler. The
 * constructor builds both children from separate configurations and clears any BAC keys and RFID
 * data in the shared context. getNextHandler hands out the recto first and then the verso, unless
 * the recto result names a single-sided document type, in which case the sequence ends after one
 * child. mergeResults then stores the recto and, when present, the verso context in a map on
 * sdkContext and returns that same context.
 */
package com.welnolin.android.smartsdk.handlers.sequencehandler.idrvsequencehandler;

import android.app.Activity;

import com.welnolin.android.smartsdk.bean.AXTSdkConf;
import com.welnolin.android.smartsdk.bean.AXTSdkContext;
import com.welnolin.android.smartsdk.bean.EnumUiMessage;
import com.welnolin.android.smartsdk.bean.enums.AXTSdkParameters;
import com.welnolin.android.smartsdk.enums.EnumExtraParameter;
import com.welnolin.android.smartsdk.handlers.AXTAbstractHandler;
import com.welnolin.android.smartsdk.handlers.imagehandler.AXTImageHandler;
import com.welnolin.android.smartsdk.handlers.sequencehandler.AXTSequenceHandler;
import com.welnolin.android.smartsdk.interfaces.bean.AXTDataExtractionRequirement;
import com.welnolin.android.smartsdk.services.message.MessageService;
import com.welnolin.android.smartsdk.services.view.ViewService;
import org.apache.commons.lang3.StringUtils;
import com.welnolin.android.smartsdk.utils.ParametersUtils;

import org.jmrtd.BACKey;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AXTIdRVSequenceHandler extends AXTSequenceHandler {

    /**
     * Serve both as indices into handlersArray and as positions in handlersResult, where the recto
     * result is expected first.
     */
    private static final int RECTO = 0;
    private static final int VERSO = 1;

    public AXTIdRVSequenceHandler(Activity activity, AXTSdkConf sdkConf) {
        super(activity, sdkConf);

        handlersArray = new ArrayList<>();
        currentHandler = RECTO;

        AXTImageHandler recto = new AXTImageHandler(activity, getRectoConf(sdkConf));
        AXTImageHandler verso = new AXTImageHandler(activity, getVersoConf(sdkConf));

        // The children are added in RECTO, VERSO order so the constants above match their
        // positions in the list.
        handlersArray.add(recto);
        handlersArray.add(verso);

        // Clears BAC keys, the RFID document and the RFID image so the shared context starts this
        // sequence without chip data.
        if(sdkContext!=null){
            sdkContext.setBac((List<BACKey>) null);
            sdkContext.setDocumentRfid(null);
            sdkContext.setRfidImage(null);
        }
    }

    // recto copies the capture settings; the extraction requirement only applies when data extraction is enabled
    private AXTSdkConf getRectoConf(AXTSdkConf sdkConfParam) {
        AXTSdkConf sdkConf = new AXTSdkConf();

        sdkConf.addParameters(AXTSdkParameters.EXTRACT_DATA, sdkConfParam.get(AXTSdkParameters.EXTRACT_DATA));
        sdkConf.addParameters(AXTSdkParameters.USE_FRONT_CAMERA, sdkConfParam.get(AXTSdkParameters.USE_FRONT_CAMERA));
        sdkConf.addParameters(AXTSdkParameters.DISPLAY_CAPTURE, sdkConfParam.get(AXTSdkParameters.DISPLAY_CAPTURE));
        sdkConf.addParameters(AXTSdkParameters.USE_HD, sdkConfParam.get(AXTSdkParameters.USE_HD));
        // The flag is unboxed, so EXTRACT_DATA must hold a Boolean in the caller's configuration;
        // when it is false the recto gets NONE instead of the caller's requirement.
        if((Boolean)sdkConfParam.get(AXTSdkParameters.EXTRACT_DATA)){
            sdkConf.addParameters(AXTSdkParameters.DATA_EXTRACTION_REQUIREMENT, sdkConfParam.get(AXTSdkParameters.DATA_EXTRACTION_REQUIREMENT));
        } else {
            sdkConf.addParameters(AXTSdkParameters.DATA_EXTRACTION_REQUIREMENT, AXTDataExtractionRequirement.NONE);
        }

        sdkConf.setDocumentType(sdkConfParam.getDocumentType());
        sdkConf.setResolution(sdkConfParam.getResolution());
        // The recto starts as soon as its handler is started, while the verso configuration sets
        // this to false.
        sdkConf.setStartImmediatly(true);
        return sdkConf;
    }

    private AXTSdkConf getVersoConf(AXTSdkConf sdkConfParam) {
        AXTSdkConf sdkConf = new AXTSdkConf();
        // Three cases: a true force-no-MRZ flag extracts data WITHOUT_MRZ; otherwise a present
        // MRZ-check parameter becomes the requirement; otherwise nothing is extracted and no
        // requirement is set. The force flag is unboxed, so it must resolve to a Boolean.
        if ((Boolean) ParametersUtils.INSTANCE.getExtraParameter(EnumExtraParameter.AXT_FORCE_NO_MRZ_ON_VERSO)) {
            sdkConf.addParameters(AXTSdkParameters.EXTRACT_DATA, true);
            sdkConf.addParameters(AXTSdkParameters.DATA_EXTRACTION_REQUIREMENT, AXTDataExtractionRequirement.WITHOUT_MRZ);
        } else if (ParametersUtils.INSTANCE.isPresent(EnumExtraParameter.AXT_MRZ_CHECK_ON_VERSO)) {
            sdkConf.addParameters(AXTSdkParameters.EXTRACT_DATA, true);
            sdkConf.addParameters(AXTSdkParameters.DATA_EXTRACTION_REQUIREMENT, ParametersUtils.INSTANCE.getExtraParameter(EnumExtraParameter.AXT_MRZ_CHECK_ON_VERSO));
        } else {
            sdkConf.addParameters(AXTSdkParameters.EXTRACT_DATA, false);
        }
        sdkConf.addParameters(AXTSdkParameters.USE_FRONT_CAMERA, sdkConfParam.get(AXTSdkParameters.USE_FRONT_CAMERA));
        sdkConf.addParameters(AXTSdkParameters.DISPLAY_CAPTURE, sdkConfParam.get(AXTSdkParameters.DISPLAY_CAPTURE));
        sdkConf.setDocumentType(sdkConfParam.getDocumentType());
        sdkConf.setResolution(sdkConfParam.getResolution());
        sdkConf.setStartImmediatly(false);
        sdkConf.addParameters(AXTSdkParameters.USE_HD, sdkConfParam.get(AXTSdkParameters.USE_HD));
        // Marks this configuration as the back side, which the recto configuration never does.
        sdkConf.setVerso(true);
        return sdkConf;
    }

    @Override
    public void mutateSequence() {

    }

    @Override
    public AXTAbstractHandler getNextHandler() {
        AXTAbstractHandler nextHandler = null;

        // The first call, from capture, sees handlersResult null, so sequenceCompleted is false
        // and the recto at index 0 is returned. After the recto finishes, index 1 yields the
        // verso; after the verso, index 2 reaches the list size of 2 and null ends the sequence.
        if (sequenceCompleted() || currentHandler >= handlersArray.size()) {
            nextHandler = null;
        } else {
            nextHandler = handlersArray.get(currentHandler);
            // Only the verso gets the prompt, and its skip button is added unless
            // AXT_FORCE_SCAN_VERSO is true.
            if (currentHandler != RECTO) {
                MessageService.INSTANCE.showMessage(EnumUiMessage.DISPLAY_VERSO);
                if (!(Boolean) ParametersUtils.INSTANCE.getExtraParameter(EnumExtraParameter.AXT_FORCE_SCAN_VERSO)) {
                    ViewService.INSTANCE.addSkipButton();
                }
            }
            // Advanced only when a child is returned, so it counts the children handed out so far.
            currentHandler++;
        }

        return nextHandler;
    }

    /**
     * True when the recto result's document type is one of the four values listed below; for
     * example PASSPORT_DOC makes getNextHandler return null after the recto, so the verso is never
     * started.
     */
    private boolean sequenceCompleted() {
        boolean completed = false;

        // Each link of the chain is checked for null, so a recto result without a document or
        // without a type counts as not completed.
        if (handlersResult != null
                && handlersResult.get(RECTO) != null
                && handlersResult.get(RECTO).getDocument() != null
                && handlersResult.get(RECTO).getDocument().getDocumentType() != null ) {
            String documentType = handlersResult.get(RECTO).getDocument().getDocumentType();
            if (StringUtils.equals(documentType, "PASSPORT_DOC")
                    || StringUtils.equals(documentType, "VISA_DOC")
                    || StringUtils.equals(documentType, "UNKNOWN_DOC")
                    || StringUtils.equals(documentType, "VEHICLE_REGISTRATION_DOC")) {
                completed = true;
            }
        }

        return completed;
    }

    @Override
    public AXTSdkContext mergeResults() {
        // The recto result is read without a check, so at least one result must have been accepted
        // before the sequence ends.
        AXTSdkContext resultRecto = handlersResult.get(RECTO);
        Map<String, AXTSdkContext> mapMergedResult = new HashMap<>();
        mapMergedResult.put("SDK_RECTO", resultRecto);
        // The verso entry is added only when a second result exists, which is not the case when
        // the sequence ended after the recto.
        if (handlersResult.size() > 1 && handlersResult.get(VERSO) != null) {
            mapMergedResult.put("SDK_VERSO", handlersResult.get(VERSO));
        }
        // The map is set on this handler's own sdkContext, and that same object is returned rather
        // than a new context.
        sdkContext.setMapMergedResult(mapMergedResult);
        return sdkContext;
    }
}
