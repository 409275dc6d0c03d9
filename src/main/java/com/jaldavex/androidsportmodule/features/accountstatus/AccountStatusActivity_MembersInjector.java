package com.jaldavex.androidsportmodule.features.accountstatus;

public final class AccountStatusActivity_MembersInjector {
  /**
   * Stores the given view model in the activity's accountStatusViewModel field.
   */
  public static void injectPresenter(AccountStatusActivity instance, AccountStatusViewModel presenter) {
    instance.accountStatusViewModel = presenter;
  }
}
