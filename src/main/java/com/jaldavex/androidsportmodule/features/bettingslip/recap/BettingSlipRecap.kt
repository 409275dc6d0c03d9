package com.jaldavex.androidsportmodule.features.bettingslip.recap

import com.jaldavex.androidsportmodule.domain.bettingslip.models.BettingSlipSelection
import com.jaldavex.androidsportmodule.features.bettingslip.BetType

/**
 * What the presenters know about the bets they have just placed; the recap dialog shows it through
 * toUiModel, and the tracker reads it. Filled field by field through the setters.
 */
class BettingSlipRecap() {
    /** The recap of bets not placed through a presenter (the first-bet tutorial's). */
    constructor(
        betType: BetType,
        betCount: Int,
        totalOdd: Double,
        totalStake: Double,
        potentialGain: Double,
        sportName: String?,
        betList: List<BettingSlipSelection>
    ) : this() {
        this.betType = betType
        this.betCount = betCount
        this.odds = totalOdd
        this.stake = totalStake
        this.potentialWinnings = potentialGain
        this.sportName = sportName
        this.selections = betList
    }

    var betType: BetType = BetType.SINGLE
    var selections: List<BettingSlipSelection> = emptyList()
    var betCount: Int = 0
    var odds: Double = 0.0
    var stake: Double = 0.0
    var potentialWinnings: Double = 0.0
    /** 1 when every selection is live, 0 when none is, -1 for a mix. */
    var liveState: Int = 0
    var isCashoutAvailable: Boolean = false
    var sportName: String? = null
    var competitionName: String? = null
    var isBoosted: Boolean = false
    var isFreeBetApplied: Boolean = false
    var multipleplus: Multipleplus? = null
    var boostedOdds: BoostedOdds? = null
}

/** The Multiplus bonus of a multiple: the step's percentage and the amount it adds. */
class Multipleplus(val percent: Double, val amount: Double)

/** The boosted odds of a multiple: the step's percentage and the odds after the boost. */
class BoostedOdds(val percent: Double, val odds: Double)
