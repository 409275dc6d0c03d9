/*
 * Fetches an event's streaming details: Retrofit builds a StreamingService from the injected
 * instance once, and getStreamingEvent maps each StreamingDto it returns into a Streaming tagged
 * with the requested event id.
 */
package com.jaldavex.androidsportmodule.domain.match.streaming

import com.jaldavex.androidsportmodule.domain.match.streaming.api.StreamingDto
import com.jaldavex.androidsportmodule.domain.match.streaming.model.Streaming
import com.jaldavex.androidsportmodule.domain.match.streaming.model.toDomain
import io.reactivex.Single
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import javax.inject.Inject

interface StreamingService {
    /**
     * The event id fills the path, e.g. 42 gives v2/events/42/streaming under the Retrofit base
     * URL.
     */
    @GET("v2/events/{eventId}/streaming")
    fun getStreamingEvent(@Path("eventId") eventId: Long, @Query("clientIp") clientIp: String?): Single<StreamingDto>
}

class StreamingApiClient @Inject constructor(retrofit: Retrofit) {

    private val streamingService: StreamingService = retrofit.create(StreamingService::class.java)

    /** A null ip leaves the clientIp parameter out. */
    fun getStreamingEvent(eventId: Long, ip: String?): Single<Streaming> =
        streamingService.getStreamingEvent(eventId, ip).map { it.toDomain(eventId) }
}
