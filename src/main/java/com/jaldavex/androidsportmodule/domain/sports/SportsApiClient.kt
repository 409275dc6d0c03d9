/*
 * Loads the sports list from one of two endpoints and maps the transfer object to the domain
 * model. When the cache helper reports the CDN available, the CDN service is called with query
 * parameters the helper builds from the two include options. Otherwise the main service is called,
 * and it carries the same options fixed in its path. Both calls yield a Single of the same DTO
 * type, so one mapping step serves both.
 */
package com.jaldavex.androidsportmodule.domain.sports

import com.jaldavex.androidsportmodule.domain.models.Sports
import com.jaldavex.androidsportmodule.domain.models.toDomain
import com.jaldavex.androidusermodule.domain.CacheKeyHelper

import javax.inject.Inject
import javax.inject.Named

import io.reactivex.Single

import retrofit2.Retrofit

class SportsApiClient @Inject constructor(
    @param:Named("universeRetrofit") private val retrofit: Retrofit,
    @param:Named("universeRetrofitCdn") private val retrofitCdn: Retrofit,
    private val cacheKeyHelper: CacheKeyHelper
) {

    private val sportsService: SportsService = retrofit.create(SportsService::class.java)
    private val sportsServiceCdn: SportsServiceCdn = retrofitCdn.create(SportsServiceCdn::class.java)

    fun getSports(): Single<Sports> {
        val obs = if (cacheKeyHelper.isCdnAvailable()) {
            sportsServiceCdn.getSports(cacheKeyHelper.getQueryParams(
                map = mapOf(
                    KEY_INCLUDE_TOPS to VALUE_INCLUDE_TOPS,
                    KEY_INCLUDE_COMPETITION_GROUPS to VALUE_INCLUDE_COMPETITION_GROUPS
                )))
        } else {
            sportsService.getSports()
        }
        // Mapping applies to whichever Single was chosen above, so both sources give the same
        // Sports result.
        return obs.map { it.toDomain() }
    }

    companion object {
        private const val KEY_INCLUDE_TOPS = "includeTops"
        private const val VALUE_INCLUDE_TOPS = "true"

        private const val KEY_INCLUDE_COMPETITION_GROUPS = "includeCompetitionGroupsForLayout"
        private const val VALUE_INCLUDE_COMPETITION_GROUPS = "EventCategory"
    }
}
