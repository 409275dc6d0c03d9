package com.welnolin.android.smartsdk.utils;

import org.apache.commons.lang3.EnumUtils;
import org.apache.commons.lang3.StringUtils;
import com.welnolin.android.reiki.utils.RatioSetEnum;
import com.welnolin.android.reiki.utils.RecognizerModelEnum;
import com.welnolin.android.smartsdk.bean.Couple;
import com.welnolin.android.smartsdk.bean.EnumSdkMode;
import com.welnolin.android.smartsdk.bean.RecognizerSideEnum;
import com.welnolin.android.smartsdk.bean.enums.AXTAlternativeMode;
import com.welnolin.android.smartsdk.bean.enums.AXTFeedbackLevel;
import com.welnolin.android.smartsdk.bean.enums.AXTLanguage;
import com.welnolin.android.smartsdk.bean.enums.AXTOrientation;
import com.welnolin.android.smartsdk.bean.enums.AbstractEnumParameter;
import com.welnolin.android.smartsdk.bean.enums.EnumLivenessDetection;
import com.welnolin.android.smartsdk.bean.enums.EnumOverWritables;
import com.welnolin.android.smartsdk.enums.EnumExtraParameter;
import com.welnolin.android.smartsdk.interfaces.bean.AXTDataExtractionRequirement;
import com.welnolin.android.smartsdk.interfaces.bean.AXTDocumentType;
import com.welnolin.android.smartsdk.interfaces.bean.AXTRecognizerDocumentType;
import com.welnolin.android.smartsdk.interfaces.bean.AXTRecognizerLevel;
import com.welnolin.android.smartsdk.interfaces.bean.AXTSdkParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * General utils for Parameters.<br>
 * <i>SMARTID</i>Getter for extra parameters and initializer for adaptive parameters.<br>
 */
public final class ParametersUtils {

    /** Length of corners used for camera control display. */
    private static final int CORNER_LENGTH = 100;
    /** Stroke line of unused corners. */
    private static final int STROKE_LINE_THIN = 2;
    /** Margin from the all screen zone to compute detection. */
    private static final double MARGIN_SCREEN = 0.15;

    /** Euclidean distance of center detection. */
    private static final int EUCLIDEAN_DISTANCE = 150;
    /** Sensibility of sensors. */
    private static final double SENSOR_SENSIBILITY = 0.5;
    /** Surface minimal for found a document. */
    private static final double SURFACE_MIN = 0.25;
    /** Extra coef to project screen. */
    private static final double DETECTION_ZONE_COEF = 0d;

    /** Instance of the class. */
    public static final ParametersUtils INSTANCE = new ParametersUtils();

    /**
     * INSTANCE is created before this map and the static block run, so the constructor must not
     * read the map or the defaults; they are still null at that point.
     */
    private static final Map<AXTDocumentType, RatioSetEnum> MAP_DOCTYPETORATIOSET = new HashMap<AXTDocumentType, RatioSetEnum>();
    private static final RatioSetEnum DEAULT_RATIO = RatioSetEnum.RATIO_DISABLED;

    static {
        // Each document type gets the ratio set used to frame it. Types without an entry fall back
        // to DEAULT_RATIO in getRatioSet.
        MAP_DOCTYPETORATIOSET.put(AXTDocumentType.ALL, RatioSetEnum.RATIO_DISABLED);
        MAP_DOCTYPETORATIOSET.put(AXTDocumentType.DISABLED, RatioSetEnum.RATIO_DISABLED);
        MAP_DOCTYPETORATIOSET.put(AXTDocumentType.ID, RatioSetEnum.RATIO_ID);
        MAP_DOCTYPETORATIOSET.put(AXTDocumentType.CHECK, RatioSetEnum.RATIO_CHEQUE);
        MAP_DOCTYPETORATIOSET.put(AXTDocumentType.CREDIT_CARD, RatioSetEnum.RATIO_DISABLED);
        MAP_DOCTYPETORATIOSET.put(AXTDocumentType.A4, RatioSetEnum.RATIO_A4);
        MAP_DOCTYPETORATIOSET.put(AXTDocumentType.A4_LANDSCAPE, RatioSetEnum.RATIO_A4_LANDSCAPE);
        MAP_DOCTYPETORATIOSET.put(AXTDocumentType.A4_PORTRAIT, RatioSetEnum.RATIO_A4_PORTRAIT);
        MAP_DOCTYPETORATIOSET.put(AXTDocumentType.ANY, RatioSetEnum.RATIO_ANY);
        MAP_DOCTYPETORATIOSET.put(AXTDocumentType.ONE_SHOT, RatioSetEnum.RATIO_ONE_SHOT);
        MAP_DOCTYPETORATIOSET.put(AXTDocumentType.OLD_DL_FR, RatioSetEnum.RATIO_OLD_DL_FR);
    }

