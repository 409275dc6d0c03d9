/*
 * Derives an SSLSocketFactory from an X509TrustManager: get() resolves the trust manager provider,
 * the module method builds the socket factory from it, and a null result is rejected.
 */
package app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public final class SslSocketFactoryProvider implements Factory<SSLSocketFactory> {
    private final Provider<X509TrustManager> trustManagerProvider;

    public SslSocketFactoryProvider(Provider<X509TrustManager> provider) {
        trustManagerProvider = provider;
    }

    public static SslSocketFactoryProvider create(Provider<X509TrustManager> provider) {
        return new SslSocketFactoryProvider(provider);
    }

    /**
     * Fetches a trust manager on each call; whether it is the same instance the HTTP client
     * factories receive depends on how that provider is scoped.
     */
    public static SSLSocketFactory provideSslSocketFactory(Provider<X509TrustManager> provider) {
        return provideNonNullSslSocketFactory(provider.get());
    }

    public static SSLSocketFactory provideNonNullSslSocketFactory(X509TrustManager x509TrustManager) {
        SSLSocketFactory socketFactory = NetworkModule.provideSslSocketFactory(x509TrustManager);
        Preconditions.checkNotNull(socketFactory, "Cannot return null from a non-@Nullable @Provides method");
        return socketFactory;
    }

    @Override
    public SSLSocketFactory get() {
        return provideSslSocketFactory(trustManagerProvider);
    }
}
