/*
 * Shows an end-of-service screen whose intro text depends on the configuration flag, with one
 * button that hands the user over to another app. The button first tries to launch that app's
 * installed package. If the app is missing or cannot be launched, it opens a download link in
 * whatever handles ACTION_VIEW. It shows a toast only when both attempts fail.
 */
package reg.jaldavex.sport.features.regulation.swedish

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.environment.AppConfiguration
import app.util2.showToast
import com.jaldavex.androidusermodule.core.helper.LocalizationHelper
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_swedish_endofservice.*
import app.injection.regInjector
import com.jaldavex.androidsportmodule.R

class SwedishEndOfServiceActivity : RxAppCompatActivity() {

    @Inject
    lateinit var configuration: AppConfiguration

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocalizationHelper.onAttach(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before anything reads configuration; otherwise the lateinit field would
        // throw when the intro text is chosen below.
        regInjector().inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_swedish_endofservice)

        swedish_eos_close_message.text = getString(if (configuration.isExpekt) R.string.sweden_expekt_endofservice_intro else R.string.sweden_jaldavex_endofservice_intro)
        swedish_eos_card_button.setOnClickListener { openApp() }
    }

    // Launches the installed app if there is one, otherwise opens its download link.
    private fun openApp() {
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launch activity, so control falls through to the download link.
        with(packageManager) {
            (getLaunchIntentForPackage("sport.android.expekt.se"))?.let {
                try {
                    startActivity(it)
                    // Returning here skips the download link once the installed app has started; a
                    // caught ActivityNotFoundException falls through to it instead.
                    return
                } catch (_: ActivityNotFoundException) {
                }
            }
        }

        try {
            startActivity(Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("https://app.appsflyer.com/YOUR_APPSFLYER_APP_ID?pid=Other&c=Autopromo&af_adset=Welcome_page&af_ad=Logo_store&af_sub1=HOM19&af_sub2=webappand&af_r=https://downloads.example/r1/download/app/App.apk")
            })
        } catch (e: ActivityNotFoundException) {
            showToast(this, "No application found to download the app :(")
        }
    }

    companion object ActivityCompanion {

        /**
         * This is the intended entry point: callers start the screen with this explicit intent,
         * which carries no extras.
         */
        fun createIntent(context: Context) = Intent(context, SwedishEndOfServiceActivity::class.java)
    }

}