    /** If the preview resolution has been set. */
    private boolean isPreviewResolutionOK;

    /** If the preview is already mirrored. */
    private boolean isMirrored;

    /** Length of corners used for camera control display. */
    private int cornerLength;
    /** Stroke line used for camera control display. */
    private int strokeLine;
    /** Length of line used for camera control display. */
    private int strokeLineThin;
    /** Marge line used for crop safe. */
    private int marginLine;
    /** Margin from the screen zone to compute detection. */
    private double marginScreen;

    /** Euclidean distance of center detection. */
    private int euclideanDistanceMax;
    /** Sensibility of sensors. */
    private double sensorSensibility;
    /** Surface minimal for found a document. */
    private double surfaceMini;
    /** Extra coef to project screen. */
    private double coefDetectionZone;

    /** Extra parameters set by the Activity parameters. */
    private Map<AbstractEnumParameter, Object> extraParameters = new HashMap<AbstractEnumParameter, Object>();

    /** Defined overwritables needed to be applied on the capture. */
    private Map<AbstractEnumParameter, Object> overWritables = new HashMap<AbstractEnumParameter, Object>();

    /** If the SDK uses the IMEI as identifier. */
    private boolean useImei;

    /**
     * Private constructor of the singleton.<br>
     */
    private ParametersUtils() {
        super();
    }

    /**
     * Add default value for each remaining enum in the map.<br>
     * <br>
     * @param enumParameter - EnumParameter concerned
     * @param mapToFill - Map of Abstract enum filled
     */
    private void addDefaultValue(Class enumParameter, Map<AbstractEnumParameter, Object> mapToFill) {
        for (Object item : EnumUtils.getEnumList(enumParameter)) {
            AbstractEnumParameter abstractEnum = (AbstractEnumParameter) item;
            // Only absent keys with a non-null default are filled. An explicit value already in
            // the map is never overwritten.
            if (!mapToFill.containsKey(abstractEnum) && abstractEnum.getDefault_value() != null) {
                addToMap(abstractEnum, abstractEnum.getDefault_value(), mapToFill);
            }
        }
    }

