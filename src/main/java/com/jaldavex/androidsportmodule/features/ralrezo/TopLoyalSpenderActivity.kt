/*
 * Shows a fullscreen in-app offer built from an InAppMessage that createIntent stores as a
 * parcelable extra. onCreate inflates the layout, injects dependencies and binds the
 * GenericFullscreen template. onResume then tracks the screen and reports the message to
 * InAppCommunicationManager. bindFullscreen fills the titles, action texts, a countdown and two
 * buttons, and uses freebet formatting when the template name is "fullscreen_freebet". The timer
 * end, the CTA and the later button each finish the activity.
 */
package com.jaldavex.androidsportmodule.features.ralrezo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import app.ui.fitText
import app.res.dimen.LayoutIds
import app.res.dimen.StringIds
import app.res.dimen.ViewIds
import app.behavior.AbstractNavigator
import app.sport.di.sportInjector
import app.util2.hideView
import app.util2.showView
import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker
import com.jaldavex.androidsportmodule.core.ui.widget.ChronoRemainingView
import com.jaldavex.androidsportmodule.domain.ralrezo.model.GenericFullscreen
import com.jaldavex.androidsportmodule.features.freebet.formatFreebetText
import com.jaldavex.androidusermodule.core.helper.LocalizationHelper
import com.jaldavex.androidusermodule.domain.user.ralrezo.InAppCommunicationManager
import com.jaldavex.androidusermodule.domain.user.ralrezo.model.InAppMessage
import com.jaldavex.sdk.widget.TextViewNoClipping
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class TopLoyalSpenderActivity : RxAppCompatActivity() {

    override fun attachBaseContext(newBase: Context) {
        // Wraps the base context with LocalizationHelper before attaching it, so later resource
        // lookups such as getString go through the returned context.
        super.attachBaseContext(LocalizationHelper.onAttach(newBase))
    }

    @Inject
    lateinit var inAppCommunicationManager: InAppCommunicationManager

    @Inject
    lateinit var sportNavigator: AbstractNavigator

    @Inject
    lateinit var analyticsManager: AppAnalyticsTracker

    /**
     * Read lazily on first use in onCreate. The key must match the one written by createIntent,
     * and a missing extra throws IllegalStateException instead of binding null.
     */
    private val inAppMessage by lazy {
        intent.getParcelableExtra<InAppMessage>("InAppMessageExtra")
                ?: throw IllegalStateException("TopLoyalSpenderActivity need to have the InAppMessageExtra extra param.")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.layout_ralrezo_top_loyal_spenders)
        // Injection must come before onResume, which calls the injected analytics and
        // communication fields.
        sportInjector.inject(this)

        inAppMessage.template.let {
            // Only GenericFullscreen templates are bound. Any other template leaves the inflated
            // layout with no texts or listeners set.
            when (it) {
                is GenericFullscreen -> bindFullscreen(it, inAppMessage.remainingTimeBeforeExpiration)
            }
        }
    }

    /**
     * onResume runs every time the activity returns to the foreground, so the tracking and both
     * manager calls repeat on each resume.
     */
    override fun onResume() {
        super.onResume()
        analyticsManager.trackInAppMessageScreen("TopLoyalSpenders", inAppMessage)
        // Notify that the message was physically displayed to the user
        inAppCommunicationManager.confirmMessageDisplayed(inAppMessage)
        // Notify that the message can be consumed for the session
        inAppCommunicationManager.consumeMessageForSession(inAppMessage.identifier)
    }

    private fun bindFullscreen(fullscreen: GenericFullscreen, expirationDelay: Long) {
        findViewById<TextView>(ViewIds.iac_tls_title_1).text = fullscreen.amount.toUpperCase()
        findViewById<TextView>(ViewIds.iac_tls_title_1).fitText()

        // "fullscreen_freebet" shows title 2 and sends the action and subline texts through
        // formatFreebetText. Any other name hides title 2 and sets plain text.
        val isFreebet = fullscreen.name == "fullscreen_freebet"
        if (isFreebet) {
            findViewById<TextViewNoClipping>(ViewIds.iac_tls_title_2).showView()
            findViewById<TextViewNoClipping>(ViewIds.iac_tls_title_2).formatFreebetText(getString(StringIds.inapp_tls_of_freebets).toUpperCase())
            findViewById<TextViewNoClipping>(ViewIds.iac_tls_title_2).fitText()
        } else {
            findViewById<TextViewNoClipping>(ViewIds.iac_tls_title_2).hideView()
        }


        findViewById<TextView>(ViewIds.iac_tls_title_3).text = getString(StringIds.inapp_tls_offered).toUpperCase()
        findViewById<TextView>(ViewIds.iac_tls_title_3).fitText()

        if(isFreebet){
            findViewById<TextView>(ViewIds.iac_tls_action).formatFreebetText(fullscreen.action)
        }else{
            findViewById<TextView>(ViewIds.iac_tls_action).text = fullscreen.action
        }

        val sublineAction = fullscreen.sublineAction
        // A null, empty or whitespace-only subline hides its view. Otherwise the view is shown and
        // filled, freebet-styled or plain like the action.
        if (sublineAction.isNullOrBlank()) {
            findViewById<TextView>(ViewIds.iac_tls_subline_action).hideView()
        } else if(isFreebet){
            findViewById<TextView>(ViewIds.iac_tls_subline_action).showView()
            findViewById<TextView>(ViewIds.iac_tls_subline_action).formatFreebetText(sublineAction)
        }else{
            findViewById<TextView>(ViewIds.iac_tls_subline_action).showView()
            findViewById<TextView>(ViewIds.iac_tls_subline_action).text = sublineAction
        }

        findViewById<ChronoRemainingView>(ViewIds.iac_tls_timer).apply {
            // The delay is taken as seconds, so 3600 gives a one-hour countdown. Reaching zero
            // closes the screen.
            setRemainingTime(expirationDelay, TimeUnit.SECONDS)
            onTimerReachZero = {
                finish()
            }
        }

        findViewById<Button>(ViewIds.iac_tls_cta).apply {
            text = fullscreen.actionCta
            setOnClickListener {
                analyticsManager.trackInAppMessageAction(inAppMessage, true)
                // The CTA records a positive action, passes the link and template name to the
                // navigator, then closes. The later button records false instead.
                sportNavigator.handleDeeplink(this@TopLoyalSpenderActivity, fullscreen.actionCtaLink, fullscreen.name)
                finish()
            }
        }

        findViewById<Button>(ViewIds.iac_tls_later).apply {
            setText(StringIds.inapp_tls_later)
            setOnClickListener {
                analyticsManager.trackInAppMessageAction(inAppMessage, false)
                finish()
            }
        }

    }

    companion object IntentFactory {
        fun createIntent(context: Context, inAppMessage: InAppMessage): Intent {
            return Intent(context, TopLoyalSpenderActivity::class.java).apply {
                putExtra("InAppMessageExtra", inAppMessage)
            }
        }
    }
}
