/*
 * Builds WebViewUrlHelper instances for Dagger from a Provider of AppConfiguration. get()
 * delegates to provideInstance, which resolves the configuration and constructs a new helper each
 * time.
 */
package com.jaldavex.androidusermodule.core.helper;

import app.environment.AppConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewUrlHelper_Factory implements Factory<WebViewUrlHelper> {
    private final Provider<AppConfiguration> configurationProvider;

    public WebViewUrlHelper_Factory(Provider<AppConfiguration> provider) {
        this.configurationProvider = provider;
    }

    /**
     * This is equivalent to the public constructor, since both only store the provider.
     */
    public static WebViewUrlHelper_Factory create(Provider<AppConfiguration> provider) {
        return new WebViewUrlHelper_Factory(provider);
    }

    /**
     * This static path serves callers that already have a configuration and skips the provider
     * entirely.
     */
    public static WebViewUrlHelper newWebViewUrlHelper(AppConfiguration appConfiguration) {
        return new WebViewUrlHelper(appConfiguration);
    }

    public static WebViewUrlHelper provideInstance(Provider<AppConfiguration> provider) {
        return new WebViewUrlHelper(provider.get());
    }

    @Override
    public WebViewUrlHelper get() {
        return provideInstance(this.configurationProvider);
    }
}
