/*
 * Assigns the supplied ResponsibleGamingViewModel to a ResponsibleGamingActivity's viewModel
 * field, replacing whatever was there before.
 */
package com.jaldavex.androidsportmodule.features.responsiblegaming;

public final class ResponsibleGamingActivityMembersInjector {
    public static void injectViewModel(ResponsibleGamingActivity responsibleGamingActivity, ResponsibleGamingViewModel viewModel) {
        responsibleGamingActivity.viewModel = viewModel;
    }
}
