package com.jaldavex.androidsportmodule.features.main.allbets.filter;

import app.sport.state.FlagStore;

import com.jaldavex.androidsportmodule.features.main.allbets.AllBetsPresenter;

/**
 * Writes AllBetsFilterFragment fields directly. debugFeatureConfigurator holds a FlagStore.
 */
public final class AllBetsDetailMembersInjector implements j.b<AllBetsFilterFragment> {
  public static void injectViewModel(AllBetsFilterFragment instance, AllBetsPresenter viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectDebugFeatureConfigurator(AllBetsFilterFragment instance, FlagStore debugFeatureConfigurator) {
    instance.debugFeatureConfigurator = debugFeatureConfigurator;
  }
}
