/*
 * Decides whether fingerprint authentication can be offered. It needs API 23 or later, a
 * fingerprint service with hardware and at least one enrolled print, a secure lock screen, and the
 * USE_FINGERPRINT permission granted; any one missing gives false.
 */
package app.fingerprint

import android.Manifest
import android.app.KeyguardManager
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.fingerprint.FingerprintManager
import android.os.Build
import androidx.core.content.ContextCompat
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FingerprintAvailabilityChecker @Inject constructor(
    private val context: Context
) {

    fun isAvailable(): Boolean {
        // Below M these services and methods do not exist, so this returns before touching them.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false
        }
        val keyguardManager = context.getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager
        val fingerprintManager = context.getSystemService(Context.FINGERPRINT_SERVICE) as? FingerprintManager

        return if (fingerprintManager == null
            || !fingerprintManager.isHardwareDetected
            || !fingerprintManager.hasEnrolledFingerprints()
            || keyguardManager == null
            || !keyguardManager.isKeyguardSecure
            || ContextCompat.checkSelfPermission(context, Manifest.permission.USE_FINGERPRINT)
            != PackageManager.PERMISSION_GRANTED) {
            false
        } else true
    }
}
