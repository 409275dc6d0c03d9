package app.sport.moregame;

import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker;

import javax.net.ssl.X509TrustManager;

/**
 * Static setters assign MoreGameFragment fields directly. setClient fills viewModel, and the trust
 * manager and tracker go to their own fields.
 */
public final class NetworkInjector
{

    public static void setClient(MoreGameFragment fragment, MoreGameViewModel moreGameViewModel)
    {
        fragment.viewModel = moreGameViewModel;
    }

    public static void setTrustManager(MoreGameFragment fragment, X509TrustManager x509TrustManager)
    {
        fragment.x509TrustManager = x509TrustManager;
    }


    public static void setTracker(MoreGameFragment fragment, AppAnalyticsTracker appAnalyticsTracker){
        fragment.analyticsManager = appAnalyticsTracker;
    }
}
