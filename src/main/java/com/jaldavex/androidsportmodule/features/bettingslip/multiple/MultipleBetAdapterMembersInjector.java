package com.jaldavex.androidsportmodule.features.bettingslip.multiple;

import j.b;

public final class MultipleBetAdapterMembersInjector implements b<MultipleFooterViewHolder> {

	/**
	 * Writes MultipleFooterViewHolder.viewModel directly, so that field must stay visible within
	 * this package.
	 */
	public static void injectCallback(MultipleFooterViewHolder instance, BoostTextViewModel viewModel) {
		instance.viewModel = viewModel;
	}
}
