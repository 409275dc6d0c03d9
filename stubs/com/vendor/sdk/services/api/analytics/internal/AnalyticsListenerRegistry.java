// Stand-in for the live-chat SDK (no registry serves it): holds the analytics listeners that
// analytics.listener.ServiceAnalytics registers, and hands them the SDK's events.
package com.vendor.sdk.services.api.analytics.internal;

import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;

import analytics.listener.AnalyticsListener;

public final class AnalyticsListenerRegistry {
    private static final CopyOnWriteArraySet<AnalyticsListener> sListeners = new CopyOnWriteArraySet<>();

    private AnalyticsListenerRegistry() {
    }

    public static void addListener(AnalyticsListener listener) {
        sListeners.add(listener);
    }

    public static void removeListener(AnalyticsListener listener) {
        sListeners.remove(listener);
    }

    public static void notifyEvent(String name, Map<String, Object> properties) {
        for (AnalyticsListener listener : sListeners) {
            listener.onServiceAnalyticsEvent(name, properties);
        }
    }
}
