/*
 * Provides a MoreGameFragment with its view model, an X509TrustManager and an analytics tracker by
 * writing the fragment's fields directly. Each setter is independent of the others, and a repeated
 * call replaces the stored value.
 */
package app.sport.moregame;

import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker;

import javax.net.ssl.X509TrustManager;

/**
 * Static setters assign MoreGameFragment fields directly.
 */
public final class NetworkInjector
{

    public static void setViewModel(MoreGameFragment fragment, MoreGameViewModel viewModel)
    {
        fragment.viewModel = viewModel;
    }

    public static void setTrustManager(MoreGameFragment fragment, X509TrustManager x509TrustManager)
    {
        fragment.x509TrustManager = x509TrustManager;
    }


    public static void setAnalyticsManager(MoreGameFragment fragment, AppAnalyticsTracker analyticsManager){
        fragment.analyticsManager = analyticsManager;
    }
}
