package analytics.listener;

import java.util.Map;

/**
 * Service Analytics Listener Interface
 */
public interface AnalyticsListener {

    /**
     * Called when a new analytics event is received from the service
     * @param name The name of the Analytics event
     * @param properties The properties of the Analytics event
     */
    void onServiceAnalyticsEvent(String name, Map<String, Object> properties);
}
