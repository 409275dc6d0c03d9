package com.jaldavex.androidsportmodule.features.register.district;

import app.behavior.AbstractNavigator;
public final class FormFieldPickerDistrictMembersInjector {
  public static void injectNavigator(FormFieldPickerDistrict instance,
      AbstractNavigator navigator) {
    // The only field set here is the navigator.
    instance.navigator = navigator;
  }
}
