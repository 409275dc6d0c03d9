/*
 * Turns the nullable winning-selection DTO into its non-null domain model by filling each missing
 * value with a default.
 */
@file:JvmName("WinningSelectionResourcesKt")

package com.jaldavex.androidsportmodule.domain.models

import com.jaldavex.androidsportmodule.domain.mybets.api.v3.WinningSelectionResourcesDto

/**
 * A null id becomes 0L, a null label becomes "", and a null sport becomes Sport() with its
 * defaults, so an id of 0 here may mean the API sent none.
 */
fun WinningSelectionResourcesDto.toDomain() = WinningSelectionResources(
    selectionId = selectionId ?: 0L,
    selectionLabel = selectionLabel.orEmpty(),
    marketLabel = marketLabel.orEmpty(),
    eventLabel = eventLabel.orEmpty(),
    competitionLabel = competitionLabel.orEmpty(),
    sport = sport ?: Sport(),
    eventId = eventId ?: 0L
)
