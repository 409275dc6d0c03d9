/*
 * Builds the Retrofit instance as a Dagger factory. get() pulls an OkHttpClient and then a Moshi
 * from the stored providers. It hands both to ServerOverloadModule.provideServerOverloadRetrofit
 * and rejects a null result. Nothing is cached here, so each get() call asks the providers and the
 * module again.
 */
package app.sport.di.network;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiRetrofitFactory implements Factory<Retrofit> {
    private final Provider<OkHttpClient> okHttpClientProvider;
    private final Provider<Moshi> moshiProvider;

    public ApiRetrofitFactory(Provider<OkHttpClient> provider, Provider<Moshi> provider2) {
        this.okHttpClientProvider = provider;
        this.moshiProvider = provider2;
    }

    public static ApiRetrofitFactory create(Provider<OkHttpClient> provider, Provider<Moshi> provider2) {
        return new ApiRetrofitFactory(provider, provider2);
    }

    /**
     * Resolves the client provider before the Moshi provider, so any setup either provider
     * triggers happens in that order.
     */
    public static Retrofit createRetrofit(Provider<OkHttpClient> provider, Provider<Moshi> provider2) {
        return provideRetrofit(provider.get(), provider2.get());
    }

    public static Retrofit provideRetrofit(OkHttpClient okHttpClient, Moshi moshi) {
        Retrofit provideServerOverloadRetrofit = ServerOverloadModule.provideServerOverloadRetrofit(okHttpClient, moshi);
        // A null from the module becomes a NullPointerException with this message rather than a
        // null handed to the dependent.
        Preconditions.checkNotNull(provideServerOverloadRetrofit, "Cannot return null from a non-@Nullable @Provides method");
        return provideServerOverloadRetrofit;
    }
    @Override
    public Retrofit get() {
        return createRetrofit(this.okHttpClientProvider, this.moshiProvider);
    }
}
