/*
 * Bridges the admin screen to app configuration, the preference store and hardware feature
 * overrides. The hardware switch state is derived from three feature overrides, and
 * setHardwareOverride writes those same three, so turning it on reads back as on and turning it
 * off reads back as off.
 */
package reg.jaldavex.sport.features.admin

import android.content.pm.PackageManager
import com.jaldavex.androidusermodule.core.helper.LocalizationHelper
import app.environment.AppConfiguration
import app.features.FeatureSupport
import app.prefs2.PreferenceStore
import javax.inject.Inject

class AdminViewModel @Inject constructor(
    private val configuration: AppConfiguration,
    private val sharedPreferences: PreferenceStore,
    private val hardwareCapabilities: FeatureSupport
) {
    fun clearSettings() {
        sharedPreferences.clear()
    }

    val appFlavorEnv: String
        get() = configuration.appFlavorEnv

    fun getSiteCode(): String {
        return LocalizationHelper.getSiteCode()
    }

    /**
     * Only an override equal to false counts; null (no override) or true leaves this false.
     */
    fun hasHardwareCompatibilityIssue() =
        hardwareCapabilities.getOverride(PackageManager.FEATURE_CAMERA) == false ||
                hardwareCapabilities.getOverride(PackageManager.FEATURE_CAMERA_AUTOFOCUS) == false ||
                hardwareCapabilities.getOverride(PackageManager.FEATURE_SENSOR_ACCELEROMETER) == false

    fun setHardwareOverride(isOverride: Boolean) {
        // On maps to false, forcing the three features off; off maps to null, clearing the
        // overrides. Example: on makes hasHardwareCompatibilityIssue return true, off makes it
        // false again.
        val override = if (isOverride) false else null

        hardwareCapabilities.setOverride(PackageManager.FEATURE_CAMERA, override)
        hardwareCapabilities.setOverride(PackageManager.FEATURE_CAMERA_AUTOFOCUS, override)
        hardwareCapabilities.setOverride(PackageManager.FEATURE_SENSOR_ACCELEROMETER, override)
    }
}
