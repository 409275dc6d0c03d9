/*
 * Callbacks from face detection; the result map is empty when no face pair could be read.
 */
package com.welnolin.android.smartsdk.plugins.facedetection;

import java.util.Map;

public interface IAXTFaceDetectionPluginListener {
    void onFaceDetectionInitialized();

    void onFaceDetectionDone(Map<String, Object> result);
}
