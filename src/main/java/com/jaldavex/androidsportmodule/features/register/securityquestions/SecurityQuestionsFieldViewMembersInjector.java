/*
 * Supplies a SecurityQuestionsFieldView with its view model and navigator through two independent
 * setters, each assigning one field, so they may run in either order.
 */
package com.jaldavex.androidsportmodule.features.register.securityquestions;

import app.behavior.AbstractNavigator;
public final class SecurityQuestionsFieldViewMembersInjector {
  public static void injectViewModel(SecurityQuestionsFieldView instance,
      SecurityQuestionsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectNavigator(SecurityQuestionsFieldView instance,
      AbstractNavigator navigator) {
    instance.navigator = navigator;
  }
}
