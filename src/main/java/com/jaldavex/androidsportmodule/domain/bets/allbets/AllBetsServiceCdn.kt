/*
 * Retrofit interface for the pub/v4/events endpoint. Both calls take a caller-built query map and
 * send an isPublic header: the GET returns the parsed event list, and the HEAD returns only the
 * response headers.
 */
package com.jaldavex.androidsportmodule.domain.bets.allbets

import com.jaldavex.androidsportmodule.domain.models.SportEvent
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HEAD
import retrofit2.http.Headers
import retrofit2.http.QueryMap

interface AllBetsServiceCdn {
	@Headers("isPublic: true;")
	@GET("pub/v4/events")
	fun getAllBetsCdn(@QueryMap queryParams: Map<String, String>): Single<Response<List<SportEvent>>>

    /*
	 * HEAD request: only the headers are fetched, the body is not downloaded.
	 */
	@Headers("isPublic: true")
	@HEAD("pub/v4/events")
	fun headAllLiveBetsCdn(@QueryMap queryParams: Map<String, String>): Single<Response<Void>>
}
