package com.jaldavex.androidsportmodule.features.bettingslip.multiple;

import com.jaldavex.androidsportmodule.core.sportfeatures.SportFeatures;

import j.b;

/**
 * Both methods write the fragment's fields directly. config and presenter must stay visible within
 * this package.
 */
public final class BettingSlipMultipleFragmentMembersInjector implements b<BettingSlipMultipleFragment> {

	public static void injectCoreComponent(BettingSlipMultipleFragment instance, SportFeatures coreComponent) {
		instance.config = coreComponent;
	}

	public static void injectPresenter(BettingSlipMultipleFragment instance, MultipleBettingSlipViewModel presenter) {
		instance.presenter = presenter;
	}
}
