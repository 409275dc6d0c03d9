/*
 * Callback through which MrzDetectionTask hands its detection result back.
 */
package com.welnolin.android.smartsdk.task.mrzdetection;

import com.welnolin.android.smartsdk.bean.AXTMrzDetectionResult;

public interface IAXTMrzDetectionListener {


    void onMrzDetectionTaskDone(AXTMrzDetectionResult snippet);

}
