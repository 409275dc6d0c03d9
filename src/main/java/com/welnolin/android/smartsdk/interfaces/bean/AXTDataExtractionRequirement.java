/*
 * Lists the data extraction requirement levels; value and fromValue convert to and from exact
 * constant names.
 */
package com.welnolin.android.smartsdk.interfaces.bean;

public enum AXTDataExtractionRequirement {

NONE,

    MRZ_FOUND,

    MRZ_VALID,

    WITHOUT_MRZ;

    public String value() {
        return name();
    }

    public static AXTDataExtractionRequirement fromValue(String v) {
        return valueOf(v);
    }

}
