/*
 * Loads one event by id. When the cache-key helper reports the CDN available, it uses the CDN
 * service under the pub/ path with the helper's query parameters; otherwise it uses the direct
 * service with the id alone. Both requests carry the isPublic header.
 */
package com.jaldavex.androidsportmodule.domain.match

import com.jaldavex.androidsportmodule.domain.models.SportEvent
import com.jaldavex.androidusermodule.domain.CacheKeyHelper
import io.reactivex.Single
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.QueryMap
import javax.inject.Inject
import javax.inject.Named

interface MatchService {
    @Headers("isPublic: true;")
    @GET("v2/events/{eventId}")
    fun getMatchDetailEvent(@Path("eventId") eventId: Long): Single<SportEvent>
}

interface MatchServiceCdn {
    @Headers("isPublic: true;")
    @GET("pub/v2/events/{eventId}")
    fun getMatchDetailEvent(@Path("eventId") eventId: Long, @QueryMap params: Map<String, String>): Single<SportEvent>
}

/** One event with all its markets, from the CDN when the cache-key helper reports it available. */
class MatchApiClient @Inject constructor(
    @Named("universeRetrofit") retrofit: Retrofit,
    @Named("universeRetrofitCdn") retrofitCdn: Retrofit,
    private val cacheKeyHelper: CacheKeyHelper
) {

    private val matchService: MatchService = retrofit.create(MatchService::class.java)
    private val matchServiceCdn: MatchServiceCdn = retrofitCdn.create(MatchServiceCdn::class.java)

    /**
     * The service is chosen when this method runs, so a Single created before CDN availability
     * changes still uses the earlier choice.
     */
    fun getMatchDetailEvent(eventId: Long): Single<SportEvent> =
        if (cacheKeyHelper.isCdnAvailable()) matchServiceCdn.getMatchDetailEvent(eventId, cacheKeyHelper.getQueryParams())
        else matchService.getMatchDetailEvent(eventId)
}
