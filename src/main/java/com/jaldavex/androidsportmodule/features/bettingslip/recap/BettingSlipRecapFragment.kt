/*
 * Shows a full-screen dialog that recaps a placed bet slip, built from a UiBettingSlipRecap that
 * newInstance puts into the fragment arguments. Once the view exists, bindRecap sets the title and
 * inflates one of three bottom layouts into a shared ViewStub, chosen by the bet kind. It then
 * fills the odds, stake and potential winnings. A stripes animation starts after binding and is
 * stopped in onDestroyView, which also reports the close to the injected PlaceBetManager. The
 * Close and Keep buttons and a cancel each notify the optional listener, and Close also finishes
 * the host activity.
 */
package com.jaldavex.androidsportmodule.features.bettingslip.recap

import android.content.DialogInterface
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.Guideline
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.jaldavex.androidsportmodule.core.ui.helpers.applyBold
import com.jaldavex.androidsportmodule.core.ui.helpers.applyBoldStrikethrough
import com.jaldavex.androidsportmodule.core.ui.helpers.applySpans
import com.jaldavex.androidsportmodule.core.ui.helpers.formatAmount
import com.jaldavex.androidsportmodule.core.ui.helpers.SportIcons.getSportIconResById as getSportIconRes
import com.jaldavex.androidsportmodule.domain.placebet.PlaceBetManager
import com.jaldavex.androidsportmodule.features.main.mybets.ui.StatusSelectionView
import com.jaldavex.androidusermodule.android.span.CustomTypefaceSpan
import com.jaldavex.androidusermodule.core.helper.CurrencyHelper
import com.jaldavex.androidsportmodule.R
import app.sport.di.sportInjector
import app.util2.BottomSheetHelper
import app.util2.getFont
import app.util2.hide
import app.util2.setVisible
import app.util2.show
import javax.inject.Inject

open class BettingSlipRecapFragment : DialogFragment() {

    /**
     * Read once, on first access. requireArguments throws when no bundle was set, which
     * newInstance prevents. The value is null when the bundle lacks the key, and then
     * onViewCreated binds nothing.
     */
    private val bettingSlipRecap: UiBettingSlipRecap? by lazy {
        requireArguments().getParcelable<UiBettingSlipRecap>(BETTING_SLIP_RECAP_KEY)
    }

    /**
     * Set by sportInjector in onCreate. If it were not injected, the lateinit access in
     * onDestroyView would throw.
     */
    @Inject
    lateinit var placeBetManager: PlaceBetManager

    /**
     * Every call site uses a safe call, so a null listener simply skips the notifications.
     */
    var listener: BettingSlipRecapListener? = null

    /**
     * Singles and system bets show no odds: both guidelines move to the no-odds margin and the
     * odds view is hidden. Multiple bets show the odds, with any boosted odds appended. Every
     * other recap type, which is the single bet, shows the plain formatted odds.
     */
    private fun bindOdds(bettingSlipRecap: UiBettingSlipRecap) {
        when (val unifiedBet = bettingSlipRecap.unifiedBet) {
            is UiSinglesRecapBet,
            is UiSystemRecapBet -> {
                (requireView()
                    .findViewById(R.id.betting_slip_recap_guideline_start) as Guideline)
                    .setGuidelineBegin(
                        resources.getDimensionPixelOffset(R.dimen.bettingSlipRecapNoOddsMargin)
                    )
                (requireView()
                    .findViewById(R.id.betting_slip_recap_guideline_end) as Guideline)
                    .setGuidelineEnd(
                        resources.getDimensionPixelOffset(R.dimen.bettingSlipRecapNoOddsMargin)
                    )

                requireView().findViewById<BettingSlipRecapInformationView>(
                    R.id.betting_slip_recap_odds
                ).hide()
            }
            is UiMultipleRecapBet -> {
                // Skipped when the fragment has no context, which leaves the odds view unset.
                context?.let { context ->
                    val stake = bettingSlipRecap.odds.formatAmount()

                    // With a boost, the original odds (held in stake) are drawn bold, grey, struck
                    // through and at 70% size, followed by one space and the boosted odds. For
                    // example, odds 2.5 boosted to 2.8 show the styled 2.5 and then a plain 2.8.
                    val stakeWithOdds = if (unifiedBet.boostedOdds != null) {
                        val separator = " "
                        val odds = unifiedBet.boostedOdds!!.odds.formatAmount()
                        val stakeAndOddsString = stake + separator + odds
                        val spannable = SpannableString(stakeAndOddsString)

                        spannable.applyBold(context, stake, R.color.greyDarkAlpha50)
                        spannable.applyBoldStrikethrough(
                            context, stake, R.color.greyDarkAlpha50
                        )

                        spannable.applySpans(
                            stake,
                            false,
                            RelativeSizeSpan(0.7f)
                        )
                        spannable
                    } else {
                        stake
                    }
                    requireView().findViewById<BettingSlipRecapInformationView>(
                        R.id.betting_slip_recap_odds
                    ).setText(
                        stakeWithOdds
                    )
                }
            }
            else -> {
                val formattedStake = bettingSlipRecap.odds.formatAmount()
                requireView().findViewById<BettingSlipRecapInformationView>(
                    R.id.betting_slip_recap_odds
                ).setText(formattedStake)
            }
        }
    }

