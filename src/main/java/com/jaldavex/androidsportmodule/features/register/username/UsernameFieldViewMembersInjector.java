/*
 * Places a UsernameViewModel into a UsernameFieldView's viewModel field; calling again replaces
 * the previous one.
 */
package com.jaldavex.androidsportmodule.features.register.username;

public final class UsernameFieldViewMembersInjector {
    public static void injectViewModel(UsernameFieldView usernameFieldView, UsernameViewModel viewModel) {
        usernameFieldView.viewModel = viewModel;
    }
}
