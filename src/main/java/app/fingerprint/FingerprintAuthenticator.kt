/*
 * Adapts FingerprintManager's callback interface to an Rx stream. startListening begins a platform
 * authentication with this object as the callback, and each callback becomes a
 * FingerprintAuthenticationResult pushed onto results. stopListening cancels the request through
 * the stored CancellationSignal.
 */
package app.fingerprint

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.hardware.fingerprint.FingerprintManager
import android.os.Build
import android.os.CancellationSignal
import io.reactivex.subjects.PublishSubject

@TargetApi(Build.VERSION_CODES.M)
class FingerprintAuthenticator(private val fingerprintManager: FingerprintManager) : FingerprintManager.AuthenticationCallback() {

    companion object {
        private const val SUCCESS = "success"
        private const val ERROR = "error"
        private const val HELP = "help"
        private const val FAILED = "failed"
    }

    /**
     * A hot subject: only subscribers present when a callback fires receive it, and nothing is
     * replayed.
     */
    val results: PublishSubject<FingerprintAuthenticationResult> = PublishSubject.create()

    private var cancellationSignal: CancellationSignal? = null

    @SuppressLint("MissingPermission")
    fun startListening() {
        // A fresh signal is needed on each start because a cancelled signal stays cancelled.
        // authenticate runs with no crypto object, flags 0 and a null handler.
        cancellationSignal = CancellationSignal()
        fingerprintManager.authenticate(null, cancellationSignal, 0, this, null)
    }

    fun stopListening() {
        // When not listening the signal is null and this does nothing.
        cancellationSignal?.cancel()
        cancellationSignal = null
    }

    override fun onAuthenticationError(errMsgId: Int, errString: CharSequence?) {
        // errString is dropped; only the code reaches subscribers.
        results.onNext(FingerprintAuthenticationResult(ERROR, errorCode = errMsgId))
    }

    override fun onAuthenticationSucceeded(result: FingerprintManager.AuthenticationResult) {
        results.onNext(FingerprintAuthenticationResult(SUCCESS))
    }

    override fun onAuthenticationFailed() {
        results.onNext(FingerprintAuthenticationResult(FAILED))
    }

    override fun onAuthenticationHelp(helpMsgId: Int, helpString: CharSequence) {
        results.onNext(FingerprintAuthenticationResult(HELP, errorCode = helpMsgId, args = helpString))
    }
}
