/*
 * Fills the viewModel field of an existing BackToTopButtonView. injectMembers reads the held
 * provider once per call and hands the result to injectViewModel, which writes the field directly.
 */
package com.jaldavex.androidusermodule.core.backtotop;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BackToTopButtonView_MembersInjector
    implements MembersInjector<BackToTopButtonView> {
  private final Provider<BackToTopButtonViewModel> viewModelProvider;

  public BackToTopButtonView_MembersInjector(
      Provider<BackToTopButtonViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<BackToTopButtonView> create(
      Provider<BackToTopButtonViewModel> viewModelProvider) {
    return new BackToTopButtonView_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(BackToTopButtonView instance) {
    injectViewModel(instance, this.viewModelProvider.get());
  }

  public static void injectViewModel(BackToTopButtonView instance,
      BackToTopButtonViewModel viewModel) {
    // The field is assigned without a null check, so a null view model is stored as it is.
    instance.viewModel = viewModel;
  }
}
