// Stand-in for the marketing-push SDK (Emarsys Mobile Engage), which no registry serves: the
// Android O notification channel settings kept by its configuration.
package com.emarsys.mobileengage.config;

public class OreoConfig {
    private final boolean defaultChannelEnabled;
    private final String defaultChannelName;
    private final String defaultChannelDescription;

    public OreoConfig(boolean defaultChannelEnabled, String defaultChannelName, String defaultChannelDescription) {
        this.defaultChannelEnabled = defaultChannelEnabled;
        this.defaultChannelName = defaultChannelName;
        this.defaultChannelDescription = defaultChannelDescription;
    }

    public boolean isDefaultChannelEnabled() {
        return defaultChannelEnabled;
    }

    public String getDefaultChannelName() {
        return defaultChannelName;
    }

    public String getDefaultChannelDescription() {
        return defaultChannelDescription;
    }
}
