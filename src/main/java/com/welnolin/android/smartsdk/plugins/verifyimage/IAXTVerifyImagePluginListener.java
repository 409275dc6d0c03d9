/*
 * Receives AXTVerifyImagePlugin's init notice and each result map keyed by
 * IMAGE_VERIFICATION_RESULT.
 */
package com.welnolin.android.smartsdk.plugins.verifyimage;

import java.util.Map;

public interface IAXTVerifyImagePluginListener {
    void onVerifyImageInitialized();

    void onVerifyImageDone(Map<String, Object> result);
}
