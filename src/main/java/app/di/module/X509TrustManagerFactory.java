/*
 * Builds an X509TrustManager from a Context and an ErrorLogger, both fetched from providers when
 * get() runs, by calling the module method and rejecting a null result.
 */
package app.di.module;

import android.content.Context;

import app.errors.ErrorLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import javax.net.ssl.X509TrustManager;

public final class X509TrustManagerFactory implements Factory<X509TrustManager> {
    private final Provider<Context> contextProvider;
    /**
     * Supplies the ErrorLogger, which is passed as the module method's second argument.
     */
    private final Provider<ErrorLogger> certificateProvider;

    public X509TrustManagerFactory(Provider<Context> provider, Provider<ErrorLogger> provider2) {
        contextProvider = provider;
        certificateProvider = provider2;
    }

    public static X509TrustManagerFactory create(Provider<Context> provider, Provider<ErrorLogger> provider2) {
        return new X509TrustManagerFactory(provider, provider2);
    }

    public static X509TrustManager provideTrustManager(Provider<Context> provider, Provider<ErrorLogger> provider2) {
        // The Context is resolved before the ErrorLogger; an exception from the first leaves the
        // second unfetched.
        return provideNonNullTrustManager(provider.get(), provider2.get());
    }

    public static X509TrustManager provideNonNullTrustManager(Context context, ErrorLogger certificate) {
        X509TrustManager trustManager = NetworkModule.provideX509TrustManager(context, certificate);
        Preconditions.checkNotNull(trustManager, "Cannot return null from a non-@Nullable @Provides method");
        return trustManager;
    }

    @Override
    public X509TrustManager get() {
        // Each call resolves both providers and calls the module method again; no trust manager is
        // cached here.
        return provideTrustManager(contextProvider, certificateProvider);
    }
}
