package com.welnolin.android.smartsdk.bean.enums;

/**
 * This enum is separate from EnumTypeParams, so BOOLEAN here is not the same value as
 * EnumTypeParams.BOOLEAN.
 */
public enum AXTParamsType {

    //Used for extraction data requirement
    DATA_EXTRACTION_REQUIREMENT,

    //Used for true or false values.
    BOOLEAN,
}
