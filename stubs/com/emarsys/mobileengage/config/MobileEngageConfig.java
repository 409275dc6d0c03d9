// Stand-in for the marketing-push SDK (Emarsys Mobile Engage), which no registry serves: its
// configuration and the builder the app fills in.
package com.emarsys.mobileengage.config;

import android.app.Application;

import com.emarsys.mobileengage.MobileEngageStatusListener;

public class MobileEngageConfig {
    private final Application application;
    private final String applicationCode;
    private final String applicationPassword;
    private final MobileEngageStatusListener statusListener;
    private final OreoConfig oreoConfig;

    private MobileEngageConfig(Builder builder) {
        application = builder.application;
        applicationCode = builder.applicationCode;
        applicationPassword = builder.applicationPassword;
        statusListener = builder.statusListener;
        oreoConfig = builder.oreoConfig;
    }

    public Application getApplication() {
        return application;
    }

    public String getApplicationCode() {
        return applicationCode;
    }

    public MobileEngageStatusListener getStatusListener() {
        return statusListener;
    }

    public OreoConfig getOreoConfig() {
        return oreoConfig;
    }

    public static class Builder {
        private Application application;
        private String applicationCode;
        private String applicationPassword;
        private MobileEngageStatusListener statusListener;
        private OreoConfig oreoConfig = new OreoConfig(false, null, null);

        public Builder application(Application application) {
            this.application = application;
            return this;
        }

        public Builder credentials(String applicationCode, String applicationPassword) {
            this.applicationCode = applicationCode;
            this.applicationPassword = applicationPassword;
            return this;
        }

        public Builder statusListener(MobileEngageStatusListener statusListener) {
            this.statusListener = statusListener;
            return this;
        }

        public Builder enableDefaultChannel(String name, String description) {
            this.oreoConfig = new OreoConfig(true, name, description);
            return this;
        }

        public MobileEngageConfig build() {
            if (application == null || applicationCode == null || applicationPassword == null) {
                throw new IllegalArgumentException("application and credentials must be set");
            }
            return new MobileEngageConfig(this);
        }
    }
}
