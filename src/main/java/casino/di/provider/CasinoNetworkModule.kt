/*
 * Dagger module that wires casino networking: a named Moshi, and a named Retrofit that uses it.
 * Retrofit takes the main OkHttpClient and the base URL from AppConfiguration. It converts bodies
 * with the casino Moshi and returns RxJava 2 types that subscribe on the io scheduler. The Named
 * qualifiers keep these singletons apart from other Retrofit and Moshi bindings.
 */
package casino.di.provider

import app.environment.AppConfiguration
import casino.adapter.NullTracker
import com.jaldavex.androidusermodule.core.json.RealmListAdapter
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
object CasinoNetworkModule {

    @Named("casinoRetrofit")
    @Provides
    @Singleton
    @JvmStatic
    fun provideCasinoRetrofit(@Named("mainHttpClient") client: OkHttpClient,
                              @Named("casinoMoshi") moshi: Moshi,
                              configuration: AppConfiguration): Retrofit =
            Retrofit.Builder()
            .baseUrl(configuration.baseUrl)
            .client(client)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(io.reactivex.schedulers.Schedulers.io()))
            .build()

    /**
     * Moshi asks factories in the order they are added, so NullTracker's factory gets the first
     * chance at each type. The RealmList factory comes after it.
     */
    @Named("casinoMoshi")
    @Provides
    @Singleton
    @JvmStatic
    fun provideCasinoMoshi(): Moshi =
            Moshi.Builder()
            .add(NullTracker.instance)
            .add(RealmListAdapter.Factory())
            .build()
}
