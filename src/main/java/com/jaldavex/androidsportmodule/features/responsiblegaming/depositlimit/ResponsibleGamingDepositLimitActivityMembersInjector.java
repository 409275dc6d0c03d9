/*
 * Puts the given deposit-limit view model into the matching field of a
 * ResponsibleGamingDepositLimitActivity; the single setter performs no null or state check before
 * writing.
 */
package com.jaldavex.androidsportmodule.features.responsiblegaming.depositlimit;

public final class ResponsibleGamingDepositLimitActivityMembersInjector {
    public static void injectResponsibleGamingDepositLimitViewModel(ResponsibleGamingDepositLimitActivity responsibleGamingDepositLimitActivity, ResponsibleGamingDepositLimitViewModel responsibleGamingDepositLimitViewModel) {
        responsibleGamingDepositLimitActivity.responsibleGamingDepositLimitViewModel = responsibleGamingDepositLimitViewModel;
    }
}
