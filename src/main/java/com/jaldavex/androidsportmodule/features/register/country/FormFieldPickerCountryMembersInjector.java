package com.jaldavex.androidsportmodule.features.register.country;

import app.behavior.AbstractNavigator;
public final class FormFieldPickerCountryMembersInjector {
  public static void injectNavigator(FormFieldPickerCountry instance,
      AbstractNavigator navigator) {
    // The only field set here is the navigator.
    instance.navigator = navigator;
  }
}
