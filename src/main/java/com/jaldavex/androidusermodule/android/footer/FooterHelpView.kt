/*
 * A footer view with a help button and, only when StatusSource reports enabled, a tutorial button.
 * The constructor inflates its layout into itself, injects its dependencies and then wires the
 * click handlers. Injection must run before the isEnabled check, because reading a lateinit field
 * earlier throws.
 */
package com.jaldavex.androidusermodule.android.footer

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.res.dimen.LayoutIds
import app.resources2.ViewIds
import app.analytics.AnalyticsTracker
import app.di.userInjector
import app.ui.backtotop.WebNavigator
import app.status.StatusSource
import app.util2.visible
import com.jaldavex.sdk.navigation.LockManager
import javax.inject.Inject

class FooterHelpView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    @Inject
    lateinit var navigator: WebNavigator

    @Inject
    lateinit var analyticsManager: AnalyticsTracker

    @Inject
    lateinit var regulationBehavior: StatusSource

    @Inject
    lateinit var lockManager: LockManager

    init {
        LayoutInflater.from(context).inflate(LayoutIds.view_footer_help, this, true)
        userInjector.inject(this)

        // When the source is disabled, the tutorial button keeps whatever visibility the layout
        // gives it.
        if (regulationBehavior.isEnabled) {
            findViewById<TextView>(ViewIds.footer_tutorial_button).let {
                it.visible()

                it.setOnClickListener {
                    // The context is cast to Activity, so this view must be created with an
                    // Activity context or the click throws ClassCastException.
                    navigator.goToTutorialFirstBet(context as Activity)
                }
            }
        }

        findViewById<TextView>(ViewIds.footer_help_button).setOnClickListener {
            // The screen view is recorded before navigation starts.
            analyticsManager.trackOpenScreen("Footer/FAQ")
            navigator.goToHelp(context)
        }
    }
}
