package com.jaldavex.androidsportmodule.domain.bets.settings.api

/**
 * Data Transfer Object (DTO) representing the settings for sports bets.
 *
 * This class holds various settings and configurations related to betting, such as odds limits,
 * stake amounts, and refresh periods for different betting scenarios.
 */
data class SettingsDto(
    // Minimum odds that a user can select for a bet.
    val minimumOddsLimit: Double? = null,
    // Maximum odds that a user can select for a bet.
    val maximumOddsLimit: Double? = null,
    // Minimum odds that a user can select for a bet in a live bet
    val minimumOddsLimitLive: Double? = null,
    // Minimum stake amount that a user can bet.
    val minimumStakeAmount: Double? = null,
    // Maximum stake amount for pre-live bets.
    val maximumPreLiveStakeAmount: Float? = null,
    // Maximum stake amount for live bets.
    val maximumLiveStakeAmount: Float? = null,
    // Maximum number of stakes that can be placed.
    val maximumNumberOfStakes: Int? = null,
    // Format in which the odds are displayed to the user.
    val oddsFormat: String? = null,
    // Separator used between odds
    val oddsSeparator: String? = null,
    // Information about any bonus applied to a bet.
    val appliedBetBonusInfo: AppliedBetBonusInfoDto? = null,
    // Time interval (in seconds) between refreshes for pre-live bets.
    val preLiveRefreshTimePeriodInSeconds: Float? = null,
    // Time interval (in seconds) between refreshes for live bets.
    val liveRefreshTimePeriodInSeconds: Float? = null,
    // General time interval (in seconds) between refreshes.
    val generalRefreshTimePeriodInSeconds: Float? = null,
    // Time interval (in seconds) between refreshes for pre-live matches.
    val preLiveMatchRefreshTimePeriodInSeconds: Float? = null,
    // Time interval (in seconds) between refreshes for cash-out.
    val cashOutRefreshTimeInSeconds: Float? = null,
    // Maximum potential winnings limit for a bet.
    val maximumPotentialWinningsLimit: Float? = null,
    // Indicates whether there could be betting restrictions.
    val couldHaveBetRestrictions: Boolean? = null,
    // Permissions related to betting.
    val bettingPermission: BettingPermissionDto? = null,
    // Indicates whether system bets are available for users.
    val areSystemBetsAvailable: Boolean? = null,
    // Indicates whether colossus bets are available.
    val isColossusAvailable: Boolean? = null,
    // URL for colossus bets, if available.
    val colossusUrl: String? = null,
    // Indicates whether cash-out is enabled.
    val isCashoutEnabled: Boolean? = null,
    // Indicates whether a cash-out offer is available for the user.
    val isHasCashoutOffer: Boolean? = null,
    // Number of bets eligible for cash-out.
    val numberOfBetsEligibleForCashout: Float? = null,
    // Indicates whether streaming is available.
    val isStreamingAvailable: Boolean? = null,
    // Indicates whether the new calendar page is available.
    val isNewCalendarPageAvailable: Boolean? = null,
    // Maximum odds allowed for combined bets.
    val combinedBetMaximumOdds: Float? = null,
    // Indicates whether free bets are enabled.
    val isFreebetEnabled: Boolean? = null,
    // Indicates whether multiples mixing pre-match and live selections are enabled.
    val isPrematchAndLiveMultipleEnabled: Boolean? = null
)
