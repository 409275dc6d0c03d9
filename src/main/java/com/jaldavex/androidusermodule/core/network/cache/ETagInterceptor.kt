/*
 * Adds conditional requests. It remembers the ETag of each successful response, keyed by the full
 * URL string, and sends it back as If-None-Match on the next request to that same URL. A 304 reply
 * is closed and turned into ApiCacheException, so callers must read that exception as "keep the
 * data already held". As a singleton, its map is shared by every call through this interceptor,
 * and every access is guarded by synchronizing on the map.
 */
package com.jaldavex.androidusermodule.core.network.cache

import com.jaldavex.androidusermodule.core.network.Header
import com.jaldavex.androidusermodule.core.network.HttpCode
import okhttp3.Interceptor
import okhttp3.Response
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ETagInterceptor @Inject constructor() : Interceptor {

    private val etagsCache = HashMap<String, String>()

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()

        val url = request.url().toString()
        val etag = synchronized(etagsCache) { etagsCache[url] }

        if (etag != null) {
            val requestBuilder = request
                    .newBuilder()
                    .addHeader(Header.ETAG_REQUEST.key, etag)

            request = requestBuilder.build()
        }

        val response = chain.proceed(request)

        when (response.code()) {
            HttpCode.NOT_MODIFIED.code -> {
                response.close()
                throw ApiCacheException()
            }

            // Only a 200 response stores or replaces the ETag, and any other code leaves the
            // stored value as it was.
            HttpCode.SUCCESS.code -> response.headers()[Header.ETAG.key]?.let { etag ->
                synchronized(etagsCache) {
                    etagsCache.put(url, etag)
                }
            }
        }

        return response
    }

    /**
     * Matching keys are collected under one lock and removed under separate locks, so the map is
     * never changed while its key iterator is open.
     */
    fun removeCache(containedString: String) {
        val keys = ArrayList<String>()

        synchronized(etagsCache) {
            val iterator = etagsCache.keys.iterator()
            while (iterator.hasNext()) {
                val cur = iterator.next()
                if (cur.contains(containedString)) {
                    keys.add(cur)
                }
            }
        }

        for (key in keys) {
            synchronized(etagsCache) {
                etagsCache.remove(key)
            }
        }
    }
}
