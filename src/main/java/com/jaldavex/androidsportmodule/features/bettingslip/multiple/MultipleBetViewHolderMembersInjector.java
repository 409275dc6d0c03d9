package com.jaldavex.androidsportmodule.features.bettingslip.multiple;

import com.jaldavex.androidsportmodule.domain.placebet.PlaceBetManager;

import j.b;

public final class MultipleBetViewHolderMembersInjector implements b<MultipleBetViewHolder> {

	/**
	 * Writes the field directly, so placeBetManager must stay visible within this package.
	 */
	public static void injectPlaceBetManager(MultipleBetViewHolder instance, PlaceBetManager placeBetManager) {
		instance.placeBetManager = placeBetManager;
	}
}
