/*
 * Builds AppErrorManager instances for Dagger from six providers, one per constructor argument.
 * create stores the providers, and get passes them to provideInstance, which resolves each
 * provider and calls the constructor. Every get() call constructs a new manager, and with it
 * another connectivity receiver and polling subscription, so having a single instance depends on
 * the component scoping this binding.
 */
package com.jaldavex.androidsportmodule.core.error;

import android.content.Context;

import com.jaldavex.androidsportmodule.core.sportfeatures.SportFeatures;
import com.jaldavex.androidsportmodule.domain.servererrors.overload.ServerOverloadApiClient;
import com.jaldavex.androidusermodule.core.network.NetworkManager;
import com.jaldavex.androidusermodule.domain.error.AppErrorApiClient;
import com.jaldavex.sdk.lifecycle.AppLifecycleObserver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppErrorManagerFactory implements Factory<AppErrorManager> {
    /**
     * Providers are resolved only when an instance is built, not when the factory is created.
     */
    private final Provider<Context> context;
    private final Provider<NetworkManager> networkManager;
    private final Provider<AppErrorApiClient> appErrorApiClient;
    private final Provider<ServerOverloadApiClient> serverOverloadApiClient;
    private final Provider<SportFeatures> regulatorPolicy;
    private final Provider<AppLifecycleObserver> appLifecycleObserver;

    public AppErrorManagerFactory(Provider<Context> context, Provider<NetworkManager> networkManager, Provider<AppErrorApiClient> appErrorApiClient, Provider<ServerOverloadApiClient> serverOverloadApiClient, Provider<SportFeatures> regulatorPolicy, Provider<AppLifecycleObserver> appLifecycleObserver) {
        this.context = context;
        this.networkManager = networkManager;
        this.appErrorApiClient = appErrorApiClient;
        this.serverOverloadApiClient = serverOverloadApiClient;
        this.regulatorPolicy = regulatorPolicy;
        this.appLifecycleObserver = appLifecycleObserver;
    }

    /**
     * Static entry point that does the same as calling the constructor.
     */
    public static AppErrorManagerFactory create(Provider<Context> context, Provider<NetworkManager> networkManager, Provider<AppErrorApiClient> appErrorApiClient, Provider<ServerOverloadApiClient> serverOverloadApiClient, Provider<SportFeatures> regulatorPolicy, Provider<AppLifecycleObserver> appLifecycleObserver) {
        return new AppErrorManagerFactory(context, networkManager, appErrorApiClient, serverOverloadApiClient, regulatorPolicy, appLifecycleObserver);
    }

    /**
     * Calls get() on every provider at this point, in constructor-argument order, then passes the
     * results positionally.
     */
    public static AppErrorManager provideInstance(Provider<Context> context, Provider<NetworkManager> networkManager, Provider<AppErrorApiClient> appErrorApiClient, Provider<ServerOverloadApiClient> serverOverloadApiClient, Provider<SportFeatures> regulatorPolicy, Provider<AppLifecycleObserver> appLifecycleObserver) {
        return new AppErrorManager(context.get(), networkManager.get(), appErrorApiClient.get(), serverOverloadApiClient.get(), regulatorPolicy.get(), appLifecycleObserver.get());
    }

    @Override
    public AppErrorManager get() {
        // No caching happens here; each call yields a fresh AppErrorManager.
        return provideInstance(context, networkManager, appErrorApiClient, serverOverloadApiClient, regulatorPolicy, appLifecycleObserver);
    }
}
