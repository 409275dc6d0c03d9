/*
 * Shows a modal "second chance" dialog for a re-offered bet, built from a ReOfferData parcel and a
 * message string that newInstance places in the fragment arguments. onViewCreated injects
 * dependencies, wires both buttons to dismiss the dialog and then pass the same ReOfferData to the
 * optional ReOfferListener, and calls bindData. bindData picks an odds-changed or selection
 * layout, fills stake and winnings, and renders any selection in error in the embedded bet row
 * through showErrorState, showSportIcon and bindOdds. Every view lookup goes through a per-id
 * cache that is cleared when the view is destroyed.
 */
package com.jaldavex.androidsportmodule.features.bettingslip.injection

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import app.dialog.BaseCustomDialog
import app.dialog.WidthFormat
import app.res.dimen.ColorRes
import app.res.dimen.Dimens
import app.res.dimen.Drawables
import app.res.dimen.LayoutIds
import app.res.dimen.StringIds
import app.res.dimen.ViewIds
import app.sport.di.sportInjector
import app.util2.BottomSheetHelper
import app.util2.FontHelper
import app.util2.getDrawableCompat
import com.jaldavex.androidsportmodule.core.sportfeatures.SportFeatures
import com.jaldavex.androidsportmodule.core.ui.helpers.SportIcons
import com.jaldavex.androidsportmodule.core.ui.helpers.formatAmount
import com.jaldavex.androidsportmodule.core.ui.widget.BettingSlipOddTextView
import com.jaldavex.androidsportmodule.core.ui.widget.HandicapTextView
import com.jaldavex.androidsportmodule.domain.bettingslip.models.BetSelectionErrorCodeApi
import com.jaldavex.androidsportmodule.domain.models.SportEnum
import com.jaldavex.androidsportmodule.domain.reoffer.ReOfferData
import com.jaldavex.androidsportmodule.domain.reoffer.ReOfferType
import com.jaldavex.androidsportmodule.features.bettingslip.MultiplusBonusManager
import com.jaldavex.androidusermodule.core.helper.CurrencyHelper
import javax.inject.Inject

/**
 * Create it through newInstance: the lazy argument reads below call requireArguments, which throws
 * when no arguments bundle was set.
 */
class ReOfferDialog : BaseCustomDialog() {

    private val layoutResId = LayoutIds.dialog_reoffer

    /**
     * Lazy because property initializers run inside the constructor, before newInstance assigns
     * the arguments in its apply block.
     */
    private val reOfferDataDelegate = lazy { requireArguments().getParcelable<ReOfferData>(ARG_RE_OFFER_DIALOG_DATA) }
    private val reOfferData: ReOfferData by reOfferDataDelegate
    private val reOfferMessageDelegate = lazy { requireArguments().getString(ARG_RE_OFFER_DIALOG) }
    private val reOfferMessage: String by reOfferMessageDelegate

    /**
     * Set by sportInjector().inject in onViewCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var multiplusManager: MultiplusBonusManager

    @Inject
    lateinit var regulationBehavior: SportFeatures

    /**
     * A plain field, not kept in the arguments, so a recreated dialog starts with null; when null,
     * the buttons still dismiss but report nothing.
     */
    var listener: ReOfferListener? = null

    override fun getContentLayoutRes(): Int {
        return layoutResId
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before bindData, because bindOdds reads both injected fields.
        sportInjector().inject(this)
        // Outside taps do not close the dialog, so it is closed through the two buttons.
        dialog?.setCanceledOnTouchOutside(false)
        applyWidthFormat(WidthFormat.ONE_THIRD_TWO_THIRD)

        setNegativeButtonTextRes(StringIds.secondChance_cancel)
        // Both handlers dismiss first and then hand the unchanged reOfferData to the listener.
        setNegativeClickListener {
            BottomSheetHelper.dismiss(this)
            listener?.onCancel(reOfferData)
        }
        setPositiveButtonTextRes(StringIds.secondChance_ok)
        setPositiveClickListener {
            BottomSheetHelper.dismiss(this)
            listener?.onConfirm(reOfferData)
        }

        bindData()
    }

