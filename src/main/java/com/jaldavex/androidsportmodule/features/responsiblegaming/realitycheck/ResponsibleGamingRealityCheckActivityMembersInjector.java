package com.jaldavex.androidsportmodule.features.responsiblegaming.realitycheck;

import j.b;

public final class ResponsibleGamingRealityCheckActivityMembersInjector implements b<ResponsibleGamingRealityCheckActivity> {
    /**
     * Writes the reality check view model directly into the activity field.
     */
    public static void injectRealityCheckField(ResponsibleGamingRealityCheckActivity responsibleGamingRealityCheckActivity, RealityCheckViewModel viewModel) {
        responsibleGamingRealityCheckActivity.viewModel = viewModel;
    }
}
