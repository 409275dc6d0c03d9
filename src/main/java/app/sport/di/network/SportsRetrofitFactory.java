/*
 * Provides a Retrofit to Dagger. get() resolves the OkHttpClient, AppConfiguration and Moshi
 * providers in that order and passes them to UniverseRetrofitModule.provideUniverseRetrofit, a
 * different module method from the CDN variant. A null result is rejected. The class holds only
 * the three providers and no built instance, so every get() call repeats the whole path.
 */
package app.sport.di.network;

import app.environment.AppConfiguration;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class SportsRetrofitFactory implements Factory<Retrofit> {
    private final Provider<OkHttpClient> okHttpClientProvider;
    private final Provider<AppConfiguration> environmentProvider;
    private final Provider<Moshi> moshiProvider;

    public SportsRetrofitFactory(Provider<OkHttpClient> provider, Provider<AppConfiguration> provider2, Provider<Moshi> provider3) {
        this.okHttpClientProvider = provider;
        this.environmentProvider = provider2;
        this.moshiProvider = provider3;
    }

    public static SportsRetrofitFactory create(Provider<OkHttpClient> provider, Provider<AppConfiguration> provider2, Provider<Moshi> provider3) {
        return new SportsRetrofitFactory(provider, provider2, provider3);
    }

    /**
     * Each provider's get() runs here on every call, in the order client, configuration, Moshi.
     */
    public static Retrofit createRetrofit(Provider<OkHttpClient> provider, Provider<AppConfiguration> provider2, Provider<Moshi> provider3) {
        return provideRetrofit(provider.get(), provider2.get(), provider3.get());
    }

    public static Retrofit provideRetrofit(OkHttpClient okHttpClient, AppConfiguration appConfiguration, Moshi moshi) {
        Retrofit provideUniverseRetrofit = UniverseRetrofitModule.provideUniverseRetrofit(okHttpClient, appConfiguration, moshi);
        // Converts a null from the module into a NullPointerException with this message, keeping
        // the non-null promise of a @Provides method.
        Preconditions.checkNotNull(provideUniverseRetrofit, "Cannot return null from a non-@Nullable @Provides method");
        return provideUniverseRetrofit;
    }
    @Override
    public Retrofit get() {
        // The fields are passed in constructor order, which matches createRetrofit's parameter
        // list.
        return createRetrofit(this.okHttpClientProvider, this.environmentProvider, this.moshiProvider);
    }
}
