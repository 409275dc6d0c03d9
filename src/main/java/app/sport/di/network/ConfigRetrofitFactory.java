/*
 * Supplies a Retrofit through Dagger by combining an OkHttpClient, an AppConfiguration and a
 * Moshi. The work is passed to UniverseRetrofitModule.provideUniverseRetrofitCdn. get() resolves
 * all three providers on every call and caches nothing, so whether callers share one Retrofit
 * depends on the module and the providers.
 */
package app.sport.di.network;

import app.environment.AppConfiguration;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ConfigRetrofitFactory implements Factory<Retrofit> {
    /**
     * The three providers are kept unresolved, so they are only resolved when get() runs.
     */
    private final Provider<OkHttpClient> okHttpClientProvider;
    private final Provider<AppConfiguration> environmentProvider;
    private final Provider<Moshi> moshiProvider;

    public ConfigRetrofitFactory(Provider<OkHttpClient> provider, Provider<AppConfiguration> provider2, Provider<Moshi> provider3) {
        this.okHttpClientProvider = provider;
        this.environmentProvider = provider2;
        this.moshiProvider = provider3;
    }

    public static ConfigRetrofitFactory create(Provider<OkHttpClient> provider, Provider<AppConfiguration> provider2, Provider<Moshi> provider3) {
        return new ConfigRetrofitFactory(provider, provider2, provider3);
    }

    /**
     * Resolves the providers in the order client, configuration, Moshi before building.
     */
    public static Retrofit createRetrofit(Provider<OkHttpClient> provider, Provider<AppConfiguration> provider2, Provider<Moshi> provider3) {
        return provideRetrofit(provider.get(), provider2.get(), provider3.get());
    }

    public static Retrofit provideRetrofit(OkHttpClient okHttpClient, AppConfiguration appConfiguration, Moshi moshi) {
        Retrofit provideUniverseRetrofitCdn = UniverseRetrofitModule.provideUniverseRetrofitCdn(okHttpClient, appConfiguration, moshi);
        // If the module returns null, Preconditions throws a NullPointerException with this
        // message, so consumers never receive a null Retrofit.
        Preconditions.checkNotNull(provideUniverseRetrofitCdn, "Cannot return null from a non-@Nullable @Provides method");
        return provideUniverseRetrofitCdn;
    }
    @Override
    public Retrofit get() {
        // Argument order must match the constructor's field order, because createRetrofit takes
        // its providers in that same client, configuration, Moshi sequence.
        return createRetrofit(this.okHttpClientProvider, this.environmentProvider, this.moshiProvider);
    }
}
