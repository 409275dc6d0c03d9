/*
 * Receives AXTMrzDetectionPlugin's init notice and each result map, along with the original
 * submitted image.
 */
package com.welnolin.android.smartsdk.plugins.mrzdetection;

import com.welnolin.android.reiki.utils.Image;

import java.util.Map;

public interface IAXTMrzDetectionPluginListener {
    void onMrzDetectionInitialized();

    void onMrzDetectionDone(Map<String, Object> result, Image imageToSave);
}
