/*
 * Assigns a PlaceBetManager to an already built SingleBetViewHolder by writing its package-visible
 * field directly.
 */
package com.jaldavex.androidsportmodule.features.bettingslip.single;

import com.jaldavex.androidsportmodule.domain.placebet.PlaceBetManager;


public final class SingleBetViewHolderMembersInjector {
    public static void injectPlaceBetManager(SingleBetViewHolder instance, PlaceBetManager placeBetManager) {
        instance.placeBetManager = placeBetManager;
    }
}
