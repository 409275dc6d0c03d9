/*
 * Produces a Retrofit from an OkHttpClient, an AppConfiguration and a Moshi, each fetched from its
 * provider at get() time and handed to the module method, whose result is null-checked.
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
 * Builds Retrofit through NetworkModule.provideGlobalRetrofit. ConfiguredRetrofitFactory takes the same
 * inputs but calls provideJwtRetrofit, so the two are not interchangeable.
 */
public final class RetrofitFactory implements Factory<Retrofit> {
    private final Provider<OkHttpClient> clientProvider;
    private final Provider<AppConfiguration> configProvider;
    private final Provider<Moshi> converterProvider;

    /**
     * Providers are stored unresolved, in the order client, configuration, converter, the same
     * order provideGlobalRetrofit takes them.
     */
    public RetrofitFactory(Provider<OkHttpClient> provider, Provider<AppConfiguration> provider2, Provider<Moshi> provider3) {
        clientProvider = provider;
        configProvider = provider2;
        converterProvider = provider3;
    }

    public static RetrofitFactory create(Provider<OkHttpClient> provider, Provider<AppConfiguration> provider2, Provider<Moshi> provider3) {
        return new RetrofitFactory(provider, provider2, provider3);
    }

    public static Retrofit provideRetrofit(Provider<OkHttpClient> provider, Provider<AppConfiguration> provider2, Provider<Moshi> provider3) {
        // The client is resolved first, then the configuration, then Moshi; if one throws, the
        // later ones are not fetched.
        return provideNonNullRetrofit(provider.get(), provider2.get(), provider3.get());
    }

    public static Retrofit provideNonNullRetrofit(OkHttpClient okHttpClient, AppConfiguration appConfiguration, Moshi converter) {
        Retrofit retrofit = NetworkModule.provideGlobalRetrofit(okHttpClient, appConfiguration, converter);
        // Throws NullPointerException on a null Retrofit rather than returning it.
        Preconditions.checkNotNull(retrofit, "Cannot return null from a non-@Nullable @Provides method");
        return retrofit;
    }

    @Override
    public Retrofit get() {
        // No instance is kept, so each call yields whatever the module method returns for freshly
        // resolved inputs.
        return provideRetrofit(clientProvider, configProvider, converterProvider);
    }
}
