/*
 * Supplies the AppAnalyticsTracker binding for Dagger by delegating to
 * TrackerModule.provideTrackers. get resolves the four providers through provideInstance, and
 * proxyProvideTracker makes the module call and rejects a null result. Each get() call runs the
 * module method again, so any reuse of a tracker depends on the module or the component's scoping.
 */
package com.jaldavex.androidsportmodule.core.tracking;

import android.content.Context;

import app.environment.AppConfiguration;
import analytics.rox.AppsFlyerDataProvider;
import com.jaldavex.androidusermodule.core.helper.EmarsysTrackerHelper;

import javax.inject.Provider;

public final class TrackerProviderFactory implements dagger.internal.Factory<AppAnalyticsTracker> {
    /**
     * Held directly rather than through a Provider, because provideTrackers is an instance method
     * of the module.
     */
    private final TrackerModule module;
    private final Provider<Context> contextProvider;
    private final Provider<EmarsysTrackerHelper> emarsysTrackerHelperProvider;
    /**
     * sdkProvider yields the AppConfiguration passed as the module's third argument;
     * configProvider, below, yields the fourth.
     */
    private final Provider<AppConfiguration> sdkProvider;
    private final Provider<AppsFlyerDataProvider> configProvider;

    public TrackerProviderFactory(TrackerModule module, Provider<Context> contextProvider, Provider<EmarsysTrackerHelper> emarsysTrackerHelperProvider, Provider<AppConfiguration> sdkProvider, Provider<AppsFlyerDataProvider> configProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.emarsysTrackerHelperProvider = emarsysTrackerHelperProvider;
        this.sdkProvider = sdkProvider;
        this.configProvider = configProvider;
    }

    public static TrackerProviderFactory create(TrackerModule module, Provider<Context> contextProvider, Provider<EmarsysTrackerHelper> emarsysTrackerHelperProvider, Provider<AppConfiguration> sdkProvider, Provider<AppsFlyerDataProvider> configProvider) {
        return new TrackerProviderFactory(module, contextProvider, emarsysTrackerHelperProvider, sdkProvider, configProvider);
    }

    /**
     * Resolves each provider at call time, in argument order, before the module is invoked.
     */
    public static AppAnalyticsTracker provideInstance(TrackerModule module, Provider<Context> contextProvider, Provider<EmarsysTrackerHelper> emarsysTrackerHelperProvider, Provider<AppConfiguration> sdkProvider, Provider<AppsFlyerDataProvider> configProvider) {
        return proxyProvideTracker(module, contextProvider.get(), emarsysTrackerHelperProvider.get(), sdkProvider.get(), configProvider.get());
    }

    /**
     * checkNotNull throws NullPointerException with the given message when the module returns
     * null, so a null tracker fails here rather than where it is first used.
     */
    public static AppAnalyticsTracker proxyProvideTracker(TrackerModule instance, Context context, EmarsysTrackerHelper emarsysTrackerHelper, AppConfiguration app, AppsFlyerDataProvider appsFlyerDataProvider) {
        AppAnalyticsTracker result = instance.provideTrackers(context, emarsysTrackerHelper, app, appsFlyerDataProvider);
        dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    @Override
    public AppAnalyticsTracker get() {
        return provideInstance(module, contextProvider, emarsysTrackerHelperProvider, sdkProvider, configProvider);
    }
}
