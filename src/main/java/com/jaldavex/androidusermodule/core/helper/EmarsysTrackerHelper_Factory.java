/*
 * Builds EmarsysTrackerHelper instances for Dagger: the factory holds a Provider of
 * AppConfiguration, and on each get() it asks that provider for a configuration and passes it to a
 * fresh helper, so this class caches no instance.
 */
package com.jaldavex.androidusermodule.core.helper;

import app.environment.AppConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmarsysTrackerHelper_Factory implements Factory<EmarsysTrackerHelper> {
    private final Provider<AppConfiguration> configurationProvider;

    public EmarsysTrackerHelper_Factory(Provider<AppConfiguration> provider) {
        this.configurationProvider = provider;
    }

    public static EmarsysTrackerHelper_Factory create(Provider<AppConfiguration> provider) {
        return new EmarsysTrackerHelper_Factory(provider);
    }

    public static EmarsysTrackerHelper newEmarsysTrackerHelper(AppConfiguration appConfiguration) {
        return new EmarsysTrackerHelper(appConfiguration);
    }

    public static EmarsysTrackerHelper provideInstance(Provider<AppConfiguration> provider) {
        // The configuration is fetched only here, once per call, not when the factory is created.
        return new EmarsysTrackerHelper(provider.get());
    }

    @Override
    public EmarsysTrackerHelper get() {
        return provideInstance(this.configurationProvider);
    }
}
