@file:JvmName("SettingsDtoKt")

package com.jaldavex.androidsportmodule.domain.bets.settings.api

import com.jaldavex.androidsportmodule.domain.bets.settings.models.Settings

/**
 * Convert [SettingsDto] to [Settings].
 */
internal fun SettingsDto.toDomain(): Settings =
    Settings(
        minimumOddsLimit = minimumOddsLimit ?: Settings.MINIMUM_ODDS,
        maximumOddsLimit = maximumOddsLimit ?: Settings.MAXIMUM_ODDS,
        minimumOddsLimitLive = minimumOddsLimitLive ?: Settings.MINIMUM_ODDS,
        minimumStakeAmount = minimumStakeAmount ?: Settings.MINIMUM_STAKE_AMOUNT,
        maximumNumberOfStakes = maximumNumberOfStakes ?: Settings.MAXIMUM_STAKE_COUNT,
        appliedBetBonusInfo = appliedBetBonusInfo?.toDomain(),
        isStreamingAvailable = isStreamingAvailable ?: false,
        isCashoutEnabled = isCashoutEnabled ?: false,
        isFreebetEnabled = isFreebetEnabled ?: false,
    )
