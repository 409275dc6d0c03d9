/*
 * Builds the casino Retrofit for Dagger. get() resolves an OkHttpClient, a Moshi and an
 * AppConfiguration, in that order, and passes them to CasinoNetworkModule.provideCasinoRetrofit. A
 * null result is rejected. The providers are stored unresolved and no result is kept, so each
 * get() repeats the resolution and the module call.
 */
package casino.di.provider;

import app.environment.AppConfiguration;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitProvider implements Factory<Retrofit> {
    private final Provider<OkHttpClient> okHttpClientProvider;
    private final Provider<Moshi> moshiProvider;
    private final Provider<AppConfiguration> environmentProvider;

    public RetrofitProvider(Provider<OkHttpClient> provider, Provider<Moshi> provider2, Provider<AppConfiguration> provider3) {
        this.okHttpClientProvider = provider;
        this.moshiProvider = provider2;
        this.environmentProvider = provider3;
    }

    public static RetrofitProvider create(Provider<OkHttpClient> provider, Provider<Moshi> provider2, Provider<AppConfiguration> provider3) {
        return new RetrofitProvider(provider, provider2, provider3);
    }

    /**
     * Resolves the providers in the order client, Moshi, configuration, the same order
     * provideRetrofit expects.
     */
    public static Retrofit createRetrofit(Provider<OkHttpClient> provider, Provider<Moshi> provider2, Provider<AppConfiguration> provider3) {
        return provideRetrofit(provider.get(), provider2.get(), provider3.get());
    }

    public static Retrofit provideRetrofit(OkHttpClient okHttpClient, Moshi moshi, AppConfiguration appConfiguration) {
        Retrofit provideCasinoRetrofit = CasinoNetworkModule.provideCasinoRetrofit(okHttpClient, moshi, appConfiguration);
        // A null from the module throws a NullPointerException with this message, so injection
        // fails instead of passing along null.
        Preconditions.checkNotNull(provideCasinoRetrofit, "Cannot return null from a non-@Nullable @Provides method");
        return provideCasinoRetrofit;
    }
    @Override // javax.inject.Provider
    public Retrofit get() {
        // The fields are passed in constructor order, so the providers line up with
        // createRetrofit's parameters.
        return createRetrofit(this.okHttpClientProvider, this.moshiProvider, this.environmentProvider);
    }
}
