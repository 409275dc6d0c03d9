/*
 * Converts the nullable DTO into the domain model, replacing each missing value with 0, false, an
 * empty list or an empty string.
 */
@file:JvmName("CashOutBetDetailEventResourcesKt")

package com.jaldavex.androidsportmodule.domain.cashout.model

import com.jaldavex.androidsportmodule.domain.cashout.api.v3.CashOutBetDetailEventResourcesDto

internal fun CashOutBetDetailEventResourcesDto.toDomain() = CashOutBetDetailEventResources(
  id ?: 0,
  isLive ?: false,
  names ?: listOf(),
  description.orEmpty(),
  name.orEmpty(),
  link.orEmpty(),
  linkDirect.orEmpty(),
  linkShort.orEmpty()
)
