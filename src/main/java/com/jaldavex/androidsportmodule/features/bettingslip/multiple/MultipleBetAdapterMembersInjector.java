/*
 * Static helper that writes a BoostTextViewModel straight into a MultipleFooterViewHolder's
 * viewModel field.
 */
package com.jaldavex.androidsportmodule.features.bettingslip.multiple;


public final class MultipleBetAdapterMembersInjector {

	public static void injectViewModel(MultipleFooterViewHolder instance, BoostTextViewModel viewModel) {
		instance.viewModel = viewModel;
	}
}