    /**
     * The stake is formatted by CurrencyHelper. Singles and system bets retitle the row as the
     * total stake, and an applied free bet adds the free-bet icon at its start.
     */
    private fun bindStake(bettingSlipRecap: UiBettingSlipRecap) {
        requireView().findViewById<BettingSlipRecapInformationView>(
            R.id.betting_slip_recap_stake
        ).setText(CurrencyHelper.formatDefaultFixedDecimal(bettingSlipRecap.stake))

        if (bettingSlipRecap.unifiedBet is UiSinglesRecapBet ||
            bettingSlipRecap.unifiedBet is UiSystemRecapBet
        ) {
            requireView().findViewById<BettingSlipRecapInformationView>(
                R.id.betting_slip_recap_stake
            ).setTitle(R.string.mybets_cashout_totalstake_title)
        }
        if (bettingSlipRecap.isFreeBetApplied) {
            requireView().findViewById<BettingSlipRecapInformationView>(
                R.id.betting_slip_recap_stake
            ).setDrawableStart(R.drawable.ic_freebet)
        }
    }

    /**
     * Single and multiple bets get the singular confirmation title. Singles and system bets, which
     * carry a bet count, get the plural one.
     */
    private fun bindTitle(bettingSlipRecap: UiBettingSlipRecap) {
        val titleResId = when (bettingSlipRecap.unifiedBet) {
            is UiSingleRecapBet,
            is UiMultipleRecapBet -> R.string.bettingslip_validateSingular
            else -> R.string.bettingslip_validatePlural
        }
        requireView().findViewById<TextView>(R.id.betting_slip_recap_title).setText(titleResId)
    }

    /**
     * Without an activity the animation cannot load and nothing starts. The stripes drawable is
     * started only if it is Animatable; any other drawable is left alone.
     */
    private fun startStripesAnimation() {
        activity?.let { activity ->
            val anim = AnimationUtils.loadAnimation(
                activity,
                R.anim.scale_fade_in
            )
            requireView().findViewById<FrameLayout>(
                R.id.betting_slip_recap_container
            ).startAnimation(anim)

            (requireView().findViewById<ImageView>(
                R.id.betting_slip_recap_stripes
            ).drawable as? Animatable)?.start()
        }
    }

    /**
     * Called from onDestroyView before super, while requireView still returns the view.
     */
    private fun stopStripesAnimation() {
        requireView().findViewById<FrameLayout>(
            R.id.betting_slip_recap_container
        ).clearAnimation()

        (requireView().findViewById<ImageView>(
            R.id.betting_slip_recap_stripes
        ).drawable as? Animatable)?.stop()
    }

    /**
     * A cancel reports onDismissed before the default DialogFragment handling runs.
     */
    override fun onCancel(dialog: DialogInterface) {
        listener?.onDismissed()
        super.onCancel(dialog)
    }

