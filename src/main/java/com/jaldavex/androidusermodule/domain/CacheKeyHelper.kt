/*
 * Builds lowercase query parameters for cache keys from the app id and the user's country, site
 * and language codes read from UserManager, and says whether header caching can be used.
 * getQueryParams returns an empty map when any code is missing. Offset and limit are added only
 * when both are given, and negative values are passed to safeThrow before being replaced.
 */
package com.jaldavex.androidusermodule.domain

import app.environment.AppConfiguration
import app.errors.safeThrow
import com.jaldavex.androidusermodule.domain.featureflip.FeatureFlipConstants
import com.jaldavex.androidusermodule.domain.user.UserManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CacheKeyHelper @Inject constructor(private val configuration: AppConfiguration) {

    private val appId
        get() = configuration.appId()

    private val countryCode: String?
        get() = UserManager.countryCode?.toLowerCase()

    private val languageCode: String?
        get() = UserManager.languageCode?.toLowerCase()

    private val siteCode: String?
        get() = UserManager.siteCode?.toLowerCase()

    fun getQueryParams(
        offset: Int? = null,
        limit: Int? = null,
        map: Map<String, String>? = null
    ): Map<String, String> {
        // Each getter re-reads UserManager on every access, so the later !! assumes the codes do
        // not change between this check and the map build.
        if (countryCode == null || siteCode == null || languageCode == null) return emptyMap()

        var safeOffset = offset
        var safeLimit = limit

        // a negative offset or limit resets both to 0
        if (offset != null && offset < 0) {
            safeThrow(IllegalStateException("Offset is negative (offset = $offset)"))
            safeOffset = 0
            safeLimit = 0
        }

        if (limit != null && limit < 0) {
            safeThrow(IllegalStateException("Limit is negative (limit = $limit)"))
            safeOffset = 0
            safeLimit = 0
        }

        val defaultCacheKeyQueryParams = mutableMapOf(
            KEY_APPLICATION.toLowerCase() to appId.toString(),
            KEY_COUNTRY_CODE.toLowerCase() to countryCode!!,
            KEY_SITE_CODE.toLowerCase() to siteCode!!,
            KEY_LANGUAGE_CODE.toLowerCase() to languageCode!!
        )

        // With offset = -5 and limit = 20, both become 0 and are added. With only limit = 20,
        // neither is added.
        if (safeOffset != null && safeLimit != null) {
            defaultCacheKeyQueryParams[KEY_LIMIT.toLowerCase()] =
                safeLimit.toString()
            defaultCacheKeyQueryParams[KEY_OFFSET.toLowerCase()] =
                safeOffset.toString()
        }

        // In Map.plus the right-hand entries win, so default keys such as "countrycode" overwrite
        // caller entries with the same key.
        val cacheKeyQueryParams = map?.plus(defaultCacheKeyQueryParams) ?: defaultCacheKeyQueryParams

        return cacheKeyQueryParams.toMap()
    }

    fun isCdnAvailable(): Boolean {
        return FeatureFlipConstants.isHeaderCacheEnabled
                && countryCode != null
                && siteCode != null
                && languageCode != null
    }

    companion object {
        const val KEY_APPLICATION = "Application"
        const val KEY_COUNTRY_CODE = "CountryCode"
        const val KEY_SITE_CODE = "SiteCode"
        const val KEY_LANGUAGE_CODE = "Language"
        const val KEY_LIMIT = "Limit"
        const val KEY_OFFSET = "Offset"
    }
}
