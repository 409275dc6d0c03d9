/*
 * Callbacks from data extraction; onExtractDataDone receives null when the timer cancels the task.
 */
package com.welnolin.android.smartsdk.plugins.extractdata;

import java.util.Map;

public interface IAXTExtractDataPluginListener {
    void onExtractDataInitialized();

    void onExtractDataDone(Map<String, Object> result);
}
