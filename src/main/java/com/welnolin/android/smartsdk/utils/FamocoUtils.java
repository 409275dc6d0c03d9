/*
 * Holds one shared instance whose mode check ignores its parameters and always returns false.
 */
package com.welnolin.android.smartsdk.utils;

import com.welnolin.android.smartsdk.interfaces.bean.AXTSdkParams;

public class FamocoUtils {
    public static final FamocoUtils INSTANCE = new FamocoUtils();


    public boolean isFamocoMode(AXTSdkParams sdkParams) {
        return false;
    }
}
