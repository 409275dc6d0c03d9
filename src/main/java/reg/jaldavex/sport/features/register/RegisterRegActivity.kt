/*
 * Registration web screen that takes its dependencies from the reg injector and builds its own
 * launch intent with an optional referral name.
 */
package reg.jaldavex.sport.features.register

import android.content.Context
import android.content.Intent
import app.injection.regInjector
import com.jaldavex.androidsportmodule.features.register.RegisterWebActivity

class RegisterRegActivity : RegisterWebActivity() {

    override fun setupContent() {
        regInjector().inject(this)
    }

    companion object {
        /**
         * The referral name is put under "REFERRAL_NAME" even when it is null.
         */
        fun createIntent(context: Context, referralName: String?): Intent =
            Intent(context, RegisterRegActivity::class.java).apply {
                putExtra(
                    "REFERRAL_NAME",
                    referralName
                )
            }
    }
}
