/*
 * Builds the domain model from a parsed DTO plus a template supplied separately.
 */
@file:JvmName("InAppMessageKt")

package com.jaldavex.androidusermodule.domain.user.ralrezo.model

import com.jaldavex.androidusermodule.domain.user.ralrezo.dto.InAppMessageDto

/**
 * Absent fields get defaults; for example, with no display_count, maxDisplayCount becomes -1.
 */
fun InAppMessageDto.toDomain(
    template: Template
) = InAppMessage(
    identifier = identifier,
    userMissionId = userMissionId,
    concreteMissionId = concreteMissionId,
    template = template,
    expirationDelay = expirationDelay ?: 0,
    screens = screens ?: listOf(),
    maxDisplayCount = displayCount ?: -1,
    priority = priority ?: 0
)
