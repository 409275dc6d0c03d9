/*
 * Assembles an OkHttpClient from the full set of inputs: JWT, Stetho, header, ETag, network-state
 * and URL-encoder interceptors, plus an SSLSocketFactory, an X509TrustManager and a Context. Each
 * dependency is held as a provider and resolved only when get() runs, then passed in a fixed order
 * to NetworkModule.provideMainHttpClient, and the result is checked for null before it is
 * returned. OkHttpClientFactory produces the same type from only four of these inputs, so which
 * factory backs a given OkHttpClient request decides which module method builds the client.
 */
package app.di.module;

import android.content.Context;

import com.jaldavex.androidusermodule.core.network.NetworkStateInterceptor;
import com.jaldavex.androidusermodule.core.network.UrlEncoderInterceptor;
import com.jaldavex.androidusermodule.core.network.cache.ETagInterceptor;
import com.jaldavex.androidusermodule.core.network.header.HeaderInterceptor;
import com.jaldavex.androidusermodule.core.network.jwt.JwtInterceptor;
import com.facebook.stetho.okhttp3.StethoInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

public final class FullOkHttpClientFactory implements Factory<OkHttpClient> {
    /**
     * Nine providers, one per module-method argument; none is resolved in the constructor, so
     * building this factory only stores references.
     */
    private final Provider<JwtInterceptor> jwtProvider;
    private final Provider<StethoInterceptor> stethoProvider;
    private final Provider<HeaderInterceptor> headerProvider;
    private final Provider<ETagInterceptor> eTagProvider;
    private final Provider<NetworkStateInterceptor> networkStateProvider;
    private final Provider<UrlEncoderInterceptor> urlEncoderProvider;
    /**
     * The socket factory and the trust manager arrive as independent providers; whether they
     * belong together depends on how those providers are wired.
     */
    private final Provider<SSLSocketFactory> sslSocketFactoryProvider;
    private final Provider<X509TrustManager> trustManagerProvider;
    private final Provider<Context> contextProvider;

    /**
     * Each provider has a distinct type argument, so swapping two fails to compile; the order jwt,
     * stetho, header, ETag, network state, URL encoder, socket factory, trust manager, context
     * stays the same through create, both static methods and the module call.
     */
    public FullOkHttpClientFactory(Provider<JwtInterceptor> provider,
                                   Provider<StethoInterceptor> provider2,
                                   Provider<HeaderInterceptor> provider3,
                                   Provider<ETagInterceptor> provider4,
                                   Provider<NetworkStateInterceptor> provider5,
                                   Provider<UrlEncoderInterceptor> provider6,
                                   Provider<SSLSocketFactory> provider7,
                                   Provider<X509TrustManager> provider8,
                                   Provider<Context> provider9) {
        jwtProvider = provider;
        stethoProvider = provider2;
        headerProvider = provider3;
        eTagProvider = provider4;
        networkStateProvider = provider5;
        urlEncoderProvider = provider6;
        sslSocketFactoryProvider = provider7;
        trustManagerProvider = provider8;
        contextProvider = provider9;
    }

    /**
     * Only forwards to the constructor; the returned factory calls the module method again on
     * every get().
     */
    public static FullOkHttpClientFactory create(Provider<JwtInterceptor> provider,
                                                 Provider<StethoInterceptor> provider2,
                                                 Provider<HeaderInterceptor> provider3,
                                                 Provider<ETagInterceptor> provider4,
                                                 Provider<NetworkStateInterceptor> provider5,
                                                 Provider<UrlEncoderInterceptor> provider6,
                                                 Provider<SSLSocketFactory> provider7,
                                                 Provider<X509TrustManager> provider8,
                                                 Provider<Context> provider9) {
        return new FullOkHttpClientFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
    }

    /**
     * Resolves all nine providers in argument order, jwt first and context last, so an exception
     * from an earlier provider stops the later ones from being fetched.
     */
    public static OkHttpClient provideOkHttpClient(Provider<JwtInterceptor> provider,
                                                   Provider<StethoInterceptor> provider2,
                                                   Provider<HeaderInterceptor> provider3,
                                                   Provider<ETagInterceptor> provider4,
                                                   Provider<NetworkStateInterceptor> provider5,
                                                   Provider<UrlEncoderInterceptor> provider6,
                                                   Provider<SSLSocketFactory> provider7,
                                                   Provider<X509TrustManager> provider8,
                                                   Provider<Context> provider9) {
        return provideNonNullOkHttpClient(provider.get(),
                provider2.get(),
                provider3.get(),
                provider4.get(),
                provider5.get(),
                provider6.get(),
                provider7.get(),
                provider8.get(),
                provider9.get());
    }

    /**
     * Takes already-resolved values, letting callers that hold instances rather than providers
     * build the client directly.
     */
    public static OkHttpClient provideNonNullOkHttpClient(JwtInterceptor jwtInterceptor,
                                                          StethoInterceptor stethoInterceptor,
                                                          HeaderInterceptor headerInterceptor,
                                                          ETagInterceptor eTagInterceptor,
                                                          NetworkStateInterceptor networkStateInterceptor,
                                                          UrlEncoderInterceptor urlEncoderInterceptor,
                                                          SSLSocketFactory sSLSocketFactory,
                                                          X509TrustManager x509TrustManager,
                                                          Context context) {
        // Values are passed straight through in the declared order; this method adds nothing of
        // its own and only guards the result.
        OkHttpClient client = NetworkModule.provideMainHttpClient(jwtInterceptor,
                stethoInterceptor,
                headerInterceptor,
                eTagInterceptor,
                networkStateInterceptor,
                urlEncoderInterceptor, sSLSocketFactory,
                x509TrustManager,
                context);
        // A null client throws NullPointerException with the @Provides message here, rather than
        // failing inside code that later uses it.
        Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
        return client;
    }

    @Override
    public OkHttpClient get() {
        // No caching: each call re-resolves all nine providers and calls the module method again,
        // so any reuse must come from scoping outside this class.
        return provideOkHttpClient(jwtProvider,
                stethoProvider,
                headerProvider,
                eTagProvider,
                networkStateProvider,
                urlEncoderProvider,
                sslSocketFactoryProvider,
                trustManagerProvider,
                contextProvider);
    }
}
