/*
 * Retrofit client for the provider's stream lookup: getStreamUrl sends the external id, operator
 * id, timestamp and signature, and returns the answer's hlsUrl, with null turned into an empty
 * string.
 */
package com.jaldavex.androidsportmodule.domain.match.streaming.providers.img

import io.reactivex.Single
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import javax.inject.Inject

class ImgStreamingDto(val hlsUrl: String?)

interface ImgStreamingService {
    /**
     * Path relative to the Retrofit base URL, e.g. externalId 7 gives events/7/stream with the
     * other three values as query parameters.
     */
    @GET("events/{externalId}/stream")
    fun getStream(
        @Path("externalId") externalId: Int,
        @Query("operatorId") operatorId: String,
        @Query("timestamp") timestamp: Long,
        @Query("auth") auth: String
    ): Single<ImgStreamingDto>
}

class ImgStreamingProviderApiClient @Inject constructor(retrofit: Retrofit) {

    private val imgStreamingService: ImgStreamingService = retrofit.create(ImgStreamingService::class.java)

    fun getStreamUrl(externalId: Int, operatorId: String, timestamp: Long, auth: String): Single<String> =
        imgStreamingService.getStream(externalId, operatorId, timestamp, auth).map { it.hlsUrl.orEmpty() }
}
