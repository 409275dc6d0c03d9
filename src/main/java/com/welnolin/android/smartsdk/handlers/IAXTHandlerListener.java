/*
 * Single-method callback interface receiving an AXTSdkContext; handlers store one via
 * registerHandlerListener.
 */
package com.welnolin.android.smartsdk.handlers;

import com.welnolin.android.smartsdk.bean.AXTSdkContext;

public interface IAXTHandlerListener {

	void onHandlerCompleted(AXTSdkContext context);
}