    /**
     * Injection happens here so placeBetManager is ready before the view is torn down. The
     * full-screen style has to be set before DialogFragment builds its dialog, which is why it is
     * set in onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sportInjector.inject(this)
        setStyle(
            STYLE_NORMAL, R.style.AppDialogStyle_FullScreen
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_dialog_betting_slip_recap, container, false
        )
    }

    /**
     * Animations are stopped first, while the view is still reachable. Then PlaceBetManager is
     * told the recap closed; this runs on every view teardown, including a configuration-change
     * recreation.
     */
    override fun onDestroyView() {
        stopStripesAnimation()
        placeBetManager.betRecapClosed()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bettingSlipRecap?.let { bindRecap(it) }
        requireView().findViewById<Button>(
            R.id.betting_slip_recap_close
        ).setOnClickListener {
            listener?.onCloseClicked()
            BottomSheetHelper.dismiss(this)
            activity?.finish()
            activity?.overridePendingTransition(0, 0)
        }

        requireView().findViewById<Button>(
            R.id.betting_slip_recap_keep
        ).setOnClickListener {
            listener?.onKeepClicked()
            BottomSheetHelper.dismiss(this)
        }

        startStripesAnimation()
    }

    private fun bindRecap(bettingSlipRecap: UiBettingSlipRecap) {
        bindTitle(bettingSlipRecap)
        // Exactly one branch runs, so the shared bottom ViewStub is inflated once per view. A
        // ViewStub leaves its parent when inflated, so a second bind on the same view would not
        // find it.
        when (val unifiedBet = bettingSlipRecap.unifiedBet) {
            is UiSingleRecapBet -> bindSingleBet(unifiedBet)
            is UiSinglesRecapBet -> bindBottomText(
                R.string.bettingslip_recap_bettype_singles,
                unifiedBet.betCount
            )
            is UiMultipleRecapBet -> bindMultipleBet(unifiedBet)
            is UiSystemRecapBet -> bindBottomText(
                R.string.bettingslip_recap_bettype_system,
                unifiedBet.betCount
            )
        }
        bindOdds(bettingSlipRecap)
        bindStake(bettingSlipRecap)
        requireView()
            .findViewById<TextView>(R.id.betting_slip_recap_potential_winnings_value)
            .setText(CurrencyHelper.formatDefaultFixedDecimal(bettingSlipRecap.potentialWinnings))
    }

    /**
     * Inflates the text-only bottom layout, then fills the views it brings in. The count is passed
     * as a string: betCount 4 goes into the singles or system template as "4".
     */
    private fun bindBottomText(@StringRes resId: Int, betCount: Int) {
        requireView().findViewById<ViewStub>(R.id.betting_slip_recap_bottom).apply {
            layoutResource = R.layout.view_betting_slip_recap_bottom_text
            show()
        }

        requireView().findViewById<TextView>(
            R.id.betting_slip_recap_bottomText
        ).setText(getString(resId, betCount.toString()))
    }

    /**
     * The event, competition, result and sport-icon views looked up below live in the single-bet
     * layout inflated here.
     */
    private fun bindSingleBet(singleBet: UiSingleRecapBet) {
        requireView().findViewById<ViewStub>(R.id.betting_slip_recap_bottom).apply {
            layoutResource = R.layout.view_betting_slip_recap_single
            show()
        }

        requireView().findViewById<TextView>(
            R.id.betting_slip_recap_event_name
        ).setText(singleBet.eventName)

        requireView().findViewById<TextView>(
            R.id.betting_slip_recap_competition_name
        ).setText(singleBet.competitionName)

        // Builds the market name, the localized colon separator and the selection name, then sets
        // the selection part extra bold. Without a context this line stays unset.
        context?.let { context ->
            val spaceColon = context.resources.getString(R.string.punctuation_colonWithSpaces)
            val formattedString = singleBet.marketName + spaceColon +
                singleBet.selectionName
            val spannable = SpannableString(formattedString)
            spannable.applySpans(
                singleBet.selectionName,
                true,
                CustomTypefaceSpan(requireContext().getFont(R.font.extra_bold))
            )
            requireView().findViewById<TextView>(
                R.id.betting_slip_recap_result
            ).setText(spannable)
        }

        requireView().findViewById<ImageView>(
            R.id.betting_slip_recap_sport_image
        ).setImageResource(
            getSportIconRes(singleBet.sportId)
        )
    }

