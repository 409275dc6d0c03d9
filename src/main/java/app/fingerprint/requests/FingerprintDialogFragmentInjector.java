package app.fingerprint.requests;

import app.fingerprint.FingerprintViewModel;

public final class FingerprintDialogFragmentInjector implements j.b<FingerprintDialogFragment> {
    /**
     * Overwrites any earlier viewModel; a null session is stored as is.
     */
    public static void injectSession(FingerprintDialogFragment instance, FingerprintViewModel session) {
        instance.viewModel = session;
    }
}
