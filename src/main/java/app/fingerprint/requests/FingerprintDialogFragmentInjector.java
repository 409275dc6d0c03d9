package app.fingerprint.requests;

import app.data.requests.FingerprintDialogFragment;
import app.fingerprint.FingerprintViewModel;

public final class FingerprintDialogFragmentInjector {
    /**
     * Overwrites any earlier viewModel; a null viewModel is stored as is.
     */
    public static void injectViewModel(FingerprintDialogFragment instance, FingerprintViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
