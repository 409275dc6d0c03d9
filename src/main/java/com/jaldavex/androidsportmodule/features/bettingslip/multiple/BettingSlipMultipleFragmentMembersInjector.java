/*
 * Static helpers that assign a BettingSlipMultipleFragment's config and presenter fields directly,
 * so an injector can fill them without setters.
 */
package com.jaldavex.androidsportmodule.features.bettingslip.multiple;

import com.jaldavex.androidsportmodule.core.sportfeatures.SportFeatures;


public final class BettingSlipMultipleFragmentMembersInjector {

	public static void injectConfig(BettingSlipMultipleFragment instance, SportFeatures config) {
		instance.config = config;
	}

	public static void injectPresenter(BettingSlipMultipleFragment instance, MultipleBettingSlipViewModel presenter) {
		instance.presenter = presenter;
	}
}