    /**
     * Gives the embedded bet row its error look: odds and the multiplus, boost and cashout icons
     * are hidden, the error text shown, the odds container tinted and the sport icon replaced by
     * an exclamation mark. Because bindData calls it after setting those icons, suspended and
     * ended selections end with all three hidden whatever their flags; the caller fills the error
     * text afterwards.
     */
    private fun showErrorState() {
        val view = findViewById<View>(ViewIds.secondChanceDialogBetView)

        view.findViewById<TextView>(ViewIds.item_multiple_bet_odds_label).run {
            FontHelper.hide(this)
        }

        view.findViewById<BettingSlipOddTextView>(ViewIds.item_multiple_bet_odds_value).run {
            FontHelper.hide(this)
        }

        view.findViewById<TextView>(ViewIds.item_multiple_bet_error_text).run {
            FontHelper.show(this)
        }

        view.findViewById<ImageView>(ViewIds.item_multiple_bet_icon_multiplus).run {
            FontHelper.hide(this)
        }

        view.findViewById<ImageView>(ViewIds.item_multiple_bet_icon_boost).run {
            FontHelper.hide(this)
        }

        view.findViewById<ImageView>(ViewIds.item_multiple_bet_icon_cashout).run {
            FontHelper.hide(this)
        }

        view.findViewById<ConstraintLayout>(ViewIds.item_multiple_bet_odds_container).run {
            setBackgroundColor(
                ContextCompat.getColor(
                    view.context,
                    ColorRes.secondChanceCardErrorBottomBackground
                )
            )
        }

        view.findViewById<ImageView>(ViewIds.item_multiple_bet_sport_icon).run {
            setImageDrawable(
                ContextCompat.getDrawable(
                    view.context,
                    Drawables.betting_slip_icon_error_exclamation
                )
            )
        }
    }

    /**
     * Runs after injection; the type picks the title and which chip is shown, then the shared
     * totals are filled, then the selection in error, if any, is drawn.
     */
    private fun bindData() {
        dialog?.setCanceledOnTouchOutside(false)
        applyWidthFormat(WidthFormat.ONE_THIRD_TWO_THIRD)

        findViewById<TextView>(ViewIds.secondChanceDialogMessage).run {
            text = reOfferMessage
        }
        if (reOfferData.type == ReOfferType.ODDS_CHANGED) {
            findViewById<TextView>(ViewIds.secondChanceDialogTitle).run {
                text = getString(StringIds.secondChance_title2)
            }

            findViewById<TextView>(ViewIds.secondChanceDialogOddsChipView).run {
                FontHelper.show(this)
            }

            findViewById<TextView>(ViewIds.secondChanceDialogSelectionChipView).run {
                FontHelper.hide(this)
            }

            findViewById<View>(ViewIds.secondChanceDialogBetView).run {
                findViewById<BettingSlipOddTextView>(ViewIds.item_multiple_bet_odds_value).run {
                    bindOdds(this, reOfferData)
                }
            }
            // Only the odds-changed branch hides the count row, and only for exactly one
            // selection; the other branch leaves it visible for any count.
            if (reOfferData.nbSelection == 1) {
                findViewById<TextView>(ViewIds.secondChanceDialogSelectionNumber).run {
                    FontHelper.hide(this)
                }
                findViewById<TextView>(ViewIds.secondChanceDialogSelectionNumberValue).run {
                    FontHelper.hide(this)
                }
            }
        } else {
            findViewById<TextView>(ViewIds.secondChanceDialogTitle).run {
                text = getString(StringIds.secondChance_title)
            }

            findViewById<TextView>(ViewIds.secondChanceDialogSelectionChipView).run {
                FontHelper.show(this)
            }

            findViewById<TextView>(ViewIds.secondChanceDialogOddsChipView).run {
                FontHelper.hide(this)
            }
        }

        // Set in both branches, even when the row was hidden above.
        findViewById<TextView>(ViewIds.secondChanceDialogSelectionNumberValue).run {
            text = reOfferData.nbSelection.toString()
        }
        findViewById<BettingSlipOddTextView>(ViewIds.secondChanceDialogOddsValue).run {
            // Boosted odds take precedence; with boostedOdds null and odds 2.5, the value shown is
            // 2.5 formatted by formatAmount.
            text = (reOfferData.boostedOdds ?: reOfferData.odds).formatAmount()
        }

        findViewById<TextView>(ViewIds.secondChanceDialogStakeValue).run {
            text = CurrencyHelper.formatAutoDecimal(reOfferData.stake.toDouble())
            // A freebet stake gets the freebet icon at its start with its dimension padding;
            // otherwise all compound drawables are cleared.
            if (reOfferData.isFreebet) {
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    context.getDrawableCompat(Drawables.ic_freebet), null, null, null
                )
                compoundDrawablePadding =
                    context.resources.getDimensionPixelSize(Dimens.bsRecapFreebetIconPadding)
            } else {
                setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
            }
        }

