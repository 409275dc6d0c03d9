package com.jaldavex.androidsportmodule.features.register.nationalities;

import app.behavior.AbstractNavigator;
public final class FormFieldPickerNationalityMembersInjector {
  public static void injectNavigator(FormFieldPickerNationality instance,
      AbstractNavigator navigator) {
    // The only field set here is the navigator.
    instance.navigator = navigator;
  }
}
