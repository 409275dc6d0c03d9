package com.jaldavex.androidsportmodule.features.responsiblegaming.realitycheck;

public final class ResponsibleGamingRealityCheckActivityMembersInjector {
    /**
     * Writes the reality check view model directly into the activity field.
     */
    public static void injectRealityCheckField(ResponsibleGamingRealityCheckActivity responsibleGamingRealityCheckActivity, RealityCheckViewModel viewModel) {
        responsibleGamingRealityCheckActivity.responsibleGamingRealityCheckViewModel = viewModel;
    }
}
