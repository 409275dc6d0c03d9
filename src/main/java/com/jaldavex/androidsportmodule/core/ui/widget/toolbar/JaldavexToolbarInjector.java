package com.jaldavex.androidsportmodule.core.ui.widget.toolbar;

import app.behavior.AbstractNavigator;
import com.jaldavex.androidsportmodule.features.myaccount.userbalanceinfo.UserBalanceInfoViewModel;

public final class JaldavexToolbarInjector {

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

  // The names the component calls.
  public static void injectPresenter(JaldavexToolbar instance, ToolbarVisibilityPolicy presenter) {
    injectToolbarListener(instance, presenter);
  }

  public static void injectAppNavigator(JaldavexToolbar instance, AbstractNavigator navigator) {
    injectToolbarCallback(instance, navigator);
  }

  public static void injectUserBalanceInfoViewModel(
      JaldavexToolbar instance, UserBalanceInfoViewModel viewModel) {
    injectBalanceInfo(instance, viewModel);
  }
}