    /**
     * Add abstractEnum to the map parameter.<br>
     * <br>
     * @param abstractEnum - AbstractEnumConstant concerned
     * @param obj - Object linked to the enum constant
     * @param mapToFill - Map of Abstract enum filled
     * @throws NumberFormatException if the integer format is wrong
     */
    private void addToMap(AbstractEnumParameter abstractEnum, Object obj, Map<AbstractEnumParameter, Object> mapToFill)
                    throws NumberFormatException {
        // Every value goes through its String form, so a boxed value or a string both work.
        // Integer 5 and "5" both store 5.
        switch (abstractEnum.getType()) {
        case BOOLEAN:
            // Boolean.parseBoolean never throws. Any text other than "true", in any case, stores
            // false.
            mapToFill.put(abstractEnum, Boolean.parseBoolean(String.valueOf(obj)));
            break;
        case INTEGER:
            // Integer.parseInt and Float.parseFloat throw NumberFormatException on bad text. The
            // exception reaches the caller, and nothing is stored for this key.
            mapToFill.put(abstractEnum, Integer.parseInt(String.valueOf(obj)));
            break;
        case FLOAT:
            mapToFill.put(abstractEnum, Float.parseFloat(String.valueOf(obj)));
            break;
        case STRING:
            mapToFill.put(abstractEnum, String.valueOf(obj));
            break;
        case AXT_COUPLE:
            // The text must be two comma-separated integers. "640,480" stores (640, 480), while
            // "1,2,3" has three parts and stores nothing, with no warning.
            String[] valuesCouple = String.valueOf(obj).split(",");
            if (valuesCouple.length == 2) {
                Couple<Integer, Integer> couple = new Couple<Integer, Integer>(
                                Integer.parseInt(valuesCouple[0]),
                                Integer.parseInt(valuesCouple[1]));
                mapToFill.put(abstractEnum, couple);
            }
            break;
        case AXT_RESOLUTION:
            // The width and height are split on a lowercase "x". "1920x1080" stores (1920, 1080),
            // while "1920X1080" gives one part and stores nothing.
            String[] sValues = String.valueOf(obj).split("x");
            if (sValues.length == 2) {
                mapToFill.put(abstractEnum, new Couple<Integer, Integer>(Integer.parseInt(sValues[0]),
                                Integer.parseInt(sValues[1])));
            }
            break;
        case AXT_LIVENESS:
            // The liveness steps are separated by ';'. "A;B" keeps the order A, then B.
            String[] sValuesLiveness = String.valueOf(obj).split(";");
            if (sValuesLiveness.length > 0) {
                List<EnumLivenessDetection> list = new ArrayList<EnumLivenessDetection>();
                for (String value : sValuesLiveness) {
                    // Unknown step names are logged and dropped one by one. The valid ones are
                    // kept in their given order.
                    if (EnumUtils.isValidEnum(EnumLivenessDetection.class, value)) {
                        list.add(EnumLivenessDetection.valueOf(value));
                    } else {
                        Logger.INSTANCE.warn("ParametersUtils", "An enum liveness parameter is wrong : " + value);
                    }
                }
                // The list is stored only when at least one step name was valid, so a key whose
                // steps are all unknown stays absent.
                if (list.size() > 0) {
                    mapToFill.put(abstractEnum, list);
                }
            }
            break;
        case AXT_ALTERNATIVE_MODE:
            // These enum cases need an exact constant name. On a mismatch only a warning is logged
            // and the key stays absent.
            if (EnumUtils.isValidEnum(AXTAlternativeMode.class, obj.toString())) {
                mapToFill.put(abstractEnum, AXTAlternativeMode.valueOf(obj.toString()));
            } else {
                Logger.INSTANCE.warn("ParametersUtils", "This alternative mode is not supported.");
            }
            break;
        case AXT_LANGUAGE:
            if (EnumUtils.isValidEnum(AXTLanguage.class, obj.toString())) {
                mapToFill.put(abstractEnum, AXTLanguage.valueOf(obj.toString()));
            } else {
                Logger.INSTANCE.warn("ParametersUtils", "This language is not supported : " + obj.toString());
            }
            break;
        case AXT_DATA_EXTRACTION_REQUIREMENT:
            if (EnumUtils.isValidEnum(AXTDataExtractionRequirement.class, obj.toString())) {
                mapToFill.put(abstractEnum, AXTDataExtractionRequirement.valueOf(obj.toString()));
            } else {
                Logger.INSTANCE.warn("ParametersUtils", "This value is not supported for AXT_FORCE_MRZ_ON_VERSO : " + obj.toString());
            }
            break;
        case AXT_FEEDBACK_LEVEL:
            if (EnumUtils.isValidEnum(AXTFeedbackLevel.class, obj.toString())) {
                mapToFill.put(abstractEnum, AXTFeedbackLevel.valueOf(obj.toString()));
            } else {
                Logger.INSTANCE.warn("ParametersUtils", "This value is not supported for AXT_FEEDBACK_LEVEL : " + obj.toString());
            }
            break;
        case AXT_RECOGNIZER_LEVEL:
            if (EnumUtils.isValidEnum(AXTRecognizerLevel.class, obj.toString())) {
                mapToFill.put(abstractEnum, AXTRecognizerLevel.valueOf(obj.toString()));
            } else {
                Logger.INSTANCE.warn("ParametersUtils", "This value of recognizer level doesn't exist.");
            }
            break;
        case AXT_ORIENTATION:
            if (EnumUtils.isValidEnum(AXTOrientation.class, obj.toString())) {
                mapToFill.put(abstractEnum, AXTOrientation.valueOf(obj.toString()));
            } else {
                Logger.INSTANCE.warn("ParametersUtils", "This orientation doesn't exist.");
            }
            break;
        case AXT_RECOGNIZER_DOC_TYPE:
            if (EnumUtils.isValidEnum(AXTRecognizerDocumentType.class, obj.toString())) {
                AXTRecognizerDocumentType documentType = AXTRecognizerDocumentType.valueOf(obj.toString());
                Map<RecognizerSideEnum, RecognizerModelEnum> mapToStore = new HashMap<RecognizerSideEnum, RecognizerModelEnum>();
                // CIV, SEN and GIN each map the RECTO side and the VERSO side to their own
                // identification model.
                switch (documentType) {
                case CIV:
                    mapToStore.put(RecognizerSideEnum.RECTO, RecognizerModelEnum.CIV_ID1_Identification);
                    mapToStore.put(RecognizerSideEnum.VERSO, RecognizerModelEnum.CIV_ID1_V_Identification);
                    mapToFill.put(abstractEnum, mapToStore);
                    break;
                case SEN:
                    mapToStore.put(RecognizerSideEnum.RECTO, RecognizerModelEnum.SEN_ID1_Identification);
                    mapToStore.put(RecognizerSideEnum.VERSO, RecognizerModelEnum.SEN_ID1_V_Identification);
                    mapToFill.put(abstractEnum, mapToStore);
                    break;
                case GIN:
                    mapToStore.put(RecognizerSideEnum.RECTO, RecognizerModelEnum.GIN_ID1_Identification);
                    mapToStore.put(RecognizerSideEnum.VERSO, RecognizerModelEnum.GIN_ID1_V_Identification);
                    mapToFill.put(abstractEnum, mapToStore);
                    break;
                case NONE:
                    mapToFill.put(abstractEnum, documentType);
                    break;
                default:
                    break;
                }
                if (documentType != AXTRecognizerDocumentType.NONE) {
                    mapToFill.put(abstractEnum, mapToStore);
                }
            } else {
                Logger.INSTANCE.warn("ParametersUtils", "This document type doesn't exist.");
            }
            break;
        default:
            Logger.INSTANCE.warn("ParametersUtils", "Unsupported parameter " + abstractEnum.toString());
            break;
        }
        // This log line runs even when the value was rejected above. Because it calls
        // obj.toString(), a null obj throws NullPointerException here.
        Logger.INSTANCE.info("ParametersUtils", "Set extra parameter => " + abstractEnum.toString() + " = " + obj.toString());
    }

