/*
 * Callback that receives a task's extracted document data, or null when no analysis was run.
 */
package com.welnolin.android.smartsdk.task.extractdata;

import com.welnolin.android.smartsdk.bean.AXTExtractDataResult;

public interface IAXTExtractDataListener {
    void onExtractDataTaskDone(AXTExtractDataResult extractDataResult);
}
