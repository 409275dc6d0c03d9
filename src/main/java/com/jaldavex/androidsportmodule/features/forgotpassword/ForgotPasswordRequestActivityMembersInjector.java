package com.jaldavex.androidsportmodule.features.forgotpassword;

public final class ForgotPasswordRequestActivityMembersInjector {

    /**
     * Assigns the activity's viewModel field directly.
     */
    public static void injectNavigator(ForgotPasswordRequestActivity instance, ForgotPasswordViewModel navigator) {
        instance.viewModel = navigator;
    }
}
