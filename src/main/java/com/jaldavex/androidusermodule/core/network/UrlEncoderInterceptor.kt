/*
 * OkHttp interceptor that rewrites each outgoing request URL, turning percent-encoded ampersands
 * and equals signs back into literal characters before the request proceeds.
 */
package com.jaldavex.androidusermodule.core.network

import okhttp3.Interceptor
import okhttp3.Response
import javax.inject.Inject

class UrlEncoderInterceptor @Inject constructor() : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        var queryString = request.url().toString()
        // For example, ?f=a%3D1%26b%3D2 becomes ?f=a=1&b=2. Only the exact text %3D is matched, so
        // a lowercase %3d stays encoded.
        queryString = queryString.replace("%26", "&")
        queryString = queryString.replace("%3D", "=")

        val requestBuilder = request
                .newBuilder()
                .url(queryString)

        return chain.proceed(requestBuilder.build())
    }
}
