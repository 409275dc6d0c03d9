/*
 * Exception that carries a StreamingError and uses its constant name as the message.
 */
package com.jaldavex.androidsportmodule.domain.match.streaming

import com.jaldavex.androidsportmodule.domain.match.streaming.model.StreamingError

class StreamingErrorException(val error: StreamingError) : Exception(error.name)
