/*
 * Assigns the given SettingsViewModel to a SettingsActivity's viewModel field, replacing any prior
 * value.
 */
package com.jaldavex.androidsportmodule.features.settings;

public final class SettingsActivityMembersInjector {
    public static void injectViewModel(SettingsActivity settingsActivity, SettingsViewModel viewModel) {
        settingsActivity.viewModel = viewModel;
    }
}
