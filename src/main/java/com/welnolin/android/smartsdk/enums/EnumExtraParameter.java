package com.welnolin.android.smartsdk.enums;

import com.welnolin.android.smartsdk.bean.enums.AXTFeedbackLevel;
import com.welnolin.android.smartsdk.bean.enums.AbstractEnumParameter;
import com.welnolin.android.smartsdk.bean.enums.EnumTypeParams;

/**
 * Extra capture parameters, given by the caller in AXTSdkParams and read through ParametersUtils.
 * Each is converted to its type when stored; those with a default are always present.
 */
public enum EnumExtraParameter implements AbstractEnumParameter {

    //Crop the document to its detected edges after the capture.
    AXT_ADJUST_CROP(EnumTypeParams.BOOLEAN),

    //Seconds given to the data extraction before it is abandoned.
    AXT_ANALYSIS_TIMER(EnumTypeParams.INTEGER, 10),

    //Number of credit card digits left unblurred.
    AXT_DIGITS_UNBLURRED(EnumTypeParams.INTEGER, 4),

    //Which user messages are shown during the capture.
    AXT_FEEDBACK_LEVEL(EnumTypeParams.AXT_FEEDBACK_LEVEL, AXTFeedbackLevel.ALL),

    //A credit card capture needs its expiry date.
    AXT_FORCE_EXPIRATION_DATE(EnumTypeParams.BOOLEAN, false),

    //No MRZ is looked for on the verso.
    AXT_FORCE_NO_MRZ_ON_VERSO(EnumTypeParams.BOOLEAN, false),

    //Orientation the capture is locked to.
    AXT_FORCE_ORIENTATION(EnumTypeParams.AXT_ORIENTATION),

    //Camera preview resolution, as "widthxheight".
    AXT_FORCE_PREVIEW_RESOLUTION(EnumTypeParams.AXT_RESOLUTION),

    //The verso is captured even when the recto needs none.
    AXT_FORCE_SCAN_VERSO(EnumTypeParams.BOOLEAN, false),

    //Language of the capture screens.
    AXT_LANGUAGE(EnumTypeParams.AXT_LANGUAGE),

    //Largest size of a saved HD image, in millions of bytes.
    AXT_MAX_SIZE_HD(EnumTypeParams.FLOAT),

    //Data extraction requirement applied to the verso.
    AXT_MRZ_CHECK_ON_VERSO(EnumTypeParams.AXT_DATA_EXTRACTION_REQUIREMENT),

    //Blur the credit card number but its last digits.
    AXT_SECURE_BLUR(EnumTypeParams.BOOLEAN, false);

    private final Object default_value;

    private final EnumTypeParams type;

    /**
     * Leaves default_value null for parameters that have no default.
     */
    EnumExtraParameter(final EnumTypeParams type) {
        this(type, null);
    }

    EnumExtraParameter(final EnumTypeParams type, final Object default_value) {
        this.default_value = default_value;
        this.type = type;
    }

    @Override
    public Object getDefault_value() {
        return default_value;
    }

    @Override
    public EnumTypeParams getType() {
        return type;
    }
}
