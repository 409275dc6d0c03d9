package com.jaldavex.androidsportmodule.features.register.profession;

import app.behavior.AbstractNavigator;
public final class FormFieldPickerProfessionMembersInjector {
  public static void injectNavigator(FormFieldPickerProfession instance,
      AbstractNavigator navigator) {
    // The only field set here is the navigator.
    instance.navigator = navigator;
  }
}
