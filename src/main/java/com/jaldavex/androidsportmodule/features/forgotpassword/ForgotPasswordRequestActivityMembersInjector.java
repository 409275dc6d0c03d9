/*
 * Sets the ForgotPasswordViewModel field of a ForgotPasswordRequestActivity, storing the value as
 * passed, null included.
 */
package com.jaldavex.androidsportmodule.features.forgotpassword;

public final class ForgotPasswordRequestActivityMembersInjector {

    public static void injectViewModel(ForgotPasswordRequestActivity instance, ForgotPasswordViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
