/*
 * Opens the base LoginActivity with LoginRegFragment as its content. createIntent sets
 * FLAG_ACTIVITY_CLEAR_TOP, so launching it while it is already in the task removes the activities
 * above it.
 */
package reg.jaldavex.sport.features.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jaldavex.androidsportmodule.features.login.LoginActivity

class LoginRegActivity : LoginActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        showContent(LoginRegFragment.newInstance())
    }

    companion object {
        fun createIntent(context: Context) = Intent(context, LoginRegActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
    }
}
