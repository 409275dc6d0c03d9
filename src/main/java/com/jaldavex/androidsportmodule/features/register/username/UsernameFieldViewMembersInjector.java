package com.jaldavex.androidsportmodule.features.register.username;

import j.b;

/**
 * Sets the view's view model field directly; there is no null check.
 */
public final class UsernameFieldViewMembersInjector implements b<UsernameFieldView> {
    public static void injectUsernameField(UsernameFieldView usernameFieldView, UsernameViewModel viewModel) {
        usernameFieldView.viewModel = viewModel;
    }
}
