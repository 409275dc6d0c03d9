package com.jaldavex.androidsportmodule.features.myaccount.userbalanceinfo;

public final class UserBalanceInfoDialogMembersInjector {
  public static void injectViewModel(UserBalanceInfoDialogActivity instance,
      UserBalanceInfoViewModel viewModel) {
    // Assigned directly, so the activity's viewModel field must not be private.
    instance.userBalanceInfoViewModel = viewModel;
  }
}
