package com.jaldavex.androidsportmodule.features.responsiblegaming.depositlimit;

import j.b;

/**
 * Assigns the deposit limit view model directly; the field must stay visible within this package.
 */
public final class ResponsibleGamingDepositLimitActivityMembersInjector implements b<ResponsibleGamingDepositLimitActivity> {
    public static void injectDepositLimitField(ResponsibleGamingDepositLimitActivity responsibleGamingDepositLimitActivity, ResponsibleGamingDepositLimitViewModel viewModel) {
        responsibleGamingDepositLimitActivity.viewModel = viewModel;
    }
}
