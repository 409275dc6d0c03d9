/*
 * Domain model of a stream plus its mapping from StreamingDto, which carries no event id, so the
 * caller supplies it.
 */
package com.jaldavex.androidsportmodule.domain.match.streaming.model

import com.jaldavex.androidsportmodule.domain.match.streaming.api.StreamingDto

/** The live stream of an event, and whether this user may watch it. */
data class Streaming(
    val eventId: Long,
    val externalId: Int?,
    val url: String?,
    val hlsUrl: String?,
    val provider: StreamingProviderType,
    val isAvailable: Boolean,
    val isUserEligible: Boolean,
    val ratio: StreamingRatio?
)

/**
 * Null availability flags become false; provider goes through StreamingProviderType.from, so "IMG"
 * gives IMG and null gives OTHER.
 */
fun StreamingDto.toDomain(eventId: Long) = Streaming(
    eventId = eventId,
    externalId = externalId,
    url = url,
    hlsUrl = hlsUrl,
    provider = StreamingProviderType.from(provider),
    isAvailable = isAvailable ?: false,
    isUserEligible = isUserEligible ?: false,
    ratio = ratio
)
