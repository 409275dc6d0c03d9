/*
 * Prepares and checks the SDK's input parameters and reads build properties. addDefaultParameters
 * fills every AXTSdkParameters entry the caller left empty, using the document type's special
 * value when one exists and the general default otherwise. The check methods then compare each
 * value with that same expected value and report any that differ while the document type's profile
 * does not list them, ending the SDK through ExceptionManager with WRONG_PARAMS. Because the
 * checks call equals on every stored value, defaults must be added before checking. The remaining
 * methods read architecture, name, core version and debug flag from ConfigUtils properties.
 */
package com.welnolin.android.smartsdk.utils;

import org.apache.commons.lang3.EnumUtils;
import org.apache.commons.lang3.StringUtils;
import android.util.Log;
import android.util.Pair;

import com.welnolin.android.smartsdk.bean.enums.AXTProfil;
import com.welnolin.android.smartsdk.bean.enums.AXTSdkParameters;
import com.welnolin.android.smartsdk.bean.enums.AbstractEnumParameter;
import com.welnolin.android.smartsdk.exception.CaptureApiException;
import com.welnolin.android.smartsdk.interfaces.bean.AXTDataExtractionRequirement;
import com.welnolin.android.smartsdk.interfaces.bean.AXTSdkParams;
import com.welnolin.android.smartsdk.interfaces.bean.EnumCaptureException;
import com.welnolin.android.smartsdk.manager.ExceptionManager;

import java.util.ArrayList;
import java.util.List;

public final class AXTBuildUtils {

    /**
     * Property keys looked up through ConfigUtils.
     */
    private static final String KEY_SDK_ARCH = "sdk.archs";
    private static final String KEY_SDK_NAME = "sdk.name";
    private static final String DEBUG_ACTIVATED = "sdk.debug";
    private static final String KEY_SDK_CORE_VERSION = "mobileBuilder.version";


    private AXTBuildUtils() {
    }

    public static void addDefaultParameters(AXTSdkParams sdkParams) {
        // Existing values are kept; only null entries are filled.
        for (AXTSdkParameters curParam : EnumUtils.getEnumList(AXTSdkParameters.class)) {
            if (sdkParams.get(curParam) == null) {
                if (curParam.getSpecial_cases(sdkParams.getDocType()) == null) {
                    addToMap(curParam, curParam.getDefault_value(), sdkParams);
                } else {
                    addToMap(curParam, curParam.getSpecial_cases(sdkParams.getDocType()), sdkParams);
                }
            }
        }

    }

    private static void addToMap(AXTSdkParameters parameter, Object value, AXTSdkParams sdkParams) {
        // Values are converted by the parameter's declared type; any other type stores nothing.
        switch (parameter.getType()) {
            case BOOLEAN:
                // Parsing the text form means only "true", in any case, gives true; anything else,
                // including "null", gives false.
                sdkParams.addParameters(parameter, Boolean.parseBoolean(String.valueOf(value)));
                break;
            case DATA_EXTRACTION_REQUIREMENT:
                // The value must match a constant name exactly; an unknown name stores nothing and
                // only logs a warning.
                if (EnumUtils.isValidEnum(AXTDataExtractionRequirement.class, value.toString())) {
                    sdkParams.addParameters(parameter, AXTDataExtractionRequirement.valueOf(value.toString()));
                } else {
                    Logger.INSTANCE.warn("AXTBuildUtils", "This value of data extraction requirement doesn't exist.");
                }
            default:
                break;
        }
    }

