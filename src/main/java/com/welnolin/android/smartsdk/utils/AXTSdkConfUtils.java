package com.welnolin.android.smartsdk.utils;

import com.welnolin.android.smartsdk.bean.AXTSdkConf;
import com.welnolin.android.smartsdk.bean.enums.AXTSdkParameters;
import com.welnolin.android.smartsdk.exception.CaptureApiException;
import com.welnolin.android.smartsdk.interfaces.bean.AXTSdkParams;
import com.welnolin.android.smartsdk.interfaces.bean.EnumCaptureException;

import java.util.HashMap;

/**
 * Builds the internal configuration of one run from the caller's parameters.
 */
public final class AXTSdkConfUtils {

    private AXTSdkConfUtils() {
    }

    /**
     * Copies the parameters (after addDefaultParameters every one holds a value) and the document
     * type. A null faceDetectionAvailable keeps the conf's default, face detection available. The
     * first capture of a run starts at once.
     */
    public static AXTSdkConf getSdkConfFromSdkParams(AXTSdkParams sdkParams, Boolean faceDetectionAvailable) throws CaptureApiException {
        if (sdkParams == null || sdkParams.getDocType() == null) {
            throw new CaptureApiException("No document type in the SDK parameters.", null, EnumCaptureException.WRONG_PARAMS);
        }
        AXTSdkConf sdkConf = new AXTSdkConf();
        sdkConf.setParameters(new HashMap<AXTSdkParameters, Object>(sdkParams.getParameters()));
        sdkConf.setDocumentType(sdkParams.getDocType());
        if (faceDetectionAvailable != null) {
            sdkConf.setFaceDectectionAvailable(faceDetectionAvailable);
        }
        sdkConf.setFamocoMode(FamocoUtils.INSTANCE.isFamocoMode(sdkParams));
        sdkConf.setStartImmediatly(true);
        return sdkConf;
    }
}
