/*
 * Dagger provides two singleton Retrofit instances, universeRetrofitCdn and universeRetrofit,
 * which differ only in base URL: the sport CDN URL or the sport web API URL from AppConfiguration.
 * Both go through createRetrofit and share the mainHttpClient, the injected Moshi and an Rx
 * adapter that subscribes on the io scheduler.
 */
package app.sport.di.network

import app.environment.AppConfiguration
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
object UniverseRetrofitModule {
    @Provides
    @Singleton
    @JvmStatic
    @Named("universeRetrofitCdn")
    fun provideUniverseRetrofitCdn(
        @Named("mainHttpClient") okHttpClient: OkHttpClient,
        configuration: AppConfiguration,
        moshiConfig: Moshi
    ): Retrofit = createRetrofit(configuration.webApiBaseUrlSportCdn, okHttpClient, moshiConfig)

    @Provides
    @Singleton
    @JvmStatic
    @Named("universeRetrofit")
    fun provideUniverseRetrofit(
        @Named("mainHttpClient") okHttpClient: OkHttpClient,
        configuration: AppConfiguration,
        moshiConfig: Moshi
    ): Retrofit = createRetrofit(configuration.webApiBaseUrlSport, okHttpClient, moshiConfig)

    /**
     * Each call starts a new Builder, so the two Retrofits share the client and Moshi but nothing
     * else. A URL without a trailing slash makes baseUrl throw.
     */
    private fun createRetrofit(
        url: String,
        @Named("mainHttpClient")
        client: OkHttpClient,
        converter: Moshi
    ): Retrofit = Retrofit.Builder()
        .baseUrl(url)
        .client(client)
        .addConverterFactory(MoshiConverterFactory.create(converter))
        // Calls are subscribed on the given scheduler
        .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(io.reactivex.schedulers.Schedulers.io()))
        .build()
}
