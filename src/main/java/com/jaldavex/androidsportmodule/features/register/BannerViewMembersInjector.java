/*
 * Gives a BannerView a SportFeatures object by assigning it to the view's viewModel field.
 */
package com.jaldavex.androidsportmodule.features.register;

import com.jaldavex.androidsportmodule.core.sportfeatures.SportFeatures;

public final class BannerViewMembersInjector {
  public static void injectViewModel(BannerView instance, SportFeatures viewModel) {
    instance.viewModel = viewModel;
  }
}
