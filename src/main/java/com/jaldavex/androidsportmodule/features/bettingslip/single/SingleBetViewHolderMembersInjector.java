package com.jaldavex.androidsportmodule.features.bettingslip.single;

import com.jaldavex.androidsportmodule.domain.placebet.PlaceBetManager;

import j.b;

public final class SingleBetViewHolderMembersInjector implements b<SingleBetViewHolder> {
    public static void injectPlaceBetManager(SingleBetViewHolder instance, PlaceBetManager placeBetManager) {
        // The field is assigned directly, so it must stay non-private in SingleBetViewHolder.
        instance.placeBetManager = placeBetManager;
    }
}
