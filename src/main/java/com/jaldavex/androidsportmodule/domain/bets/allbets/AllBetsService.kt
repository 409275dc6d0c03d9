package com.jaldavex.androidsportmodule.domain.bets.allbets

import com.jaldavex.androidsportmodule.domain.models.SportEvent
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HEAD
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Query

/**
 * A null isLive or dateKeys leaves that parameter out of the query, and each dateKeys element is
 * sent as its own date parameter. The Range header is chosen by each caller.
 */
interface AllBetsService {
	@Headers("isPublic: true;")
	@GET("v2/events")
	fun getAllBets(@Header("Range") range: String,
	               @Query("isLive") isLive: Boolean?,
	               @Query("features") features: String,
	               @Query("sortBy") sortBy: String,
	               @Query("timezone") outputTimeZoneId: String,
	               @Query("date") dateKeys: Array<String>?,
	               @Query("sportIds!") excludeSportIds: String,
	               @Query("sportIds") sportIds: String): Single<Response<List<SportEvent>>>

	/*
	 * HEAD request: only the headers are fetched, the body is not downloaded.
	 * The Range header limits the result to a single item.
	 */
	@Headers("isPublic: true", "Range: Item=0-0")
	@HEAD("v2/events?isLive=true")
	fun headAllLiveBets(): Single<Response<Void>>
}
