/*
 * Tags every outgoing request with the app name and channel name from AppConfiguration, under the
 * APP_ID and CHANNEL_ID header keys, and then passes it down the chain.
 */
package com.jaldavex.androidusermodule.core.network.header

import com.jaldavex.androidusermodule.core.network.Header
import app.environment.AppConfiguration
import okhttp3.Interceptor
import okhttp3.Response
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HeaderInterceptor @Inject constructor(val configuration: AppConfiguration) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val requestBuilder = request
                .newBuilder()
                .addHeader(Header.APP_ID.key, configuration.appName)
                .addHeader(Header.CHANNEL_ID.key, configuration.appChannelName)

        return chain.proceed(requestBuilder.build())
    }
}
