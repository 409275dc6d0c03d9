/*
 * Copies the supplied wagering-limit view model reference into the matching field of a
 * ResponsibleGamingWageringLimitActivity; no null check is made and later calls overwrite it.
 */
package com.jaldavex.androidsportmodule.features.responsiblegaming.wageringlimits;

public final class ResponsibleGamingWageringLimitActivityMembersInjector {
    public static void injectResponsibleGamingWageringLimitViewModel(ResponsibleGamingWageringLimitActivity responsibleGamingWageringLimitActivity, ResponsibleGamingWageringLimitViewModel responsibleGamingWageringLimitViewModel) {
        responsibleGamingWageringLimitActivity.responsibleGamingWageringLimitViewModel = responsibleGamingWageringLimitViewModel;
    }
}