    /**
     * Add an extra parameters.<br>
     * <br>
     * @param enumExtraParam - Enum extra parameters
     * @param obj the obj
     */
    public void addExtraParameter(AbstractEnumParameter enumExtraParam, Object obj) {
        // The value is stored as given, without the type conversion that addToMap applies. Callers
        // must pass the type that readers expect, for example a Boolean rather than "true".
        extraParameters.put(enumExtraParam, obj);
    }

    /**
     * Gets extra coef to project screen.<br>
     * <br>
     * @return extra coef to project screen
     */
    public double getCoefDetectionZone() {
        return coefDetectionZone;
    }

    /**
     * Gets the length of corners used for camera control display.<br>
     * <br>
     * @return length of corners used for camera control display
     */
    public int getCornerLength() {
        return cornerLength;
    }

    /**
     * Maximal distance limit set to the cursor.<br>
     * <br>
     * @return maximal euclidean distance permit to center the object.
     */
    public int getEuclideanDistanceMax() {
        return euclideanDistanceMax;
    }

    /**
     * A method to get extra parameters.<br>
     * <br>
     * @param extra is value of EnumExtraParameter or EnumOverWritables
     * @return the stored value of the parameter, or false if the parameter kind is not handled.
     */
    public Object getExtraParameter(AbstractEnumParameter extra) {
        // The map is chosen by the enum class of the key. A key of any other AbstractEnumParameter
        // kind never reaches either map.
        if (extra instanceof EnumExtraParameter) {
            // This returns null when a handled key is absent, which differs from the false
            // returned for unhandled kinds.
            return extraParameters.get(extra);
        } else if (extra instanceof EnumOverWritables) {
            return overWritables.get(extra);
        }
        // Unhandled parameter kinds yield Boolean.FALSE, not null, so a caller that casts to
        // Boolean sees false.
        return false;
    }

    /**
     * Get the crop margin in function of the resolution capture.<br>
     * <br>
     * @return the crop margin in function of the resolution capture
     */
    public int getMarginLine() {
        return marginLine;
    }

    /**
     * Gets margin screen.<br>
     * <br>
     * Marge screen during all capture.<br>
     * <br>
     * @return the margin screen
     */
    public double getMarginScreen() {
        return marginScreen;
    }

