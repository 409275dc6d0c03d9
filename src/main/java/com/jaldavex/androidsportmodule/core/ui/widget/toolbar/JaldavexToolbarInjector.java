package com.jaldavex.androidsportmodule.core.ui.widget.toolbar;

import app.behavior.AbstractNavigator;
import com.jaldavex.androidsportmodule.features.myaccount.userbalanceinfo.UserBalanceInfoViewModel;

public final class JaldavexToolbarInjector implements j.b<JaldavexToolbar> {

  public static void injectToolbarListener(
      JaldavexToolbar instance, ToolbarVisibilityPolicy toolbarListener) {
    instance.viewModel = toolbarListener;
  }

  public static void injectToolbarCallback(JaldavexToolbar instance, AbstractNavigator callback) {
    instance.navigator = callback;
  }

  public static void injectBalanceInfo(
      JaldavexToolbar instance, UserBalanceInfoViewModel balanceInfo) {
    instance.userBalanceViewModel = balanceInfo;
  }
}
