package com.jaldavex.androidsportmodule.features.settings;

import j.b;

public final class SettingsActivityMembersInjector implements b<SettingsActivity> {
    /**
     * Writes the settings view model straight into the activity field.
     */
    public static void injectSettingsField(SettingsActivity settingsActivity, SettingsViewModel viewModel) {
        settingsActivity.viewModel = viewModel;
    }
}
