package app.di.module;

import app.environment.AppConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import i.k.a.v_2;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import u.s_2;

/**
 * Builds s_2 through NetworkModule.provideGlobalRetrofit. ConfiguredRetrofitFactory takes the same
 * inputs but calls provideJwtRetrofit, so the two are not interchangeable.
 */
public final class RetrofitFactory implements Factory<s_2> {
    private final Provider<OkHttpClient> clientProvider;
    private final Provider<AppConfiguration> configProvider;
    private final Provider<v_2> converterProvider;

    public RetrofitFactory(Provider<OkHttpClient> provider, Provider<AppConfiguration> provider2, Provider<v_2> provider3) {
        clientProvider = provider;
        configProvider = provider2;
        converterProvider = provider3;
    }

    public static RetrofitFactory create(Provider<OkHttpClient> provider, Provider<AppConfiguration> provider2, Provider<v_2> provider3) {
        return new RetrofitFactory(provider, provider2, provider3);
    }

    public static s_2 provideRetrofit(Provider<OkHttpClient> provider, Provider<AppConfiguration> provider2, Provider<v_2> provider3) {
        // The providers are asked left to right: client, then configuration, then converter.
        return provideNonNullRetrofit(provider.get(), provider2.get(), provider3.get());
    }

    public static s_2 provideNonNullRetrofit(OkHttpClient okHttpClient, AppConfiguration appConfiguration, v_2 converter) {
        s_2 retrofit = NetworkModule.provideGlobalRetrofit(okHttpClient, appConfiguration, converter);
        Preconditions.checkNotNull(retrofit, "Cannot return null from a non-@Nullable @Provides method");
        return retrofit;
    }

    @Override
    public s_2 get() {
        // Nothing is cached here. Every get() re-resolves all three providers and calls the module
        // method again.
        return provideRetrofit(clientProvider, configProvider, converterProvider);
    }
}
