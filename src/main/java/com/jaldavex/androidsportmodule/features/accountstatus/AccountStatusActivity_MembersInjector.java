package com.jaldavex.androidsportmodule.features.accountstatus;

public final class AccountStatusActivity_MembersInjector {
  /**
   * Stores the given view model in the activity's accountStatusViewModel field.
   */
  public static void injectPresenter(AccountStatusActivity instance, AccountStatusViewModel presenter) {
    instance.accountStatusViewModel = presenter;
  }

  /** The name the activity component calls; same field as injectPresenter. */
  public static void injectViewModel(AccountStatusActivity instance, AccountStatusViewModel viewModel) {
    instance.accountStatusViewModel = viewModel;
  }
}
