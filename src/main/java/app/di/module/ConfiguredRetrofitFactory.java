/*
 * Builds a Retrofit from three inputs, an OkHttpClient, an AppConfiguration and a Moshi, each
 * drawn from its own provider only when get() runs. get() forwards the providers to
 * provideRetrofit, which resolves them and passes the plain values to provideNonNullRetrofit for
 * the module call and the null check.
 */
package app.di.module;

import app.environment.AppConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.squareup.moshi.Moshi;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Produces the Retrofit from NetworkModule.provideJwtRetrofit. Its constructor and create() signatures
 * match RetrofitFactory's exactly, so swapping the two still type-checks but changes which module
 * method builds the instance.
 */
public final class ConfiguredRetrofitFactory implements Factory<Retrofit> {
    private final Provider<OkHttpClient> clientProvider;
    private final Provider<AppConfiguration> configProvider;
    private final Provider<Moshi> converterProvider;

    /**
     * Arguments are positional: the first provider feeds the client, the second the configuration
     * and the third the converter, the same order provideJwtRetrofit takes them.
     */
    public ConfiguredRetrofitFactory(Provider<OkHttpClient> provider,
                                     Provider<AppConfiguration> provider2,
                                     Provider<Moshi> provider3) {
        clientProvider = provider;
        configProvider = provider2;
        converterProvider = provider3;
    }

    public static ConfiguredRetrofitFactory create(Provider<OkHttpClient> provider,
                                                   Provider<AppConfiguration> provider2,
                                                   Provider<Moshi> provider3) {
        return new ConfiguredRetrofitFactory(provider, provider2, provider3);
    }

    public static Retrofit provideRetrofit(Provider<OkHttpClient> provider,
                                      Provider<AppConfiguration> provider2,
                                      Provider<Moshi> provider3) {
        // Java evaluates these arguments left to right, so the client provider runs before the
        // configuration and Moshi providers, and an exception from it leaves the later ones
        // unfetched.
        return provideNonNullRetrofit(provider.get(), provider2.get(), provider3.get());
    }

    public static Retrofit provideNonNullRetrofit(OkHttpClient okHttpClient,
                                             AppConfiguration appConfiguration,
                                             Moshi converter) {
        Retrofit retrofit = NetworkModule.provideJwtRetrofit(okHttpClient, appConfiguration, converter);
        // A null Retrofit becomes a NullPointerException here, not later at the injection site.
        Preconditions.checkNotNull(retrofit, "Cannot return null from a non-@Nullable @Provides method");
        return retrofit;
    }

    @Override
    public Retrofit get() {
        return provideRetrofit(clientProvider, configProvider, converterProvider);
    }
}
