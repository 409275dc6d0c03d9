/*
 * Dagger factory for AppLifecycleObserver, shared as one static instance; get and create each
 * build a new observer, so nothing is cached between calls.
 */
package com.jaldavex.sdk.lifecycle;

public final class AppLifecycleObserverFactory implements dagger.internal.Factory<AppLifecycleObserver> {

    private static final AppLifecycleObserverFactory
            INSTANCE
            = new AppLifecycleObserverFactory();

    public static AppLifecycleObserverFactory getInstance() {
        return INSTANCE;
    }

    public static AppLifecycleObserver create() {
        return new AppLifecycleObserver();
    }

    @Override

    public AppLifecycleObserver get() {
        return create();
    }
}
