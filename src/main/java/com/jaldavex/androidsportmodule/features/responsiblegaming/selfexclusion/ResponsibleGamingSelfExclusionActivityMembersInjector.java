package com.jaldavex.androidsportmodule.features.responsiblegaming.selfexclusion;

public final class ResponsibleGamingSelfExclusionActivityMembersInjector {
    /**
     * Assigns the self-exclusion view model directly; the activity field must stay non-private.
     */
    public static void injectSelfExclusionField(ResponsibleGamingSelfExclusionActivity responsibleGamingSelfExclusionActivity, SelfExclusionViewModel viewModel) {
        responsibleGamingSelfExclusionActivity.responsibleGamingSelfExclusionViewModel = viewModel;
    }
}