        findViewById<TextView>(ViewIds.secondChanceDialogPotentialWinningsValue).run {
            text = CurrencyHelper.formatAutoDecimal(reOfferData.totalWinnings.toDouble())
        }

        // Without a selection in error, the bet row keeps the layout defaults apart from the odds
        // bound in the odds-changed branch.
        reOfferData.bettingSlipSelectionInError?.let { bettingSlipSelectionInError ->
            findViewById<View>(ViewIds.secondChanceDialogBetView).let { bettingSlipSelectionInErrorView ->
                bettingSlipSelectionInErrorView.findViewById<ImageView>(ViewIds.item_multiple_bet_delete_cross)
                    .run {
                        FontHelper.hide(this)
                    }
                bettingSlipSelectionInErrorView.findViewById<TextView>(ViewIds.item_multiple_bet_sport_event)
                    .run {
                        text = bettingSlipSelectionInError.eventName
                    }
                bettingSlipSelectionInErrorView.findViewById<HandicapTextView>(ViewIds.item_multiple_bet_result)
                    .run {
                        // Market "Winner" and selection "Team A" give "Winner : Team A".
                        text = String.format(
                            "%s : %s",
                            bettingSlipSelectionInError.market.name,
                            bettingSlipSelectionInError.selection.name
                        )
                    }
                bettingSlipSelectionInErrorView.findViewById<ImageView>(ViewIds.item_multiple_bet_live_icon)
                    .run {
                        FontHelper.setVisible(this, bettingSlipSelectionInError.isLive)
                    }
                bettingSlipSelectionInErrorView.findViewById<ImageView>(ViewIds.item_multiple_bet_icon_boost)
                    .run {
                        FontHelper.setVisible(this, bettingSlipSelectionInError.selection.isBoost)
                    }
                // For a freebet the multiplus and cashout icons are left as the layout sets them.
                if (!reOfferData.isFreebet) {
                    bettingSlipSelectionInErrorView.findViewById<ImageView>(ViewIds.item_multiple_bet_icon_multiplus)
                        .run {
                            // Needs both conditions: with nbSelection 1 the icon stays hidden even
                            // for an eligible selection.
                            FontHelper.setVisible(this, reOfferData.nbSelection > 1 && bettingSlipSelectionInError.selection.isEligibleForMultiplus)
                        }
                    bettingSlipSelectionInErrorView.findViewById<ImageView>(ViewIds.item_multiple_bet_icon_cashout)
                        .run {
                            FontHelper.setVisible(this, bettingSlipSelectionInError.market.isAvailableForCashout)
                        }
                }

                // Compared with the code values of BetSelectionErrorCodeApi; a code matching none
                // of the three branches leaves the row with only the fields set above.
                val code = reOfferData.selectionInError.betSelectionErrorCode
                when (code) {
                    BetSelectionErrorCodeApi.SUSPENDED.code -> {
                        showErrorState()

                        bettingSlipSelectionInErrorView.findViewById<TextView>(ViewIds.item_multiple_bet_error_text)
                            .run {
                                text = getString(StringIds.bettingslip_suspended)
                            }
                    }
                    BetSelectionErrorCodeApi.ENDED.code -> {
                        showErrorState()

                        bettingSlipSelectionInErrorView.findViewById<TextView>(ViewIds.item_multiple_bet_error_text)
                            .run {
                                text = getString(StringIds.bettingslip_closed)
                            }
                    }
                    // Restores the normal odds look and rebinds the odds; when the re-offer type
                    // is also ODDS_CHANGED, bindOdds has already run on the same view and yields
                    // the same values again.
                    BetSelectionErrorCodeApi.ODDS_CHANGED.code -> {
                        showSportIcon(bettingSlipSelectionInError.sportEnum)
                        bettingSlipSelectionInErrorView.findViewById<BettingSlipOddTextView>(
                            ViewIds.item_multiple_bet_odds_value
                        ).run {
                            bindOdds(this, reOfferData)
                        }
                    }
                }
            }
        }
    }

    /**
     * Reverses showErrorState for the odds case: odds label and value shown, error text hidden and
     * the sport's drawable loaded through SportIcons; the container background is not changed.
     */
    private fun showSportIcon(se: SportEnum) {
        val view = findViewById<View>(ViewIds.secondChanceDialogBetView)

        view.findViewById<TextView>(ViewIds.item_multiple_bet_odds_label).run {
            FontHelper.show(this)
        }

        view.findViewById<BettingSlipOddTextView>(ViewIds.item_multiple_bet_odds_value).run {
            FontHelper.show(this)
        }

        view.findViewById<TextView>(ViewIds.item_multiple_bet_error_text).run {
            FontHelper.hide(this)
        }

        view.findViewById<ImageView>(ViewIds.item_multiple_bet_sport_icon).run {
            setImageDrawable(SportIcons.loadSportDrawable(view.context, se))
        }
    }

    /**
     * The difference passed on is new minus old, with a missing oldSelection counted as 0.0; for
     * example old 1.8 and new 2.1 give a diff of about 0.3.
     */
    private fun bindOdds(view: BettingSlipOddTextView, data: ReOfferData) {
        val old = data.oldSelection?.odds ?: 0.0
        val new = data.selectionInError.odds
        // The multiplus bonus is only computed when a bonus step applies to the re-offered selections
        val boostedOdds = if (regulationBehavior.isNotificationsEnabled()) {
            val selections = data.reOfferRequest?.betSelections
            val step = multiplusManager.findBonusStepForBet(selections)
            // findBonusStepForBet may receive null selections, so both values are checked before
            // applying the bonus per leg to the new odds.
            if (selections != null && step != null) {
                multiplusManager.applyBonusPerLeg(
                    data.selectionInError.odds, step,
                    multiplusManager.countEligiblePlacedSelections(selections)
                )
            } else null
        } else null
        FontHelper.show(view)
        // Set before applyOdds so the setting already holds for this update.
        view.animationEnabled = false
        view.applyOdds(
            newOdd = new,
            extraValue = boostedOdds,
            diff = new - old
        )
    }

    // Looked-up views are cached by id until the view is destroyed
    private var viewCache: HashMap<Int, View?>? = null

    /**
     * The cache map is created on first use; a miss asks getView(), and a null result is cached
     * too but, since null counts as a miss, is looked up again next time. The cast is unchecked,
     * so asking for the wrong view type fails only where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : View?> findViewById(id: Int): T {
        if (viewCache == null) {
            viewCache = HashMap()
        }

        var view: View? = viewCache?.get(id)
        if (view == null) {
            view = getView()?.findViewById(id)
            viewCache?.put(id, view)
        }

        return view as T
    }

    /**
     * Clears the cache so views from a destroyed hierarchy are not returned to a later one.
     */
    override fun releaseContent() {
        viewCache?.clear()
    }

    /**
     * The cache is cleared after the parent class has torn down the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        releaseContent()
    }

    companion object {

        /**
         * Keys shared by newInstance, which writes them, and the lazy delegates, which read them.
         */
        private const val ARG_RE_OFFER_DIALOG = "ReOfferDialogException"
        private const val ARG_RE_OFFER_DIALOG_DATA = "ReOfferDialogData"

        @JvmStatic
        fun newInstance(
            reOfferData: ReOfferData,
            reOfferMessage: String
        ) = ReOfferDialog().apply {
            // ReOfferData goes in as a Parcelable, matching the getParcelable read.
            arguments = bundleOf(
                ARG_RE_OFFER_DIALOG_DATA to reOfferData,
                ARG_RE_OFFER_DIALOG to reOfferMessage
            )
        }
    }
}
