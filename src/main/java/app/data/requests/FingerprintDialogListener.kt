/*
 * Callback that the fingerprint dialog invokes after a successful authentication.
 */
package app.data.requests

interface FingerprintDialogListener {

    fun onFingerprintSucceeded()
}
