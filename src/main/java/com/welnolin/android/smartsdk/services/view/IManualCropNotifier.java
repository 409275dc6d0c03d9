/*
 * Receives the end of a manual crop adjustment for the analyse or the verify step, with a flag and
 * the quad.
 */
package com.welnolin.android.smartsdk.services.view;

import com.welnolin.android.smartsdk.bean.AXTQuad;

public interface IManualCropNotifier {
    void onFinishAdjustCropOnAnalyse(boolean authenticity, AXTQuad reikiPointsUIScaled);
    void onFinishAdjustCropOnVerify(boolean authenticity, AXTQuad reikiPointsUIScaled);
}
