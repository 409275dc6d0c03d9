/*
 * Receives contour-detection results from ContourDetectionTask on the UI thread and exposes a
 * document type to callers.
 */
package com.welnolin.android.smartsdk.task.contourdetection;

import com.welnolin.android.smartsdk.bean.AXTContourDetectionResult;
import com.welnolin.android.smartsdk.interfaces.bean.AXTDocumentType;

public interface IAXTContourDetectionListener {
    void onContourDetectionTaskDone(AXTContourDetectionResult result);
    AXTDocumentType getDocumentType();
}
