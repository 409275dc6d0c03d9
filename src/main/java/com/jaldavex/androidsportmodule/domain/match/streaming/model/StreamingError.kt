/*
 * Reasons a stream is refused, carried by StreamingErrorException.
 */
package com.jaldavex.androidsportmodule.domain.match.streaming.model

enum class StreamingError {
    NOT_USER_ELIGIBLE,
    NOT_AVAILABLE,
    UNKNOWN_ERROR
}
