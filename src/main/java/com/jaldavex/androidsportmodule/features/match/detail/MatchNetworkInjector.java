/*
 * Dagger members injector that fills two fields of a MatchDetailFragmentFactory, an
 * X509TrustManager and a MatchWebContextProvider. It pulls one value from each provider at
 * injection time and assigns it through the matching static helper.
 */
package com.jaldavex.androidsportmodule.features.match.detail;

import dagger.MembersInjector;
import javax.inject.Provider;

import javax.net.ssl.X509TrustManager;

public final class MatchNetworkInjector implements MembersInjector<MatchDetailFragmentFactory> {
    private final Provider<X509TrustManager> x509TrustManagerProvider;

    private final Provider<MatchWebContextProvider> listenerProvider;

    public MatchNetworkInjector(Provider<X509TrustManager> x509TrustManagerProvider,
            Provider<MatchWebContextProvider> listenerProvider) {
        this.x509TrustManagerProvider = x509TrustManagerProvider;
        this.listenerProvider = listenerProvider;
    }

    public static MembersInjector<MatchDetailFragmentFactory> create(Provider<X509TrustManager> x509TrustManagerProvider,
            Provider<MatchWebContextProvider> listenerProvider) {
        return new MatchNetworkInjector(x509TrustManagerProvider, listenerProvider);
    }

    @Override
    public void injectMembers(MatchDetailFragmentFactory instance) {
        // Values are fetched on every injectMembers call rather than at construction, so the
        // providers decide whether an instance is shared or fresh.
        injectTrustManager(instance, x509TrustManagerProvider.get());
        injectViewModel(instance, listenerProvider.get());
    }

    /**
     * Static helpers set one field directly without an injector instance. They write
     * package-visible fields, so this class must stay in the factory's package.
     */
    public static void injectTrustManager(MatchDetailFragmentFactory matchDetailFragmentFactory, X509TrustManager x509TrustManager) {
        matchDetailFragmentFactory.trustManager = x509TrustManager;
    }

    public static void injectViewModel(MatchDetailFragmentFactory matchDetailFragmentFactory, MatchWebContextProvider viewModel) {
        matchDetailFragmentFactory.viewModel = viewModel;
    }
}
