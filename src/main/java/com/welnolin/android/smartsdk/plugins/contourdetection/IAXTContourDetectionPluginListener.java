package com.welnolin.android.smartsdk.plugins.contourdetection;

import com.welnolin.android.reiki.utils.Image;

import java.util.Map;

/**
 * Callbacks from contour detection, with the image that was analyzed.
 */
public interface IAXTContourDetectionPluginListener {
    void onContourDetectionInitialized();

    void onContourDetectionDone(Map<String, Object> result, Image analyzedImage);
}
