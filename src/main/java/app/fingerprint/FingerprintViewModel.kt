/*
 * Owns one FingerprintAuthenticator and forwards start and stop to it. Each startAuthentication
 * call starts a new sensor request and returns the same results subject.
 */
package app.fingerprint

import android.content.Context
import android.hardware.fingerprint.FingerprintManager
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class FingerprintViewModel
@Inject constructor(context: Context) {

    // The hard cast throws when the system has no fingerprint service.
    private val authenticator = FingerprintAuthenticator(context.getSystemService(Context.FINGERPRINT_SERVICE) as FingerprintManager)

    fun startAuthentication(): PublishSubject<FingerprintAuthenticationResult> {
        authenticator.startListening()
        return authenticator.results
    }

    fun stopAuthentication() {
        authenticator.stopListening()
    }
}
