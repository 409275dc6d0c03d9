package com.jaldavex.androidsportmodule.domain.match.streaming.model

/** Who serves a stream: the IMG provider, whose URL the app asks for itself, or another one. */
enum class StreamingProviderType(val value: String) {
    IMG("img"),
    OTHER("");

    companion object {
        @JvmStatic
        fun from(value: String?): StreamingProviderType =
            values().firstOrNull { it != OTHER && it.value.equals(value, ignoreCase = true) } ?: OTHER
    }
}
