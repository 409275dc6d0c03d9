package com.jaldavex.androidsportmodule.features.splash;

import com.jaldavex.androidusermodule.core.helper.RegisterHelper;

import j.b;

/**
 * Two separate setters; neither checks for null, so both fields must be injected before use.
 */
public final class BaseSplashActivityMembersInjector implements b<BaseSplashActivity> {
    public static void injectSplashField(BaseSplashActivity baseSplashActivity, SplashViewModel viewModel) {
        baseSplashActivity.viewModel = viewModel;
    }

    public static void injectRegisterHelper(BaseSplashActivity baseSplashActivity, RegisterHelper registerHelper) {
        baseSplashActivity.registerHelper = registerHelper;
    }
}
