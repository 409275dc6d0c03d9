package app.fingerprint.injection

import app.data.requests.FingerprintDialogFragment
import app.data.responses.FingerprintEnrollmentDialog

/**
 * Injects the dependencies of the fingerprint dialogs.
 */
interface FingerprintComponent {
    /**
     * Overloaded per dialog type; the enrollment dialog calls the second one from its onCreate.
     */
    fun inject(dialog: FingerprintDialogFragment)
    fun inject(dialog: FingerprintEnrollmentDialog)
}
