package app.di.module;

import app.environment.AppConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import i.k.a.v_2;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import u.s_2;

/**
 * Produces the s_2 from NetworkModule.provideJwtRetrofit. Its constructor and create() signatures
 * match RetrofitFactory's exactly, so swapping the two still type-checks but changes which module
 * method builds the instance.
 */
public final class ConfiguredRetrofitFactory implements Factory<s_2> {
    private final Provider<OkHttpClient> clientProvider;
    private final Provider<AppConfiguration> configProvider;
    private final Provider<v_2> converterProvider;

    public ConfiguredRetrofitFactory(Provider<OkHttpClient> provider,
                                     Provider<AppConfiguration> provider2,
                                     Provider<v_2> provider3) {
        clientProvider = provider;
        configProvider = provider2;
        converterProvider = provider3;
    }

    public static ConfiguredRetrofitFactory create(Provider<OkHttpClient> provider,
                                                   Provider<AppConfiguration> provider2,
                                                   Provider<v_2> provider3) {
        return new ConfiguredRetrofitFactory(provider, provider2, provider3);
    }

    public static s_2 provideRetrofit(Provider<OkHttpClient> provider,
                                      Provider<AppConfiguration> provider2,
                                      Provider<v_2> provider3) {
        // Providers are asked in the order client, configuration, converter, and all three are
        // asked on every call.
        return provideNonNullRetrofit(provider.get(), provider2.get(), provider3.get());
    }

    public static s_2 provideNonNullRetrofit(OkHttpClient okHttpClient,
                                             AppConfiguration appConfiguration,
                                             v_2 converter) {
        s_2 retrofit = NetworkModule.provideJwtRetrofit(okHttpClient, appConfiguration, converter);
        // A null result throws NullPointerException here.
        Preconditions.checkNotNull(retrofit, "Cannot return null from a non-@Nullable @Provides method");
        return retrofit;
    }

    @Override
    public s_2 get() {
        return provideRetrofit(clientProvider, configProvider, converterProvider);
    }
}
