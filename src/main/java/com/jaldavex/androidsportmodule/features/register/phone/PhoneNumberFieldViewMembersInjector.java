/*
 * Gives a PhoneNumberFieldView its SportFeatures object through the regulationBehavior field,
 * assigned directly, so that field cannot be private.
 */
package com.jaldavex.androidsportmodule.features.register.phone;

import com.jaldavex.androidsportmodule.core.sportfeatures.SportFeatures;

public final class PhoneNumberFieldViewMembersInjector {
  public static void injectRegulationBehavior(PhoneNumberFieldView instance,
      SportFeatures regulationBehavior) {
    instance.regulationBehavior = regulationBehavior;
  }
}
