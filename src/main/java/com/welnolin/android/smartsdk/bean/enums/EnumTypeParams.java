package com.welnolin.android.smartsdk.bean.enums;

/**
 * Tells how an AbstractEnumParameter's Object default value is to be read.
 */
public enum EnumTypeParams {

    BOOLEAN(),
    INTEGER(),
    STRING(),
    /**
     * Only to be used with a @see AXTCouple
     */
    AXT_COUPLE(),
    /**
     * Only to be used with a @see AXTResolution
     */
    AXT_RESOLUTION(),
    /**
     * Only to be used with a @see AXTRecognizerLevel
     */
    AXT_RECOGNIZER_LEVEL(),
    /**
     * Only to be used with a @see AXTOrientation
     */
    AXT_ORIENTATION(),
    /**
     * Only to be used with a @see AXTRecognizerDocType
     */
    AXT_RECOGNIZER_DOC_TYPE(),
    /**
     * Only to be used with a @see AXTAlternativeMode
     */
    AXT_ALTERNATIVE_MODE(),

    FLOAT(),

    AXT_LIVENESS(),

    AXT_LANGUAGE(),

    AXT_DATA_EXTRACTION_REQUIREMENT(),

    AXT_FEEDBACK_LEVEL();
}
