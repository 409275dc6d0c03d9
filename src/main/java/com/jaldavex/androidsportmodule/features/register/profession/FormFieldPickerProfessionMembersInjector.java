package com.jaldavex.androidsportmodule.features.register.profession;

import app.behavior.AbstractNavigator;
import j.b;

public final class FormFieldPickerProfessionMembersInjector implements b<FormFieldPickerProfession> {
  public static void injectViewModel(FormFieldPickerProfession instance,
      AbstractNavigator navigator) {
    // The only field set here is the navigator, despite the method name.
    instance.navigator = navigator;
  }
}
