/*
 * Callback through which a finished image verification reports its result.
 */
package com.welnolin.android.smartsdk.task.verifyimage;

import com.welnolin.android.smartsdk.bean.AXTVerifyImageResult;

public interface IAXTVerifyImageListener {
    void onVerifyImageTaskDone(AXTVerifyImageResult result);
}
