/*
 * Two setters write an AppConfiguration and a FeatureFlipManager into a SplashActivity's fields;
 * each touches only one field, so call order does not matter.
 */
package com.jaldavex.androidsportmodule.features.splash;

import app.environment.AppConfiguration;

import com.jaldavex.androidusermodule.domain.featureflip.FeatureFlipManager;

public final class SplashActivityMembersInjector {
    /**
     * Stores the AppConfiguration in the configuration field.
     */
    public static void injectConfiguration(SplashActivity splashActivity, AppConfiguration configuration) {
        splashActivity.configuration = configuration;
    }

    /**
     * Overwrites any earlier featureFlipManager reference.
     */
    public static void injectFeatureFlipManager(SplashActivity splashActivity, FeatureFlipManager featureFlipManager) {
        splashActivity.featureFlipManager = featureFlipManager;
    }
}
