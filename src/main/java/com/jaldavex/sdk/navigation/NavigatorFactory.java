/*
 * Dagger factory kept as a single static instance that returns a new LockManager from every get or
 * create call, with no caching.
 */
package com.jaldavex.sdk.navigation;

public final class NavigatorFactory implements dagger.internal.Factory<LockManager> {

    private static final NavigatorFactory
            INSTANCE
            = new NavigatorFactory();

    public static NavigatorFactory getInstance() {
        return INSTANCE;
    }

    public static LockManager create() {
        return new LockManager();
    }

    @Override

    public LockManager get() {
        return create();
    }
}
