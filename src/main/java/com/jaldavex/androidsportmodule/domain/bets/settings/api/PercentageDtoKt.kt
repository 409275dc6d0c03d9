@file:JvmName("PercentageDtoKt")

package com.jaldavex.androidsportmodule.domain.bets.settings.api

import com.jaldavex.androidsportmodule.domain.bets.settings.models.BonusStep

/**
 * Convert [PercentageDto] to [BonusStep].
 */
internal fun PercentageDto.toDomain(): BonusStep =
    BonusStep(
        nbSelections = nbSelections ?: 0,
        percentage = percentage ?: 0.0,
    )