    /**
     * Gets the over writables parameters.<br>
     * @return map of OverWritables
     */
    public Map<AbstractEnumParameter, Object> getOverWritables() {
        // The live map is returned, so changes made by the caller are seen by getExtraParameter
        // and isPresent.
        return overWritables;
    }

    /**
     * Get ratio for the document type.<br>
     * <br>
     * @param documentType - Document type term
     * @return Ratio's enum to apply
     */
    public RatioSetEnum getRatioSet(final AXTDocumentType documentType) {
        // HashMap accepts a null key, so a null documentType also ends up with DEAULT_RATIO.
        RatioSetEnum ratioSet = MAP_DOCTYPETORATIOSET.get(documentType);
        return ratioSet == null ? DEAULT_RATIO : ratioSet;
    }

    /**
     * Depending if the sdk used is smart ocr or smart crop it return the correct enum.<br>
     * <br>
     * @return the sdk mode
     */
    public EnumSdkMode getSdkMode() {
        // Default is smartcrop
        EnumSdkMode sdkModeenum = EnumSdkMode.SMARTCROP;
        // The mode depends only on whether the build's SDK name contains "smartocr". Any other
        // name gives SMARTCROP.
        if (StringUtils.contains(AXTBuildUtils.getSdkName(), "smartocr")) {
            sdkModeenum = EnumSdkMode.SMARTOCR;
        }
        return sdkModeenum;
    }

    /**
     * Gets sensibility of sensor.<br>
     * <br>
     * @return value between 0 and 1
     */
    public double getSensorSensibility() {
        return sensorSensibility;
    }

    /**
     * Gets the stroke line without control display.<br>
     * <br>
     * @return length of line used without control display
     */
    public int getStrokeLineThin() {
        return strokeLineThin;
    }

    /**
     * Minimal surface limit to detect object.<br>
     * <br>
     * @return surface minimal proportional to view size
     */
    public double getSurfaceMini() {
        return surfaceMini;
    }

    /**
     * Initialize the abstract parameters according to the enumClass contains.<br>
     * <br>
     * @param params - Map of parameters
     * @param enumClass is the class of Parameter
     * @param parametersToInit is the Map to initialize with params and default value
     */
    @SuppressWarnings({"unchecked" })
    public void initAbstractParameters(Map<AbstractEnumParameter, Object> params,
                    Class enumClass,
                    Map<AbstractEnumParameter, Object> parametersToInit) {
        // The target map is emptied first, so values from an earlier launch never survive into the
        // new one. Keys omitted from params lose their old value and get only their default.
        parametersToInit.clear();
        if (params != null) {
            for (AbstractEnumParameter key : params.keySet()) {
                // Keep only keys that name a constant of the enum class
                if (EnumUtils.isValidEnum(enumClass, key.toString())) {
                    // The key is looked up by name in enumClass. A key from another enum with the
                    // same constant name therefore lands on the enumClass constant, and keys with
                    // no such name are skipped silently.
                    AbstractEnumParameter keyEnum = (AbstractEnumParameter) Enum.valueOf(enumClass, key.toString());
                    // A badly formatted number drops only this key. The other keys are still
                    // converted and its default is applied afterwards.
                    try {
                        addToMap(keyEnum, params.get(key), parametersToInit);
                    } catch (NumberFormatException exception) {
                        Logger.INSTANCE.info("ParametersUtils", "Bad integer format for " + key);
                    }
                }
            }
        }
        // Defaults run after the explicit values because addDefaultValue skips keys already
        // present, so caller values always win. Constants whose default is null stay absent, and
        // isPresent reports false for them.
        addDefaultValue(enumClass, parametersToInit);
    }

    /**
     * According to specific capture parameters set adaptable parameters.<br>
     * <br>
     * @param params - parameters for SDK launching
     */
    public void initializeParametersWithCaptureParams(AXTSdkParams params) {
        // Every adaptive value is reset to its constant on each launch. Values set through the
        // setters before this call are overwritten.
        cornerLength = CORNER_LENGTH;
        strokeLineThin = STROKE_LINE_THIN; 
        // Integer division rounds down, so a stroke of 5 gives a margin of 2.
        marginLine = strokeLine / 2;
        marginScreen = MARGIN_SCREEN;
        euclideanDistanceMax = EUCLIDEAN_DISTANCE;
        sensorSensibility = SENSOR_SENSIBILITY;
        surfaceMini = SURFACE_MIN;
        coefDetectionZone = DETECTION_ZONE_COEF;
        // Get extra parameters.
        initAbstractParameters(params.getExtraParameters(), EnumExtraParameter.class, extraParameters);
    }

