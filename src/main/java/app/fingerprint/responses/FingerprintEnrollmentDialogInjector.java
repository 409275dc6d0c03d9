package app.fingerprint.responses;

import app.fingerprint.FingerprintViewModel;

public final class FingerprintEnrollmentDialogInjector implements j.b<FingerprintEnrollmentDialog> {
    /**
     * Replaces the fragment's viewModel outright; null is stored unchecked.
     */
    public static void injectSession(FingerprintEnrollmentDialog instance, FingerprintViewModel session) {
        instance.viewModel = session;
    }
}
