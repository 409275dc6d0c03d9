/*
 * Assigns a ForgotPasswordViewModel and a navigator to a ForgotPasswordConfirmActivity; neither
 * setter checks for null, and a later call replaces the earlier value.
 */
package com.jaldavex.androidsportmodule.features.forgotpassword;

import app.behavior.AbstractNavigator;

/**
 * Static setters that assign fields directly.
 */
public final class ForgotPasswordConfirmActivityMembersInjector {

    public static void injectViewModel(ForgotPasswordConfirmActivity instance, ForgotPasswordViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    public static void injectNavigator(ForgotPasswordConfirmActivity instance, AbstractNavigator navigator) {
        instance.navigator = navigator;
    }
}
