/*
 * Eight argument-free event callbacks; none passes data, so implementers keep any context they
 * need themselves.
 */
package com.welnolin.android.smartsdk.services.view;

public interface IViewServiceNotifier {
    void onStartButton();
    void onVerifyResultDeclined();
    void onVerifyResultaccepted();
    void onAnalyzeResultDeclined();
    void onSkipVerso();
    void onAnalyzeResultAccepted();
    void onToggleFlash();
    void onManualClick();
}
