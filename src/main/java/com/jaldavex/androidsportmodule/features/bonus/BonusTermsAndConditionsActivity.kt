/*
 * Shows the terms and conditions of one bonus as HTML. createIntent packs the Bonus as a
 * parcelable extra. onCreate unpacks it, asks BonusTermsViewModel for the terms and loads the
 * returned text into a WebView once it arrives, hiding the progress bar in both outcomes. A failed
 * request shows a server-error toast and closes the screen.
 */
package com.jaldavex.androidsportmodule.features.bonus

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.webkit.WebView
import android.widget.Toast
import com.jaldavex.androidsportmodule.R
import app.util2.FontHelper
import com.jaldavex.androidsportmodule.core.JaldavexSportActivity
import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.JaldavexToolbar
import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.ToolbarProvider
import com.jaldavex.androidusermodule.domain.user.model.Bonus
import com.jaldavex.androidusermodule.domain.user.model.BonusTermAndConditionsResponse
import com.trello.rxlifecycle3.RxLifecycle
import com.trello.rxlifecycle3.android.ActivityEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class BonusTermsAndConditionsActivity : JaldavexSportActivity(), ToolbarProvider {

    companion object IntentFactory {
        private const val KEY_INTENT_BONUS = "BONUS"

        fun createIntent(context: Context, bonus: Bonus): Intent {
            val intent = Intent(context, BonusTermsAndConditionsActivity::class.java)
            // Stored under KEY_INTENT_BONUS, the only key onCreate reads back.
            intent.putExtra(KEY_INTENT_BONUS, bonus)
            return intent
        }
    }

    @Inject
    lateinit var viewModel: BonusTermsViewModel

    override fun getToolbar(): JaldavexToolbar {
        return findViewById<View>(R.id.toolbar) as JaldavexToolbar
    }

    override fun setupContent() {
        createActivityComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bonus_terms_and_conditions_activity)

        // The later cast to Bonus requires the extra to come from createIntent; any other intent
        // makes onCreate throw.
        val bonus : Parcelable = intent.getParcelableExtra(KEY_INTENT_BONUS)
        // Results move to the main thread because both callbacks touch views. The binding drops
        // them once the activity is destroyed, and the request is made only in onCreate, so it is
        // kept across a stop and restart.
        viewModel.getTermsAndConditions(bonus as Bonus)
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycle.bindUntilEvent<BonusTermAndConditionsResponse, ActivityEvent>(lifecycle(), ActivityEvent.DESTROY))
            .subscribe(
                    { response ->
                        FontHelper.hide(findViewById(R.id.progressBar))
                        // Null base and history URLs load the HTML as standalone data, declared as
                        // UTF-8 text.
                        findViewById<WebView>(R.id.webView).loadDataWithBaseURL(null, response.text, "text/html", "UTF-8", null)
                    },
                    { throwable ->
                        FontHelper.hide(findViewById(R.id.progressBar))
                        // The screen has nothing to show without the terms, so it is closed after
                        // the message.
                        Toast.makeText(this, R.string.banner_servererror, Toast.LENGTH_LONG).show()
                        finish()
                    }
                )
    }
}
