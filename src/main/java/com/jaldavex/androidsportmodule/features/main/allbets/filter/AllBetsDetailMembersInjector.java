/*
 * Static setters for AllBetsFilterFragment's two injected fields, a presenter and a FlagStore,
 * plus two aliases that forward to them.
 */
package com.jaldavex.androidsportmodule.features.main.allbets.filter;

import app.sport.state.FlagStore;

import com.jaldavex.androidsportmodule.features.main.allbets.AllBetsPresenter;

public final class AllBetsDetailMembersInjector {
  public static void injectViewModel(AllBetsFilterFragment instance, AllBetsPresenter viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectDebugFeatureConfigurator(AllBetsFilterFragment instance, FlagStore debugFeatureConfigurator) {
    instance.debugFeatureConfigurator = debugFeatureConfigurator;
  }

  // The names the activity component injects through.
  public static void injectFlagStore(AllBetsFilterFragment instance, FlagStore debugFeatureConfigurator) {
    // Writes the same field as injectDebugFeatureConfigurator, so the later call decides its
    // value.
    injectDebugFeatureConfigurator(instance, debugFeatureConfigurator);
  }

  public static void injectPresenter(AllBetsFilterFragment instance, AllBetsPresenter viewModel) {
    injectViewModel(instance, viewModel);
  }
}
