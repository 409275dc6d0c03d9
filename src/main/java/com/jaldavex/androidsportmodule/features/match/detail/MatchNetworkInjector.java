package com.jaldavex.androidsportmodule.features.match.detail;

import javax.net.ssl.X509TrustManager;

public final class MatchNetworkInjector implements j.b<MatchDetailFragmentFactory> {
    /**
     * Plain field assignments with no null check: whatever is passed, null included, replaces the
     * current value.
     */
    public static void injectTrustManager(MatchDetailFragmentFactory matchDetailFragmentFactory, X509TrustManager x509TrustManager) {
        matchDetailFragmentFactory.trustManager = x509TrustManager;
    }

    public static void injectListener(MatchDetailFragmentFactory matchDetailFragmentFactory, MatchDetailListener listener) {
        matchDetailFragmentFactory.listener = listener;
    }
}
