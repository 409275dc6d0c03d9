/*
 * Static setters that write a visibility policy, a navigator and a user balance view model
 * straight into a JaldavexToolbar's fields. The last three methods forward one-to-one to the first
 * three, so both names set the same field. Each call overwrites the previous value, and nothing is
 * checked for null.
 */
package com.jaldavex.androidsportmodule.core.ui.widget.toolbar;

import app.behavior.AbstractNavigator;
import com.jaldavex.androidsportmodule.features.myaccount.userbalanceinfo.UserBalanceInfoViewModel;

public final class JaldavexToolbarInjector {

  public static void injectViewModel(
      JaldavexToolbar instance, ToolbarVisibilityPolicy viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectNavigator(JaldavexToolbar instance, AbstractNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectUserBalanceViewModel(
      JaldavexToolbar instance, UserBalanceInfoViewModel userBalanceViewModel) {
    instance.userBalanceViewModel = userBalanceViewModel;
  }

  // The names the component calls.
  public static void injectPresenter(JaldavexToolbar instance, ToolbarVisibilityPolicy presenter) {
    injectViewModel(instance, presenter);
  }

  public static void injectAppNavigator(JaldavexToolbar instance, AbstractNavigator navigator) {
    injectNavigator(instance, navigator);
  }

  public static void injectUserBalanceInfoViewModel(
      JaldavexToolbar instance, UserBalanceInfoViewModel viewModel) {
    injectUserBalanceViewModel(instance, viewModel);
  }
}
