/*
 * Assigns the given RealityCheckViewModel to the responsibleGamingRealityCheckViewModel field of a
 * ResponsibleGamingRealityCheckActivity, replacing any earlier value; nothing is checked
 * beforehand.
 */
package com.jaldavex.androidsportmodule.features.responsiblegaming.realitycheck;

public final class ResponsibleGamingRealityCheckActivityMembersInjector {
    public static void injectResponsibleGamingRealityCheckViewModel(ResponsibleGamingRealityCheckActivity responsibleGamingRealityCheckActivity, RealityCheckViewModel responsibleGamingRealityCheckViewModel) {
        responsibleGamingRealityCheckActivity.responsibleGamingRealityCheckViewModel = responsibleGamingRealityCheckViewModel;
    }
}
