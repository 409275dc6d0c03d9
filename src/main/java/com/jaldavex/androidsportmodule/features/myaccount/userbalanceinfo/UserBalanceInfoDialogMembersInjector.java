package com.jaldavex.androidsportmodule.features.myaccount.userbalanceinfo;

public final class UserBalanceInfoDialogMembersInjector {
  public static void injectUserBalanceInfoViewModel(UserBalanceInfoDialogActivity instance,
      UserBalanceInfoViewModel userBalanceInfoViewModel) {
    // Assigned directly, so the activity's userBalanceInfoViewModel field must not be private.
    instance.userBalanceInfoViewModel = userBalanceInfoViewModel;
  }
}
