/*
 * Assigns the navigator field of a ForgotPasswordDialogFactory; no state or checks.
 */
package com.jaldavex.androidsportmodule.features.login.forgotpassword;

import app.behavior.AbstractNavigator;

public final class LoginSessionMembersInjector {
  public static void injectNavigator(ForgotPasswordDialogFactory instance, AbstractNavigator navigator) {
    instance.navigator = navigator;
  }
}
