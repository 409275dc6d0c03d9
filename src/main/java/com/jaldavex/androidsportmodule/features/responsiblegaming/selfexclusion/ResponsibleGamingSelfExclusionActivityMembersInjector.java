package com.jaldavex.androidsportmodule.features.responsiblegaming.selfexclusion;

import j.b;

public final class ResponsibleGamingSelfExclusionActivityMembersInjector implements b<ResponsibleGamingSelfExclusionActivity> {
    /**
     * Assigns the self-exclusion view model directly; the activity field must stay non-private.
     */
    public static void injectSelfExclusionField(ResponsibleGamingSelfExclusionActivity responsibleGamingSelfExclusionActivity, SelfExclusionViewModel viewModel) {
        responsibleGamingSelfExclusionActivity.viewModel = viewModel;
    }
}
