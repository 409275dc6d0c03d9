/*
 * Static setters that each write one dependency, a navigator, an analytics tracker or
 * SportFeatures, straight into a field of a LoginErrorDialogFragment.
 */
package com.jaldavex.androidsportmodule.features.login;

import app.behavior.AbstractNavigator;
import com.jaldavex.androidsportmodule.core.sportfeatures.SportFeatures;
import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker;

public final class ErrorLoginDialogFragmentMembersInjector {

	public static void injectNavigator(final LoginErrorDialogFragment instance, final AbstractNavigator navigator) {
		instance.navigator = navigator;
	}

	public static void injectAnalyticsManager(final LoginErrorDialogFragment instance, final AppAnalyticsTracker analyticsManager) {
		instance.analyticsManager = analyticsManager;
	}

	/**
	 * The SportFeatures value goes into the field named regulationBehavior.
	 */
	public static void injectRegulationBehavior(final LoginErrorDialogFragment instance,
			final SportFeatures regulationBehavior) {
		instance.regulationBehavior = regulationBehavior;
	}
}
