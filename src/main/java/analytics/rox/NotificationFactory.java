/*
 * Supplies AppsFlyerDataProvider objects through one shared factory instance; every get() builds a
 * fresh provider with its no-argument constructor and caches nothing.
 */
package analytics.rox;

import dagger.internal.Factory;

public final class NotificationFactory implements Factory<AppsFlyerDataProvider> {
    private static final NotificationFactory INSTANCE = new NotificationFactory();

    public static NotificationFactory create() {
        return INSTANCE;
    }

    public static AppsFlyerDataProvider newInstance() {
        return new AppsFlyerDataProvider();
    }

    @Override
    public AppsFlyerDataProvider get() {
        return newInstance();
    }
}
