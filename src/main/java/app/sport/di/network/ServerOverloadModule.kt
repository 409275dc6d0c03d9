/*
 * A Dagger module that builds the Retrofit named serverOverloadRetrofit for a JSON storage
 * endpoint, reusing the jwtHttpClient and the shared Moshi.
 */
package app.sport.di.network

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
object ServerOverloadModule {

    @Provides
    @Singleton
    @JvmStatic
    @Named("serverOverloadRetrofit")
    fun provideServerOverloadRetrofit(
        @Named("jwtHttpClient") okHttpClient: OkHttpClient,
        moshi: Moshi
    ): Retrofit {
        // The base URL is a fixed literal, not a value from AppConfiguration. Retrofit rejects a
        // base URL that does not end in a slash.
        return Retrofit.Builder()
            .baseUrl("http://127.0.0.1:18080/storage/json/")
            .client(okHttpClient)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            // Calls are subscribed on the given scheduler
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(io.reactivex.schedulers.Schedulers.io()))
            .build()
    }
}
