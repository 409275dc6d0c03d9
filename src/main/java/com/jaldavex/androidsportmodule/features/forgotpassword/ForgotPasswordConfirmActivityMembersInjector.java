package com.jaldavex.androidsportmodule.features.forgotpassword;

import app.behavior.AbstractNavigator;

/**
 * Static setters that assign fields directly. The navigator goes into navigator2, not into a field
 * named navigator.
 */
public final class ForgotPasswordConfirmActivityMembersInjector {

    public static void injectNavigator(ForgotPasswordConfirmActivity instance, ForgotPasswordViewModel navigator) {
        instance.viewModel = navigator;
    }

    public static void injectPresenter(ForgotPasswordConfirmActivity instance, AbstractNavigator presenter) {
        instance.navigator = presenter;
    }
}