    /**
     * Returns true when every parameter fits the document type; otherwise exits the SDK and
     * returns false.
     */
    public static boolean checkSdkParameters(AXTSdkParams sdkParams) {
        List<Pair<String, String>> listLists = new ArrayList<>();
        AXTProfil profil = sdkParams.getDocType().getProfil();
        for (AXTSdkParameters curParam : EnumUtils.getEnumList(AXTSdkParameters.class)) {
            // The expected value is the document type's special case when present, else the
            // default, mirroring addDefaultParameters.
            if (curParam.getSpecial_cases(sdkParams.getDocType()) != null) {
                // A mismatch is only an error when the profile does not list the parameter; a
                // parameter the profile lists may hold any value.
                if (!sdkParams.get(curParam).equals(curParam.getSpecial_cases(sdkParams.getDocType()))) {
                    if (!profil.isPresent(curParam)) {
                        listLists.add(new Pair<>(curParam.toString(), sdkParams.get(curParam) != null ? sdkParams.get(curParam).toString() : "null"));
                    }
                }
            } else {
                if (!sdkParams.get(curParam).equals(curParam.getDefault_value())) {
                    if (!profil.isPresent(curParam)) {
                        listLists.add(new Pair<>(curParam.toString(), sdkParams.get(curParam) != null ? sdkParams.get(curParam).toString() : "null"));
                    }
                }
            }
        }
        // Extra parameters are recorded when the profile does list them.
        for (AbstractEnumParameter extraParam : sdkParams.getExtraParameters().keySet()) {
            if (sdkParams.getDocType().getProfil().isPresent(extraParam)) {
                listLists.add(new Pair<>(extraParam.toString(), sdkParams.getExtraParameters().get(extraParam) != null ? sdkParams.getExtraParameters().get(extraParam).toString() : "null"));
            }

        }
        // Each entry appears as name(value) followed by a space; a parameter NAME holding false
        // adds "NAME(false) ".
        if (listLists.size() > 0) {
            String message = "Les paramètres d'entrées du SDK suivant ne sont pas compatibles avec ce type de document : ";
            for (Pair<String, String> curInvalidParam : listLists) {
                message += curInvalidParam.first + "(" + curInvalidParam.second + ") ";
            }
            Log.e("AXTBuildUtils : ", message);

            CaptureApiException exception = new CaptureApiException(message, null, EnumCaptureException.WRONG_PARAMS);
            ExceptionManager.INSTANCE.exitSdkWithException(exception);
            return false;
        }

        return true;
    }

    /**
     * Same parameter comparison as checkSdkParameters, without the extra-parameter pass, but also
     * rejecting some document types outright.
     */
    public static boolean checkSdkParametersForTest(AXTSdkParams sdkParams) {
        List<Pair<String, String>> listLists = new ArrayList<>();
        AXTProfil profil = sdkParams.getDocType().getProfil();
        for (AXTSdkParameters curParam : EnumUtils.getEnumList(AXTSdkParameters.class)) {
            if (curParam.getSpecial_cases(sdkParams.getDocType()) != null) {
                if (!sdkParams.get(curParam).equals(curParam.getSpecial_cases(sdkParams.getDocType()))) {
                    if (!profil.isPresent(curParam)) {
                        listLists.add(new Pair<>(curParam.toString(), sdkParams.get(curParam) != null ? sdkParams.get(curParam).toString() : "null"));
                    }
                }
            } else {
                if (!sdkParams.get(curParam).equals(curParam.getDefault_value())) {
                    if (!profil.isPresent(curParam)) {
                        listLists.add(new Pair<>(curParam.toString(), sdkParams.get(curParam) != null ? sdkParams.get(curParam).toString() : "null"));
                    }
                }
            }
        }

        // SELFIE, CREDIT_CARD and MRZ always fail here, adding e.g. "MRZ( not available with this
        // mode.) " to the message.
        switch (sdkParams.getDocType()) {
            case SELFIE:
            case CREDIT_CARD:
            case MRZ:
                listLists.add(new Pair<>(sdkParams.getDocType().toString(), " not available with this mode."));

                break;
        }

        if (listLists.size() > 0) {
            String message = "Les paramètres d'entrées du SDK suivant ne sont pas compatibles avec ce type de document : ";
            for (Pair<String, String> curInvalidParam : listLists) {
                message += curInvalidParam.first + "(" + curInvalidParam.second + ") ";
            }
            Log.e("AXTBuildUtils : ", message);

            CaptureApiException exception = new CaptureApiException(message, null, EnumCaptureException.WRONG_PARAMS);
            ExceptionManager.INSTANCE.exitSdkWithException(exception);
            return false;
        }

        return true;
    }

    public static String getSdkArch() {
        return ConfigUtils.INSTANCE.getPropertiesValue(KEY_SDK_ARCH);
    }

    public static String getSdkCoreVersion() {
        return ConfigUtils.INSTANCE.getPropertiesValue(KEY_SDK_CORE_VERSION);
    }

    public static String getSdkName() {
        return ConfigUtils.INSTANCE.getPropertiesValue(KEY_SDK_NAME);
    }

    /**
     * Combines the fixed SDK version with the core version property, as "version (Core
     * core-version)".
     */
    public static String getSdkVersionFull() {
        return getSdkVersion() + " (Core " + getSdkCoreVersion() + ")";
    }

    public static boolean isDebugActivated() {
        // Only the exact lowercase text "true" turns debug on; a missing property gives false
        // because StringUtils.equals handles null.
        boolean debugActivated = StringUtils.equals(ConfigUtils.INSTANCE.getPropertiesValue(DEBUG_ACTIVATED), "true");
        Logger.INSTANCE.debug("AXTBuildUtils", "Mode debug activé : " + debugActivated);
        return debugActivated;
    }

    public static String getSdkVersion() {
        return "4.16.5";
    }
}
