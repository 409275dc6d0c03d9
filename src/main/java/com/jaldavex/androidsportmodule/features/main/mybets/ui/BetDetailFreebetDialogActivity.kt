/*
 * Shows a dialog that explains a freebet payout with three amounts: odds times stake, the freebet
 * stake taken off, and the potential winnings. Launcher.start formats the amounts into strings and
 * passes them as intent extras. onCreate reads them back by the same keys into three TextViews.
 * The dialog has only a negative, dismissing button.
 */
package com.jaldavex.androidsportmodule.features.main.mybets.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.dialog.WidthFormat
import app.res.dimen.LayoutIds
import app.res.dimen.StringIds
import app.res.dimen.ViewIds
import com.jaldavex.androidusermodule.android.BaseAnimatedDialogActivity
import com.jaldavex.androidusermodule.android.BaseAnimatedResizeDialogActivity
import com.jaldavex.androidusermodule.core.helper.CurrencyHelper
import com.jaldavex.sdk.message.AppMessageData

class BetDetailFreebetDialogActivity : BaseAnimatedResizeDialogActivity() {

    override val contentLayoutResId = LayoutIds.view_bet_detail_freebet_onboarding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bindAppMessage(AppMessageData(
                negativeBtnText = getString(StringIds.tooltip_markettype_button),
                buttonsWidthFormat = WidthFormat.ONLY_NEGATIVE, // TODO This should be in XML attribute
                dismissable = true))

        val intent = intent
        // These extra keys must match the ones written in start, or the TextView is left without
        // text.
        findViewById<TextView>(ViewIds.betDetailFreebetOnboardingOddsTimesStakeValue).text = intent.getStringExtra("OddsTimeStake")
        // The stake is prefixed with "- " so it reads as a deduction from odds times stake.
        findViewById<TextView>(ViewIds.betDetailFreebetOnboardingFreebetStakeValue).text = "- %s".format(intent.getStringExtra("FreebetStake"))
        findViewById<TextView>(ViewIds.betDetailFreebetOnboardingPotentialWinningsValue).text = intent.getStringExtra("FreebetPotentialWinning")
    }

    companion object Launcher {
        @JvmStatic
        fun start(activity: Activity,
                  anchorView: View?,
                  odds: Double,
                  stake: Double,
                  potentialWin: Double) {
            val intent = Intent(activity, BetDetailFreebetDialogActivity::class.java).apply {
                // The product is worked out before formatting. Example: odds 2.5 and stake 4.0
                // give 10.0.
                putExtra("OddsTimeStake", CurrencyHelper.formatDefaultFixedDecimal(odds * stake))
                putExtra("FreebetStake", CurrencyHelper.formatDefaultFixedDecimal(stake))
                putExtra("FreebetPotentialWinning", CurrencyHelper.formatDefaultFixedDecimal(potentialWin))
            }
            // anchorView may be null; it is passed on for the shared-element launch options.
            activity.startActivity(intent, BaseAnimatedDialogActivity.makeSharedElementOptions(activity, anchorView))
        }
    }
}
