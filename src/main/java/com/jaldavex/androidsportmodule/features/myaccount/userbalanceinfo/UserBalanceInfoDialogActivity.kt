/*
 * Shows a dismissable dialog that breaks down the user's balance: the total with bonus, the
 * withdrawable amount, an optional freebet amount and one row per universe bonus. onCreate lets
 * the base class set up first and then injects the view model, which must happen before any of its
 * properties are read. Each figure is read once from the view model and formatted by
 * CurrencyHelper, so the dialog shows a snapshot taken at creation. Bonus rows are built by
 * createBonusRow and appended to a list container in the order the view model's map yields them.
 */
package com.jaldavex.androidsportmodule.features.myaccount.userbalanceinfo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.jaldavex.androidusermodule.core.helper.CurrencyHelper
import app.dialog.WidthFormat
import app.util2.hide
import com.jaldavex.androidsportmodule.R
import app.sport.di.sportInjector
import com.jaldavex.androidsportmodule.features.main.mybets.ui.LabelSpanFormatter
import com.jaldavex.androidusermodule.android.BaseAnimatedResizeDialogActivity
import com.jaldavex.sdk.message.AppMessageData
import javax.inject.Inject

class UserBalanceInfoDialogActivity : BaseAnimatedResizeDialogActivity() {

    companion object {
        /**
         * Builds an explicit intent with no extras, because the activity reads everything it shows
         * from the injected view model.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, UserBalanceInfoDialogActivity::class.java)
        }
    }

    @Inject
    lateinit var userBalanceInfoViewModel: UserBalanceInfoViewModel

    override val contentLayoutResId: Int get() {
        return R.layout.fragment_dialog_user_balance_info
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection fills the lateinit view model, so reading it before this line throws.
        sportInjector(this).inject(this)

        // Sets up the base dialog with a single negative button labelled from a string resource
        // and marks the dialog dismissable.
        bindAppMessage(AppMessageData(negativeBtnText = getString(R.string.informative_popup_iUnderstand),
                buttonsWidthFormat = WidthFormat.ONLY_NEGATIVE,
                dismissable = true))

        // Global balance
        findViewById<TextView>(R.id.user_balance_info_global_balance_value).apply {
            this.text = CurrencyHelper.formatDefaultFixedDecimal(userBalanceInfoViewModel.sportBalanceWithBonus)
        }

        // Withdrawable
        findViewById<TextView>(R.id.user_balance_info_withdrawable_value).apply {
            this.text = CurrencyHelper.formatDefaultFixedDecimal(userBalanceInfoViewModel.withdrawable)
        }

        // Freebet
        if (userBalanceInfoViewModel.isFreebetEnabled) {
            findViewById<TextView>(R.id.user_balance_info_freebet_amout_value).apply {
                this.text = CurrencyHelper.formatDefaultFixedDecimal(userBalanceInfoViewModel.freebetBalance)
            }
        } else {
            findViewById<TextView>(R.id.user_balance_info_freebet_amout_label).hide()
            findViewById<TextView>(R.id.user_balance_info_freebet_amout_value).hide()
        }

        // One row per universe bonus balance
        userBalanceInfoViewModel.universeBalanceMap.forEach { (universe, value) ->
            findViewById<LinearLayout>(R.id.user_balance_info_universe_bonus_list)
                    .addView(createBonusRow(universe, value))
        }
    }

    /**
     * Inflates one bonus row. The universe name is uppercased and styled in bold grey, then
     * followed by a space and the resource suffix in medium grey. For universe "casino", the label
     * starts with "CASINO". The view has no parent until the caller adds it.
     */
    private fun createBonusRow(universe:String, value:Float) : View {
        val item_universe_bonus = LayoutInflater.from(this).inflate(
                R.layout.item_user_balance_info_universe_bonus, null)

        val resource = item_universe_bonus.resources
        val labelSuffix = " " + resource.getString(R.string.breakdownBalance_universeBonusMoney_label)
        item_universe_bonus.findViewById<TextView>(R.id.item_user_balance_info_label).apply {
            this.text = LabelSpanFormatter.formatLabels(item_universe_bonus.context, universe.toUpperCase(),
                    R.style.BoldGrey, R.font.bold,
                    labelSuffix,
                    R.style.Grey,
                    R.font.medium)
        }
        item_universe_bonus.findViewById<TextView>(R.id.item_user_balance_info_value).apply {
            this.text = CurrencyHelper.formatDefaultFixedDecimal(value.toDouble())
        }

        return item_universe_bonus
    }

}
