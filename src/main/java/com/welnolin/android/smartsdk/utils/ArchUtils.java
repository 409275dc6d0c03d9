/*
 * Loads the smartcrop native library at most once per process. It walks the device's ABIs in
 * Build.SUPPORTED_ABIS order, skips those absent from the build's arch string, and stops at the
 * first successful load. If nothing loads, loaded stays false and a later call tries again.
 */
package com.welnolin.android.smartsdk.utils;

import android.content.Context;
import android.os.Build;

/**
 * Loads the native SmartCrop library built for the device's processor, among the architectures
 * the SDK ships (sdk.archs in the build properties).
 */
public final class ArchUtils {

    public static final ArchUtils INSTANCE = new ArchUtils();

    private static final String SMARTCROP_LIBRARY = "smartcrop";

    private boolean loaded;

    private ArchUtils() {
    }

    public void loadSmartcropLibrary(Context context) {
        if (loaded) {
            return;
        }
        // A null arch string disables filtering. The match is by substring, so "armeabi" passes
        // when the string holds "armeabi-v7a".
        String archs = AXTBuildUtils.getSdkArch();
        for (String abi : Build.SUPPORTED_ABIS) {
            if (archs != null && !archs.contains(abi)) {
                continue;
            }
            try {
                // The loop's abi only filters and labels the log; System.loadLibrary resolves
                // "smartcrop" by its own lookup.
                System.loadLibrary(SMARTCROP_LIBRARY);
                loaded = true;
                Logger.INSTANCE.info("ArchUtils", "SmartCrop library loaded for " + abi);
                return;
            } catch (UnsatisfiedLinkError e) {
                Logger.INSTANCE.warn("ArchUtils", "SmartCrop library not available for " + abi);
            }
        }
        Logger.INSTANCE.error("ArchUtils", "No SmartCrop library for this device (" + archs + ")");
    }

    public boolean isLoaded() {
        return loaded;
    }
}
