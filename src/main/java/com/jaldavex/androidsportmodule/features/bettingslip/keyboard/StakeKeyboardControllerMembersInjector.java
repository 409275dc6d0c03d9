/*
 * Static setter that writes the StakesProvider into a StakeKeyboardController's package-private
 * field.
 */
package com.jaldavex.androidsportmodule.features.bettingslip.keyboard;

public final class StakeKeyboardControllerMembersInjector {

  public static void injectStakesProvider(StakeKeyboardController instance, StakesProvider stakesProvider) {
    instance.stakesProvider = stakesProvider;
  }
}
