/*
 * Builds a Retrofit from only an OkHttpClient and a Moshi, both resolved from providers when get()
 * runs, and null-checks the module method's result.
 */
package app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.squareup.moshi.Moshi;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Like RetrofitFactory but without AppConfiguration. The Retrofit comes from
 * NetworkModule.provideIpRetrofit using only a client and a converter.
 */
public final class SimpleRetrofitFactory implements Factory<Retrofit> {
    private final Provider<OkHttpClient> clientProvider;
    private final Provider<Moshi> converterProvider;

    /**
     * The first provider is the client and the second the converter; their type arguments differ,
     * so swapping them does not compile.
     */
    public SimpleRetrofitFactory(Provider<OkHttpClient> provider, Provider<Moshi> provider2) {
        clientProvider = provider;
        converterProvider = provider2;
    }

    public static SimpleRetrofitFactory create(Provider<OkHttpClient> provider, Provider<Moshi> provider2) {
        return new SimpleRetrofitFactory(provider, provider2);
    }

    public static Retrofit provideRetrofit(Provider<OkHttpClient> provider, Provider<Moshi> provider2) {
        // The client is fetched before Moshi, following Java's left-to-right argument evaluation.
        return provideNonNullRetrofit(provider.get(), provider2.get());
    }

    public static Retrofit provideNonNullRetrofit(OkHttpClient okHttpClient, Moshi converter) {
        Retrofit retrofit = NetworkModule.provideIpRetrofit(okHttpClient, converter);
        Preconditions.checkNotNull(retrofit, "Cannot return null from a non-@Nullable @Provides method");
        return retrofit;
    }

    @Override
    public Retrofit get() {
        // Re-resolves both providers on every call; nothing is cached here.
        return provideRetrofit(clientProvider, converterProvider);
    }
}
