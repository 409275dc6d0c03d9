/*
 * Sets a BettingSlipRecapFragment's placeBetManager field directly, so an injector outside the
 * fragment can supply its PlaceBetManager.
 */
package com.jaldavex.androidsportmodule.features.bettingslip.recap;

import com.jaldavex.androidsportmodule.domain.placebet.PlaceBetManager;

public final class PlaceBetManagerMembersInjector {
  public static void injectPlaceBetManager(BettingSlipRecapFragment instance,
      PlaceBetManager placeBetManager) {
    instance.placeBetManager = placeBetManager;
  }
}
