/*
 * Static helpers that write a view model and a navigator straight into a BottomTabBarView's
 * fields. Each call replaces whatever that field held before.
 */
package com.jaldavex.androidsportmodule.core.ui.widget.bottombar;

import app.behavior.AbstractNavigator;

public final class BottomTabBarViewInjector {
    public static void injectViewModel(BottomTabBarView instance, BottomTabBarViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    public static void injectNavigator(BottomTabBarView instance, AbstractNavigator navigator) {
        instance.navigator = navigator;
    }
}
