/*
 * Stores the given view model in the dialog's viewModel field, replacing any earlier value, null
 * included.
 */
package app.fingerprint.responses;

import app.data.responses.FingerprintEnrollmentDialog;
import app.fingerprint.FingerprintViewModel;

public final class FingerprintEnrollmentDialogInjector {
    public static void injectViewModel(FingerprintEnrollmentDialog instance, FingerprintViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
