package app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import i.k.a.v_2;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import u.s_2;

/**
 * Like RetrofitFactory but without AppConfiguration. The s_2 comes from
 * NetworkModule.provideIpRetrofit using only a client and a converter.
 */
public final class SimpleRetrofitFactory implements Factory<s_2> {
    private final Provider<OkHttpClient> clientProvider;
    private final Provider<v_2> converterProvider;

    public SimpleRetrofitFactory(Provider<OkHttpClient> provider, Provider<v_2> provider2) {
        clientProvider = provider;
        converterProvider = provider2;
    }

    public static SimpleRetrofitFactory create(Provider<OkHttpClient> provider, Provider<v_2> provider2) {
        return new SimpleRetrofitFactory(provider, provider2);
    }

    public static s_2 provideRetrofit(Provider<OkHttpClient> provider, Provider<v_2> provider2) {
        return provideNonNullRetrofit(provider.get(), provider2.get());
    }

    public static s_2 provideNonNullRetrofit(OkHttpClient okHttpClient, v_2 converter) {
        s_2 retrofit = NetworkModule.provideIpRetrofit(okHttpClient, converter);
        Preconditions.checkNotNull(retrofit, "Cannot return null from a non-@Nullable @Provides method");
        return retrofit;
    }

    @Override
    public s_2 get() {
        // Every call re-resolves both providers, and nothing is kept between calls.
        return provideRetrofit(clientProvider, converterProvider);
    }
}
