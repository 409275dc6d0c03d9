/*
 * Builds an OkHttpClient from four inputs, a Stetho interceptor, a header interceptor, an
 * SSLSocketFactory and an X509TrustManager, via NetworkModule.provideJwtHttpClient. get() passes
 * the stored providers to provideOkHttpClient, which resolves them in order and hands the values
 * to provideNonNullOkHttpClient for the module call and a null check. It takes none of the JWT,
 * ETag, network-state, URL-encoder or Context inputs that FullOkHttpClientFactory uses.
 */
package app.di.module;

import com.jaldavex.androidusermodule.core.network.header.HeaderInterceptor;
import com.facebook.stetho.okhttp3.StethoInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
    private final Provider<StethoInterceptor> stethoProvider;
    private final Provider<HeaderInterceptor> headerProvider;
    private final Provider<SSLSocketFactory> sslSocketFactoryProvider;
    private final Provider<X509TrustManager> trustManagerProvider;

    /**
     * Provider order is stetho, header, socket factory, trust manager, and stays the same through
     * create and both static methods.
     */
    public OkHttpClientFactory(Provider<StethoInterceptor> provider,
                               Provider<HeaderInterceptor> provider2,
                               Provider<SSLSocketFactory> provider3,
                               Provider<X509TrustManager> provider4) {
        stethoProvider = provider;
        headerProvider = provider2;
        sslSocketFactoryProvider = provider3;
        trustManagerProvider = provider4;
    }

    public static OkHttpClientFactory create(Provider<StethoInterceptor> provider,
                                             Provider<HeaderInterceptor> provider2,
                                             Provider<SSLSocketFactory> provider3,
                                             Provider<X509TrustManager> provider4) {
        return new OkHttpClientFactory(provider, provider2, provider3, provider4);
    }

    public static OkHttpClient provideOkHttpClient(Provider<StethoInterceptor> provider,
                                                   Provider<HeaderInterceptor> provider2,
                                                   Provider<SSLSocketFactory> provider3,
                                                   Provider<X509TrustManager> provider4) {
        // Resolved left to right; an exception from one provider leaves the later ones unfetched.
        return provideNonNullOkHttpClient(provider.get(),
                provider2.get(),
                provider3.get(),
                provider4.get());
    }

    public static OkHttpClient provideNonNullOkHttpClient(StethoInterceptor stethoInterceptor,
                                                          HeaderInterceptor headerInterceptor,
                                                          SSLSocketFactory sSLSocketFactory,
                                                          X509TrustManager x509TrustManager) {
        OkHttpClient client = NetworkModule.provideJwtHttpClient(stethoInterceptor,
                headerInterceptor,
                sSLSocketFactory,
                x509TrustManager);
        // A null client throws NullPointerException here instead of reaching code that uses it.
        Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
        return client;
    }

    @Override
    public OkHttpClient get() {
        // Each call resolves the providers again and calls the module method; this class keeps no
        // client.
        return provideOkHttpClient(stethoProvider, headerProvider, sslSocketFactoryProvider, trustManagerProvider);
    }
}
