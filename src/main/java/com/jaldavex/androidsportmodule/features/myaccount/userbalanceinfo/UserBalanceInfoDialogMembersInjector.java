package com.jaldavex.androidsportmodule.features.myaccount.userbalanceinfo;

import j.b;

public final class UserBalanceInfoDialogMembersInjector implements b<UserBalanceInfoDialogActivity> {
  public static void injectViewModel(UserBalanceInfoDialogActivity instance,
      UserBalanceInfoViewModel viewModel) {
    // Assigned directly, so the activity's viewModel field must not be private.
    instance.viewModel = viewModel;
  }
}
