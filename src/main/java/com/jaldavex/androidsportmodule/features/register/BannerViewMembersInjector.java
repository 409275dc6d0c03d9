package com.jaldavex.androidsportmodule.features.register;

import com.jaldavex.androidsportmodule.core.sportfeatures.SportFeatures;

import j.b;

public final class BannerViewMembersInjector implements b<BannerView> {
  public static void injectViewModel(BannerView instance, SportFeatures viewModel) {
    // The field named viewModel holds SportFeatures, not a view model class.
    instance.viewModel = viewModel;
  }
}
