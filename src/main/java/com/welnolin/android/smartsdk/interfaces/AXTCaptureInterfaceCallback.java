package com.welnolin.android.smartsdk.interfaces;

/**
 * Callback that involves success or error initCaptureSDK.
 */

public interface AXTCaptureInterfaceCallback {

  /**
   * Triggered after successful initialisation.
   */
  void onInitSuccess();

  /**
   * Triggered on initialisation error.
   */
  void onInitError();
}
