/*
 * Carries one authentication event: status string, platform code, and optional message.
 */
package app.fingerprint

data class FingerprintAuthenticationResult(val status: String, val errorCode: Int = 0, val args: Any? = null)