    /**
     * If true the preview is already mirrored.<br>
     * <br>
     * @return true if mirrored
     */
    public boolean isMirrored() {
        return isMirrored;
    }

    /**
     * Test if a parameter is present in parameters set.<br>
     * @param extraParam - extra parameter tested
     * @return true if extra param exist
     */
    public boolean isPresent(AbstractEnumParameter extraParam) {
        // The same rule as getExtraParameter applies: the map is chosen by the key's enum class,
        // and other kinds report false.
        if (extraParam instanceof EnumExtraParameter) {
            return extraParameters.containsKey(extraParam);
        } else if (extraParam instanceof EnumOverWritables) {
            return overWritables.containsKey(extraParam);
        }
        return false;
    }

    /**
     * If the preview has already setter.
     * @return true if set
     */
    public boolean isPreviewResolutionOK() {
        return isPreviewResolutionOK;
    }

    /**
     * If the SDK has been launched with the use of Imei.<br>
     * <br>
     * @return true if imei use
     */
    public boolean isUseImei() {
        return useImei;
    }
    
    /**
     * A method to remove parameter in the Activity Parameters.<br>
     * <br>
     * @param enumParameter is the enum constant to remove
     */
    public void removeExtraParameter(AbstractEnumParameter enumParameter) {
        // Only extraParameters is touched. Over-writable keys cannot be removed through this
        // method.
        extraParameters.remove(enumParameter);
    }

    /**
     * Sets extra coef to project screen.<br>
     * <br>
     * @param coefDetectionZone - extra coef with positive or negative value
     */
    public void setCoefDetectionZone(double coefDetectionZone) {
        this.coefDetectionZone = coefDetectionZone;
    }

    /**
     * Sets the corner length (adaptive layout).<br>
     * <br>
     * @param cornerLength length of lines in corners
     */
    public void setCornerLength(int cornerLength) {
        this.cornerLength = cornerLength;
    }

    /**
     * Sets euclidean maximal distance (adaptive layout).<br>
     * <br>
     * @param euclideanDistanceMax maximal euclidean distance permit to center the object.
     */
    public void setEuclideanDistanceMax(int euclideanDistanceMax) {
        this.euclideanDistanceMax = euclideanDistanceMax;
    }

    /**
     * Set Margin used for crop area with lines in pixel. (Depend of the resolution).<br>
     * <br>
     * @param marginLine - crop marge in pixel
     */
    public void setMarginLine(int marginLine) {
        this.marginLine = marginLine;
    }

    /**
     * Sets margin screen.<br>
     * <br>
     * Marge screen during all capture.<br>
     * <br>
     * @param marginScreen the margin screen to set
     */
    public void setMarginScreen(double marginScreen) {
        this.marginScreen = marginScreen;
    }

    /**
     * Sets true if preview is already mirrored.<br>
     * <br>
     * @param isMirrored - true if preview is mirrored
     */
    public void setMirrored(boolean isMirrored) {
        this.isMirrored = isMirrored;
    }

    /**
     * Set true if the preview resolution set.
     * @param previewResolutionOK true if set
     */
    public void setPreviewResolutionOK(boolean previewResolutionOK) {
        this.isPreviewResolutionOK = previewResolutionOK;
    }

    /**
     * Sets sensibility of sensor (adaptive layout).<br>
     * <br>
     * @param sensorSensibility value between 0 and 1
     */
    public void setSensorSensibility(double sensorSensibility) {
        this.sensorSensibility = sensorSensibility;
    }

    /**
     * Sets the stroke line without control display (adaptive layout).<br>
     * <br>
     * @param strokeLineThin length of line used without control display
     */
    public void setStrokeLineThin(int strokeLineThin) {
        this.strokeLineThin = strokeLineThin;
    }

    /**
     * Set minimal surface limit area to detect object (adaptive layout).<br>
     * <br>
     * @param surfaceMini surface minimal proportional to view size
     */
    public void setSurfaceMini(double surfaceMini) {
        this.surfaceMini = surfaceMini;
    }

    /**
     * Set if the SDK has been launched with the use of Imei.<br>
     * <br>
     * @param useImei boolean
     */
    public void setUseImei(boolean useImei) {
        this.useImei = useImei;
    }

}
