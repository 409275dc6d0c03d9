/*
 * Works out the multiple-bet bonus for a betting slip from the applied bonus settings. It decides
 * which selections count toward the bonus, picks the reached and the next bonus step from that
 * count, and computes combined odds, odds boosted leg by leg, and a capped bonus amount. Slip
 * selections are judged by live or market flags, status and minimum odds, while placed selections
 * are judged only by their own eligibility flag. Each setting is re-read from the settings manager
 * on every access, except the bonus steps.
 */
package com.jaldavex.androidsportmodule.features.bettingslip

import app.ui.isGreaterOrAlmostEqual
import app.ui.roundToCents
import app.ui.roundUp
import com.jaldavex.androidsportmodule.domain.bets.settings.BetsSettingsManager
import com.jaldavex.androidsportmodule.domain.bets.settings.models.BonusStep
import com.jaldavex.androidsportmodule.domain.bettingslip.models.BettingSlipSelection
import com.jaldavex.androidsportmodule.domain.placebet.models.PlaceBetsSelection
import javax.inject.Inject
import kotlin.math.pow

class MultiplusBonusManager @Inject constructor(
    private val settingsManager: BetsSettingsManager,
) {
    // ── Configuration ───────────────────────────────────────────────────

    private val currentBonusInfo get() = settingsManager.getSettings().appliedBetBonusInfo

    /**
     * Each value falls back to a fixed default when no bonus info is applied, for example at least
     * 2 selections and minimum odds of 1.1.
     */
    private val maxSelectionCount get() = currentBonusInfo?.maxNbSelection ?: 20
    private val minOdds get() = currentBonusInfo?.minOdds ?: 1.1
    private val grossWinningsEnabled get() = currentBonusInfo?.isGrossWinnings ?: false
    /**
     * The default of 0.0 turns the cap in capBoostAmount off.
     */
    val maxBoostAmount get() = currentBonusInfo?.maxBoostAmount ?: 0.0
    val minSelectionCount get() = currentBonusInfo?.minNbSelection ?: 2
    val multipleBoostId get() = currentBonusInfo?.multipleBoostId ?: 0L

    /**
     * This list is computed once, when the manager is constructed, and steps with zero or negative
     * percentage are dropped. Only the first step of each percentage is kept, and the list
     * otherwise keeps its original order, which the step lookups below depend on.
     */
    private val bonusSteps: List<BonusStep> =
        currentBonusInfo?.bonusSteps
            ?.filter { it.percentage > 0 }
            ?.distinctBy { it.percentage }
            .orEmpty()

    // ── Selection eligibility ───────────────────────────────────────────

    fun isMultiplusEligible(selection: BettingSlipSelection): Boolean =
        if (selection.isLive) {
            // Live selections use the selection's own flag, while pre-match selections use the
            // market's flag.
            selection.selection.isEligibleForMultiplus
        } else {
            selection.market.isAvailableForMultiplus
        }

    /**
     * Odds are compared with a small tolerance, so odds just under minOdds still pass.
     */
    fun isBoostEligible(selection: BettingSlipSelection): Boolean =
        isMultiplusEligible(selection) &&
            selection.errorStatus == BettingSlipSelection.STATUS_OK &&
            selection.selection.odds.isGreaterOrAlmostEqual(minOdds)

    /**
     * A null list counts as 0. Only the placed selection's flag is checked, with no status or odds
     * test.
     */
    fun countEligiblePlacedSelections(selections: List<PlaceBetsSelection>?): Int =
        selections?.count { it.isEligibleForMultiplus } ?: 0

    fun countMultiplusEligible(selections: List<BettingSlipSelection>): Int =
        selections.count { isBoostEligible(it) }

    // ── Bonustufe ermitteln ─────────────────────────────────────────────

    fun findBonusStepForCount(count: Int): BonusStep? =
        bonusSteps.findLast { minSelectionCount <= it.nbSelections && count >= it.nbSelections }

    /**
     * findBonusStepForCount returns the last step in list order whose nbSelections lies between
     * minSelectionCount and the count. For example, with steps at 3, 5 and 8 selections and 6
     * eligible legs, the step at 5 is returned.
     */
    fun findBonusStepForSelections(selections: List<BettingSlipSelection>): BonusStep? =
        findBonusStepForCount(countMultiplusEligible(selections))

    fun findBonusStepForBet(selections: List<PlaceBetsSelection>?): BonusStep? =
        findBonusStepForCount(countEligiblePlacedSelections(selections))

    fun findNextBonusStep(selections: List<BettingSlipSelection>): BonusStep? {
        val count = countMultiplusEligible(selections)
        // This finds the first step that needs at least one more eligible leg and that the slip
        // could still reach under maxSelectionCount. For example, with 4 eligible legs and steps
        // at 3, 5 and 8, the step at 5 is returned.
        return bonusSteps.firstOrNull { count + 1 <= it.nbSelections && maxSelectionCount >= it.nbSelections }
    }

    // ── Quoten ──────────────────────────────────────────────────────────

    /**
     * Product of the odds of the boost-eligible selections, rounded to cents.
     */
    fun computeCombinedOdds(selections: List<BettingSlipSelection>): Double =
        selections
            .filter { isBoostEligible(it) }
            .fold(1.0) { acc, sel -> acc * sel.selection.odds }
            .roundToCents()

    /**
     * The root uses the boost-eligible count, and each leg is boosted when isBoostEligible is
     * true.
     */
    fun computeBoostedOdds(selections: List<BettingSlipSelection>, bonusStep: BonusStep): Double {
        // The root uses the number of eligible legs, so the eligible legs together carry roughly
        // the step's full percentage. For example, at 21% with two eligible legs, each leg is
        // multiplied by 1.1, and odds of 2.0 and 3.0 become 2.2 × 3.3 = 7.26, the same as 6.0 ×
        // 1.21.
        val eligibleCount = countMultiplusEligible(selections)
        return selections
            .fold(1.0) { acc, sel ->
                val eligible = isBoostEligible(sel)
                // Ineligible legs still enter the product, but with their unboosted odds.
                acc * boostOddsIfEligible(eligible, sel.selection.odds, bonusStep, eligibleCount)
            }.roundToCents()
    }

    fun computeBoostedPlacedOdds(
        selections: List<PlaceBetsSelection>,
        bonusStep: BonusStep,
    ): Double {
        // Eligibility comes only from each placed selection's isEligibleForMultiplus flag.
        val eligibleCount = countEligiblePlacedSelections(selections)
        return selections
            .fold(1.0) { acc, sel ->
                acc * boostOddsIfEligible(sel.isEligibleForMultiplus, sel.odds, bonusStep, eligibleCount)
            }.roundToCents()
    }

    // ── Bonus-Betrag ────────────────────────────────────────────────────

    /**
     * bonusGain = roundToCents((roundToCents(combinedOdds × stake) − stake) × percentage / 100);
     * the stake is not subtracted when gross winnings are enabled.
     */
    fun computeBonusGain(
        combinedOdds: Double,
        betAmount: Double,
        bonusStep: BonusStep,
    ): Double {
        val grossGain = (combinedOdds * betAmount).roundToCents()
        // For example, with odds of 3.5, a stake of 10 and a 10% step, the gross is 35.00 and the
        // net is 25.00, giving a gain of 2.50. With gross winnings enabled, the gain is 3.50.
        val stakeSubtracted = if (grossWinningsEnabled) grossGain else grossGain - betAmount
        return (stakeSubtracted * bonusStep.percentage / 100.0).roundToCents()
    }

    /**
     * A raw value of 60 with a maximum of 50 gives 50. A maximum of 0 or less leaves the raw value
     * unchanged.
     */
    fun capBoostAmount(raw: Double): Double =
        if (raw >= maxBoostAmount && maxBoostAmount > 0) maxBoostAmount else raw

    // ── Internal helpers ────────────────────────────────────────────────

    /** Per-leg boost: odds × (1 + percentage/100)^(1/eligibleCount), rounded up */
    fun applyBonusPerLeg(odds: Double, bonusStep: BonusStep, eligibleCount: Int): Double =
        if (eligibleCount > 0) (odds * (1.0 + bonusStep.percentage / 100.0).pow(1.0 / eligibleCount.toDouble())).roundUp() else odds

    /**
     * When eligibleCount is 0, applyBonusPerLeg returns the odds untouched, because 1/0 would be
     * an infinite exponent.
     */
    private fun boostOddsIfEligible(
        eligible: Boolean,
        odds: Double,
        bonusStep: BonusStep,
        eligibleCount: Int,
    ): Double = if (eligible) applyBonusPerLeg(odds, bonusStep, eligibleCount) else odds
}
