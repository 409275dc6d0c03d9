package com.jaldavex.androidsportmodule.domain.match.streaming.model

/** The width and height proportions of a stream's picture, such as 16 and 9. */
data class StreamingRatio(
    val width: Int?,
    val height: Int?
)
