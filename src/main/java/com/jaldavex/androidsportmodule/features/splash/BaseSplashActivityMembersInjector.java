/*
 * Two setters fill a BaseSplashActivity's viewModel and registerHelper fields; each writes only
 * its own field, so they may be called in any order.
 */
package com.jaldavex.androidsportmodule.features.splash;

import com.jaldavex.androidusermodule.core.helper.RegisterHelper;

public final class BaseSplashActivityMembersInjector {
    public static void injectViewModel(BaseSplashActivity baseSplashActivity, SplashViewModel viewModel) {
        baseSplashActivity.viewModel = viewModel;
    }

    public static void injectRegisterHelper(BaseSplashActivity baseSplashActivity, RegisterHelper registerHelper) {
        baseSplashActivity.registerHelper = registerHelper;
    }
}
