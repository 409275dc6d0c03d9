/*
 * Builds an admin screen that shows build and site information and binds switches and a button to
 * state held by injected objects. Each switch is first given its current value and only then a
 * listener, so setting the starting value does not write anything back. The injected fields are
 * lateinit and are filled by setupContent; reading them in onCreate before that throws
 * UninitializedPropertyAccessException.
 */
package reg.jaldavex.sport.features.admin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import app.resources5.ResourceIds
import app.injection.appInjector
import com.jaldavex.androidsportmodule.core.JaldavexSportActivity
import com.jaldavex.androidsportmodule.core.JaldavexSportApplication
import com.jaldavex.androidsportmodule.core.toggle.FeatureToggle
import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker
import app.sport.state.FlagStore
import casino.analytics.CasinoEventTracker
import app.abtest.OnboardingTest
import analytics.core.event.EventTracker.TrackingMode
import com.jaldavex.androidsportmodule.R
import javax.inject.Inject

class AdminActivity : JaldavexSportActivity() {

    @Inject
    lateinit var viewModel: AdminViewModel

    @Inject
    lateinit var sportAnalyticsManager: AppAnalyticsTracker

    @Inject
    lateinit var casinoAnalyticsManager: CasinoEventTracker

    @Inject
    lateinit var featureConfigurator: FlagStore

    override fun setupContent() {
        // Fills every @Inject field of this activity from the app injector; onCreate depends on
        // all four being set.
        appInjector().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_admin)
        setSecureFlagIfRelease()

        // Read-only labels: environment name, site code and the onboarding test experience, set
        // once and not refreshed while the screen is open.
        findViewById<TextView>(ResourceIds.admin_env_value).text = viewModel.appFlavorEnv
        findViewById<TextView>(ResourceIds.admin_site_code_value).text = viewModel.getSiteCode()

        findViewById<TextView>(ResourceIds.admin_abtest_experiences).text =
            OnboardingTest.currentExperience.name

        // Shows as on only when the mode is NOTIFICATION; any other mode shows as off.
        findViewById<SwitchCompat>(ResourceIds.admin_sport_analytics_switch).isChecked =
            sportAnalyticsManager.logLevel == TrackingMode.NOTIFICATION
        // On writes NOTIFICATION and off writes LOG, so a mode other than these two is replaced by
        // LOG once the user switches it off.
        findViewById<SwitchCompat>(ResourceIds.admin_sport_analytics_switch).setOnCheckedChangeListener { _, enabled ->
            sportAnalyticsManager.logLevel =
                if (enabled) TrackingMode.NOTIFICATION else TrackingMode.LOG
        }

        // Same mapping as the sport switch, but applied to the casino tracker.
        findViewById<SwitchCompat>(ResourceIds.admin_casino_analytics_switch).isChecked =
            casinoAnalyticsManager.logLevel == TrackingMode.NOTIFICATION
        findViewById<SwitchCompat>(ResourceIds.admin_casino_analytics_switch).setOnCheckedChangeListener { _, enabled ->
            casinoAnalyticsManager.logLevel =
                if (enabled) TrackingMode.NOTIFICATION else TrackingMode.LOG
        }

        // Throws ClassCastException if the application is not a JaldavexSportApplication.
        val startupHandler = (application as JaldavexSportApplication).getStartupHandler()
        // The switch starts from the toggle's current state, and the listener below writes the new
        // state back through the same handler object.
        findViewById<SwitchCompat>(ResourceIds.admin_leakcanary_switch).isChecked =
            startupHandler.isEnabled()
        findViewById<SwitchCompat>(ResourceIds.admin_leakcanary_switch).setOnCheckedChangeListener(
            LeakCanarySwitchListener(startupHandler)
        )

        // Mirrors the flag both ways: it starts from the stored value and each change is written
        // straight back.
        findViewById<SwitchCompat>(ResourceIds.admin_jaldavex_tv_switch).isChecked =
            featureConfigurator.flag
        findViewById<SwitchCompat>(ResourceIds.admin_jaldavex_tv_switch).setOnCheckedChangeListener { _, enabled ->
            featureConfigurator.flag = enabled
        }

        findViewById<Button>(ResourceIds.admin_reset_user_settings_button).setOnClickListener {
            // Clears the preference store through the view model; the switches on this screen are
            // not re-read afterwards.
            viewModel.clearSettings()
        }

        // On when at least one of the three hardware overrides is set to false.
        findViewById<SwitchCompat>(ResourceIds.admin_hardware_compatibility_ocr).isChecked =
            viewModel.hasHardwareCompatibilityIssue()
        findViewById<SwitchCompat>(ResourceIds.admin_hardware_compatibility_ocr).setOnCheckedChangeListener(
            OcrSwitchListener()
        )
    }

    override fun showBanner(message: Int, iconRes: Int, duration: Int) {
    }

    /**
     * Nested, not inner, so it holds only the toggle it was given and no reference to the
     * activity.
     */
    private class LeakCanarySwitchListener(val toggle: FeatureToggle) :
        CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            toggle.setEnabled(isChecked)
        }
    }

    /**
     * Inner, because it reaches the activity's viewModel on every change.
     */
    private inner class OcrSwitchListener : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            viewModel.setHardwareOverride(isChecked)
        }
    }

    companion object {
        /*
         Function, allowing to create Intent to start Activity
        */
        fun createIntent(ctx: Context): Intent {
            // Explicit intent with no extras; the screen reads all its values from injected
            // objects.
            return Intent(ctx, AdminActivity::class.java)
        }
    }
}
