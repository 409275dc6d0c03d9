/*
 * Static entry point for subscribing to service analytics events: both methods pass the given
 * AnalyticsListener unchanged to AnalyticsListenerRegistry.
 */
package analytics.listener;

import com.vendor.sdk.services.api.analytics.internal.AnalyticsListenerRegistry;

/**
 * Registers and unregisters listeners for service analytics events.
 */
public class ServiceAnalytics {
    /**
     * The private constructor blocks instantiation, so the class is used only through its static
     * methods.
     */
    private ServiceAnalytics(){}

    public static void addListener(AnalyticsListener analyticsListener)
    {
        AnalyticsListenerRegistry.addListener(analyticsListener);
    }

    public static void removeListener(AnalyticsListener analyticsListener)
    {
        AnalyticsListenerRegistry.removeListener(analyticsListener);
    }
}
