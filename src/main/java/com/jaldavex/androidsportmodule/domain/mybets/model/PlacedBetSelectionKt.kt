/*
 * Maps the API PlacedBetSelectionDto to the domain PlacedBetSelection. Missing values become
 * defaults: id 0, false, odds 0.0 and an empty identifier. A missing selectionInfo becomes a
 * mapped empty SelectionInfoDto. The outcome flags come from endedBetSelectionInfo.result.
 */
@file:JvmName("PlacedBetSelectionKt")

package com.jaldavex.androidsportmodule.domain.mybets.model

import com.jaldavex.androidsportmodule.domain.mybets.api.v3.PlacedBetSelectionDto
import com.jaldavex.androidsportmodule.domain.mybets.api.v3.SelectionInfoDto

fun PlacedBetSelectionDto.toDomain() : PlacedBetSelection {
    // The nested selectionIdentifier.isLive feeds deprecatedSelectionIsLive, while the DTO's own
    // isLive feeds isLive.
    val selectionId = selectionIdentifier?.id ?: 0L
    val isLive = selectionIdentifier?.isLive ?: false
    val odds = odds ?: 0.0
    val identifier = identifier ?: ""
    val isInPlay = this.isLive ?: false
    val winningSelectionLabel = endedBetSelectionInfo?.winningSelectionLabel
    val selectionInfo = selectionInfo?.toDomain()
        ?: SelectionInfoDto().toDomain()
    // Result 1, 2 and 3 set isWin, isLose and isCancel. isEnded is true for any result other than
    // 0, so result 2 gives isLose true and isEnded true.
    return PlacedBetSelection(
        selectionId,
        isLive,
        odds,
        identifier,
        isInPlay,
        winningSelectionLabel,
        selectionInfo,
        endedBetSelectionInfo?.result == 1,
        endedBetSelectionInfo?.result == 2,
        endedBetSelectionInfo?.result == 3,
        endedBetSelectionInfo?.result != 0)
}
