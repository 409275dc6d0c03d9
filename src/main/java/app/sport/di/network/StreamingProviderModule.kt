/*
 * Dagger bindings for streaming-provider networking: an OkHttp client whose cookies persist in
 * SharedPreferences, a Retrofit aimed at the configured streaming provider URL, and the Img
 * provider configuration built from AppConfiguration values. The companion methods are @JvmStatic
 * so Dagger can call them as static methods. None is scoped, so each injection builds a new
 * instance. The Retrofit here uses the jwtHttpClient, not the cookie client from this module.
 */
package app.sport.di.network

import android.content.Context
import app.environment.AppConfiguration
import com.jaldavex.androidsportmodule.domain.match.streaming.providers.img.ImgStreamingProviderConfiguration
import com.jaldavex.androidusermodule.core.secure.HmacHelper
import com.facebook.stetho.okhttp3.StethoInterceptor
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import javax.inject.Named
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
class StreamingProviderModule {

    companion object {
        @Provides
        @JvmStatic
        @Named("persistentCookieHttpClient")
        fun providePersistentCookieHttpClient(
            stethoInterceptor: StethoInterceptor,
            context: Context
        ): OkHttpClient {
            // Stetho as a network interceptor sees requests as sent on the wire. SetCookieCache
            // keeps cookies in memory while SharedPrefsCookiePersistor stores them so they survive
            // process restarts.
            return OkHttpClient.Builder()
                .addNetworkInterceptor(stethoInterceptor)
                .cookieJar(
                    PersistentCookieJar(
                        SetCookieCache(),
                        SharedPrefsCookiePersistor(context)
                    )
                )
                .build()
        }

        @Provides
        @JvmStatic
        @Named("StreamingProviderRetrofit")
        fun provideStreamingProviderRetrofit(
            appConfiguration: AppConfiguration,
            @Named("jwtHttpClient") httpClient: OkHttpClient,
            moshi: Moshi
        ): Retrofit {
            // With plain create(), Rx calls run on the thread that subscribes, unlike the
            // io-scheduled adapters elsewhere, so callers pick the scheduler.
            return Retrofit.Builder()
                .baseUrl(appConfiguration.streamingProviderUrl)
                .client(httpClient)
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
        }

        /**
         * The key and operator id come from configuration, but the HMAC algorithm is fixed to MD5
         * here.
         */
        @Provides
        @JvmStatic
        fun provideImgStreamingProviderConfiguration(configuration: AppConfiguration) =
            ImgStreamingProviderConfiguration(
                configuration.streamingProviderKey,
                configuration.streamingProviderOperatorId,
                HmacHelper.HmacAlgorithm.MD5
            )
    }
}
