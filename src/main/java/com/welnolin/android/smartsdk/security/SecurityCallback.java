/*
 * Notified by SecurityManager after each license server request, whether it succeeded or failed.
 */
package com.welnolin.android.smartsdk.security;

public interface SecurityCallback {
    void onSecurityDone();
}
