/*
 * Shows a full-screen end-of-service page with one button that opens a URL passed in through the
 * launching intent. Callers build that intent with createIntent, which stores the URL under the
 * private extra key that onCreate reads back. The activity does not finish itself and leaves
 * nothing else to do on screen.
 */
package com.jaldavex.androidsportmodule.features.splash.expekt

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.util2.openUrl
import com.jaldavex.androidsportmodule.R
import com.jaldavex.sdk.widget.AnimatedLoadingButton
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity

class ExpektEndOfServiceActivity : RxAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_expekt_end_of_service)

        // If the extras bundle or the key is missing, this falls back to an empty string rather
        // than null, so the click handler always gets a String.
        val redirectUrl = intent.extras?.getString(ARG_REDIRECT_URL) ?: ""

        findViewById<AnimatedLoadingButton>(R.id.activity_expekt_endofservice_button).setOnClickListener {
            this@ExpektEndOfServiceActivity.openUrl(redirectUrl)
        }
    }

    // Back navigation is disabled; the only way out is the redirect button.
    override fun onBackPressed() = Unit
    companion object {
        private const val ARG_REDIRECT_URL = "REDIRECT_URL"
        fun createIntent(context: Context, url: String): Intent {
            return Intent(context, ExpektEndOfServiceActivity::class.java)
                .putExtra(ARG_REDIRECT_URL, url)
        }
    }
}
