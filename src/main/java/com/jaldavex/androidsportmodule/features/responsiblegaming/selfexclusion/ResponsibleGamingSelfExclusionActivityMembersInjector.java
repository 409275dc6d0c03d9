/*
 * Assigns the given SelfExclusionViewModel to the responsibleGamingSelfExclusionViewModel field of
 * a ResponsibleGamingSelfExclusionActivity; repeated calls overwrite it, and a null argument is
 * stored unchanged.
 */
package com.jaldavex.androidsportmodule.features.responsiblegaming.selfexclusion;

public final class ResponsibleGamingSelfExclusionActivityMembersInjector {
    public static void injectResponsibleGamingSelfExclusionViewModel(ResponsibleGamingSelfExclusionActivity responsibleGamingSelfExclusionActivity, SelfExclusionViewModel responsibleGamingSelfExclusionViewModel) {
        responsibleGamingSelfExclusionActivity.responsibleGamingSelfExclusionViewModel = responsibleGamingSelfExclusionViewModel;
    }
}
