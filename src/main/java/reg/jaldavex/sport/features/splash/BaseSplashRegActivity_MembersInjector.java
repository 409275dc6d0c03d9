/*
 * Static setter that stores a SportFeatures, as passed and unchecked, in BaseSplashRegActivity's
 * appConfig field; nothing else is written.
 */
package reg.jaldavex.sport.features.splash;

import com.jaldavex.androidsportmodule.core.sportfeatures.SportFeatures;

/**
 * Writes BaseSplashRegActivity's injected field directly.
 */
public final class BaseSplashRegActivity_MembersInjector {

    public static void injectAppConfig(BaseSplashRegActivity instance, SportFeatures appConfig) {
        instance.appConfig = appConfig;
    }
}
