/*
 * Receives AXTRecognizerPlugin's init notice and each result map keyed by RESULT_GET_CLASSIF.
 */
package com.welnolin.android.smartsdk.plugins.recognizer;

import java.util.Map;

public interface IAXTRecognizerPluginListener {
    void onRecognizerInitialized();

    void onRecognizerDone(Map<String, Object> result);
}
