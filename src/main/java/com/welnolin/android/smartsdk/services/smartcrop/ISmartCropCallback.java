/*
 * Declares two no-argument void callbacks that an implementing class supplies to receive
 * notifications.
 */
package com.welnolin.android.smartsdk.services.smartcrop;

public interface ISmartCropCallback {

	public void onSmartcropInitDone();
	public void onSmartcropCopyDone();
	
}
