/*
 * Sets the RegisterWebViewModel on a RegisterWebActivity through direct assignment to its
 * registerWebViewModel field.
 */
package com.jaldavex.androidsportmodule.features.register;

public final class RegisterWebActivityMembersInjector {
  public static void injectRegisterWebViewModel(RegisterWebActivity instance,
      RegisterWebViewModel registerWebViewModel) {
    instance.registerWebViewModel = registerWebViewModel;
  }
}
