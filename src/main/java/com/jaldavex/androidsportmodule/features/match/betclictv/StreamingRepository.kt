package com.jaldavex.androidsportmodule.features.match.betclictv

import com.jaldavex.androidsportmodule.domain.match.streaming.StreamingManager
import com.jaldavex.androidsportmodule.domain.match.streaming.api.StreamingResponseWrapper
import com.jaldavex.androidsportmodule.domain.match.streaming.model.StreamingError
import io.reactivex.Single
import javax.inject.Inject

class StreamingRepository @Inject constructor(private val streamingManager: StreamingManager) {

    fun getStreamingData(liveEventId: Long): Single<StreamingResponseWrapper> =
            streamingManager.getStreamingData(liveEventId)

    /**
     * Maps a failure to a StreamingError; if the mapping throws, the exception goes to Timber.e and
     * UNKNOWN_ERROR is returned.
     */
    fun getStreamingError(throwable: Throwable): StreamingError {
        return try {
            streamingManager.getStreamingError(throwable)
        } catch (ex: Exception) {
            timber.log.Timber.e(ex)
            StreamingError.UNKNOWN_ERROR
        }
    }
}