    /**
     * The boost line is visible when a multiplus or boosted odds exist. If both exist, the
     * boosted-odds text is set second and replaces the multiplus text.
     */
    private fun bindMultipleBet(multipleBet: UiMultipleRecapBet) {
        requireView().findViewById<ViewStub>(R.id.betting_slip_recap_bottom).apply {
            layoutResource = R.layout.view_betting_slip_recap_multiple
            show()
        }
        context?.let { context ->

            val isBoostApplied = multipleBet.multiplus != null ||
                multipleBet.boostedOdds != null
            requireView().findViewById<TextView>(
                R.id.betting_slip_recap_multiple_boost
            ).setVisible(isBoostApplied)

            if (multipleBet.multiplus != null) {
                val multiplus = multipleBet.multiplus
                val multiText = getString(R.string.account_transactions_multi)
                val amount = CurrencyHelper.formatDefaultFixedDecimal(multiplus!!.amount)
                // For example, percent 10 and amount 5 give the multi label, then " 10% : ", then
                // the formatted amount in bold.
                val boastText = multiText + " " + multiplus.percent + "% : " + amount
                val spannable = SpannableString(boastText)
                spannable.applySpans(
                    amount,
                    true,
                    CustomTypefaceSpan(requireContext().getFont(R.font.bold))
                )
                requireView().findViewById<TextView>(
                    R.id.betting_slip_recap_multiple_boost
                ).setText(spannable)
            }

            if (multipleBet.boostedOdds != null) {
                val boastPercent = multipleBet.boostedOdds!!.percent
                val subtitle =
                    getString(R.string.betrecap_multiple_subtitle_boostedOdds, boastPercent)
                // indexOf returns -1 when the percent text is absent.
                val idx = subtitle.indexOf(boastPercent.toString())

                // If the percent text is missing or starts the subtitle, the subtitle is set
                // unstyled. Otherwise bold runs from the percent to the end of the string; with
                // percent 20 it starts at the first "20".
                if (idx > 0) {
                    SpannableString(subtitle).apply {
                        val typeface = requireContext().getFont(R.font.bold)
                        setSpan(CustomTypefaceSpan(typeface), idx, subtitle.length, 0)
                        requireView().findViewById<TextView>(
                            R.id.betting_slip_recap_multiple_boost
                        ).setText(this)
                    }
                } else {
                    requireView().findViewById<TextView>(
                        R.id.betting_slip_recap_multiple_boost
                    ).setText(subtitle)
                }
            }
        }
        requireView().findViewById<TextView>(
            R.id.betting_slip_recap_multiple_text
        ).setText(getString(R.string.mybets_multiple_header_title, multipleBet.betCount))

        // Passes one shared DefaultMybetsFlags per bet. betCount 3 gives three identical entries,
        // and betCount 0 gives an empty list because 1..0 is empty.
        requireView().findViewById<StatusSelectionView>(
            R.id.betting_slip_recap_multiple_selection
        ).setUnifiedBetSelection((1..multipleBet.betCount).map { DefaultMybetsFlags })
    }

    companion object {
        private const val BETTING_SLIP_RECAP_KEY = "BettingSlipRecap"

        /**
         * Stores the recap in the arguments bundle under the private key, where the lazy property
         * reads it back. Fragment arguments are kept when the fragment is recreated.
         */
        @JvmStatic
        fun newInstance(bettingSlipRecap: UiBettingSlipRecap): BettingSlipRecapFragment {
            return BettingSlipRecapFragment().apply {
                arguments = bundleOf(BETTING_SLIP_RECAP_KEY to bettingSlipRecap)
            }
        }
    }
}
