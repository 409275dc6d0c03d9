package com.jaldavex.androidsportmodule.domain.match.streaming.api

import com.jaldavex.androidsportmodule.domain.match.streaming.model.Streaming

/** A stream the player can open: the streaming data and the URL to play. */
data class StreamingResponseWrapper(
    val streaming: Streaming,
    val url: String
)
