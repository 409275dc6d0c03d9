/*
 * Supplies the Retrofit that StreamingProviderModule.provideStreamingProviderRetrofit builds.
 * Unlike the other Retrofit factories, its providers come in the order configuration, client,
 * Moshi, in the constructor, create, createRetrofit and provideRetrofit. get() resolves all three
 * on each call and rejects a null result. Nothing is cached.
 */
package app.sport.di.network;

import app.environment.AppConfiguration;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class StreamingRetrofitFactory implements Factory<Retrofit> {
    private final Provider<AppConfiguration> environmentProvider;
    private final Provider<OkHttpClient> okHttpClientProvider;
    private final Provider<Moshi> moshiProvider;

    /**
     * Swapping the first two arguments at a call site fails to compile, since
     * Provider<AppConfiguration> and Provider<OkHttpClient> are different types.
     */
    public StreamingRetrofitFactory(Provider<AppConfiguration> provider, Provider<OkHttpClient> provider2, Provider<Moshi> provider3) {
        this.environmentProvider = provider;
        this.okHttpClientProvider = provider2;
        this.moshiProvider = provider3;
    }

    public static StreamingRetrofitFactory create(Provider<AppConfiguration> provider, Provider<OkHttpClient> provider2, Provider<Moshi> provider3) {
        return new StreamingRetrofitFactory(provider, provider2, provider3);
    }

    public static Retrofit createRetrofit(Provider<AppConfiguration> provider, Provider<OkHttpClient> provider2, Provider<Moshi> provider3) {
        // Resolution order is configuration first, then client, then Moshi, matching the parameter
        // order.
        return provideRetrofit(provider.get(), provider2.get(), provider3.get());
    }

    public static Retrofit provideRetrofit(AppConfiguration appConfiguration, OkHttpClient okHttpClient, Moshi moshi) {
        Retrofit provideStreamingProviderRetrofit = StreamingProviderModule.provideStreamingProviderRetrofit(appConfiguration, okHttpClient, moshi);
        // A null from the module throws a NullPointerException with this message instead of
        // returning null.
        Preconditions.checkNotNull(provideStreamingProviderRetrofit, "Cannot return null from a non-@Nullable @Provides method");
        return provideStreamingProviderRetrofit;
    }
    @Override
    public Retrofit get() {
        return createRetrofit(this.environmentProvider, this.okHttpClientProvider, this.moshiProvider);
    }
}
