/*
 * Static helper that writes a PlaceBetManager straight into a MultipleBetViewHolder's
 * package-visible field, the same field its @Inject annotation marks.
 */
package com.jaldavex.androidsportmodule.features.bettingslip.multiple;

import com.jaldavex.androidsportmodule.domain.placebet.PlaceBetManager;


public final class MultipleBetViewHolderMembersInjector {

	public static void injectPlaceBetManager(MultipleBetViewHolder instance, PlaceBetManager placeBetManager) {
		instance.placeBetManager = placeBetManager;
	}
}
