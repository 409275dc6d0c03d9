package com.jaldavex.androidsportmodule.features.main.mybets.cashout

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.MotionEvent
import android.view.View
import androidx.annotation.StringRes
import app.res.dimen.ColorRes
import app.res.dimen.Dimens
import app.res.dimen.Drawables
import app.res.dimen.LayoutIds
import app.res.dimen.StringIds
import app.sport.di.sportInjector
import app.dialog.WidthFormat
import app.util2.setVisible
import app.util2.show
import com.jaldavex.androidsportmodule.core.sportfeatures.SportFeatures
import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker
import com.jaldavex.androidsportmodule.core.ui.helpers.applyBold
import com.jaldavex.androidsportmodule.core.ui.helpers.applySpans
import com.jaldavex.androidusermodule.android.BaseAnimatedResizeDialogActivity
import com.jaldavex.androidusermodule.core.helper.CurrencyHelper
import com.jaldavex.sdk.message.AppMessageData
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_dialog_cashout_explain.*

class CashoutExplainActivity : BaseAnimatedResizeDialogActivity() {

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, CashoutExplainActivity::class.java)
    }

    @Inject
    lateinit var analyticsManager: AppAnalyticsTracker

    @Inject
    lateinit var regulationBehavior: SportFeatures

    // Builds "label amount" and styles only the formatted amount: bold in the cashout color, at
    // the FontMedium pixel size. The span helpers find the amount by its text.
    private fun buildAmountSpan(@StringRes stringRes: Int, amount: Double): SpannableString {
        val partialStart = getString(stringRes)
        val partialAmt = CurrencyHelper.formatDefaultFixedDecimal(amount)
        val partialText = SpannableString(String.format("%1\$s %2\$s", partialStart, partialAmt))
        partialText.applyBold(this, partialAmt, ColorRes.cashout)
        partialText.applySpans(
            partialAmt,
            false,
            AbsoluteSizeSpan(resources.getDimensionPixelSize(Dimens.FontMedium))
        )
        return partialText
    }

    // Same "label amount" text as buildAmountSpan, but with no styling.
    private fun formatAmount(@StringRes stringRes: Int, amount: Double): String {
        return String.format("%1\$s %2\$s", getString(stringRes), CurrencyHelper.formatDefaultFixedDecimal(amount))
    }

    override val contentLayoutResId: Int get() {
        return LayoutIds.activity_dialog_cashout_explain
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        sportInjector(this).inject(this)

        bindAppMessage(
            AppMessageData(
                buttonsWidthFormat = WidthFormat.ONLY_NEGATIVE,
                dismissable = true,
                negativeBtnText = getString(StringIds.informative_popup_iUnderstand),
                htmlContent = null
            )
        )

        cashout_explain_part1_image1.apply {
            setBetState(
                false,
                false,
                false,
                0.10,
                1.19,
                0.12,
                false,
                false
            )
        }
        active_bet_partial_btn.show()
        active_bet_cashout_text.text = formatAmount(StringIds.mybets_cashout, 0.09)
        active_bet_cashout_btn.apply {
            background = getDrawable(Drawables.background_gradient_2corners_radius)
            isClickable = false
        }
        active_bet_partial_action_view.show()
        active_bet_partial_seekbar.apply {
            // The seek bar figures match the labels below it: max 167 lines up with the 1.67
            // maximum and progress 129 with the 1.29 offer.
            max = 167
            progress = 129
            setOnTouchListener(ConsumeTouchListener)
        }
        active_bet_partial_detail_view.setExpanded(true, false)
        active_bet_partial_min_value.text = formatAmount(StringIds.cashout_partial_min, 1.00)
        active_bet_partial_max_value.text = formatAmount(StringIds.cashout_partial_max, 1.67)
        active_bet_partial_cashout_offer.text = buildAmountSpan(StringIds.cashout_partialamount, 1.29)
        active_bet_bet_detail.apply {
            setBetState(
                false,
                false,
                false,
                2.00,
                1.27,
                2.54,
                false,
                false
            )
            showPartialCashout(0.46, 0.58)
        }
        // The third part appears only when live streaming is enabled in SportFeatures.
        partial_cashout_part3_group.setVisible(regulationBehavior.isLiveStreamingEnabled())
    }

    // Swallows every touch so the sample seek bar cannot be moved.
    private object ConsumeTouchListener : View.OnTouchListener {
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            return true
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning to the dialog reports the screen again.
        analyticsManager.trackOpenScreen("MyAccount/Cashout/Explain")
    }
}
