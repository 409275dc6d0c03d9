/*
 * A Dagger members injector for MatchDetailListBetFragment. It keeps three providers, and
 * injectMembers takes one value from each, setting navigator, presenter and backToTopManager in
 * that order. The static inject methods assign one field each, with a value the caller supplies.
 * The provider names do not match the fields they feed: trackerProvider feeds navigator and
 * refresherProvider feeds backToTopManager.
 */
package com.jaldavex.androidsportmodule.features.match.betlist;

import dagger.MembersInjector;
import javax.inject.Provider;

import app.behavior.AbstractNavigator;
import app.ui.backtotop.BackToTopManager;

public final class MatchDetailListBetFragmentMembersInjector implements MembersInjector<MatchDetailListBetFragment> {
    private final Provider<AbstractNavigator> trackerProvider;

    private final Provider<MatchDetailListBetPresenter> presenterProvider;

    private final Provider<BackToTopManager> refresherProvider;

    public MatchDetailListBetFragmentMembersInjector(Provider<AbstractNavigator> trackerProvider,
            Provider<MatchDetailListBetPresenter> presenterProvider,
            Provider<BackToTopManager> refresherProvider) {
        this.trackerProvider = trackerProvider;
        this.presenterProvider = presenterProvider;
        this.refresherProvider = refresherProvider;
    }

    public static MembersInjector<MatchDetailListBetFragment> create(Provider<AbstractNavigator> trackerProvider,
            Provider<MatchDetailListBetPresenter> presenterProvider,
            Provider<BackToTopManager> refresherProvider) {
        return new MatchDetailListBetFragmentMembersInjector(trackerProvider, presenterProvider, refresherProvider);
    }

    @Override
    public void injectMembers(MatchDetailListBetFragment instance) {
        // Each call takes new values from the providers; the fragment calls its injector both in
        // onCreate and in onCreateView, so these fields are assigned on each of those calls.
        injectNavigator(instance, trackerProvider.get());
        injectPresenter(instance, presenterProvider.get());
        injectBackToTopManager(instance, refresherProvider.get());
    }

  /**
   * Direct assignment requires the fields to be visible within this package, as they are in the
   * fragment.
   */
  public static void injectNavigator(MatchDetailListBetFragment instance, AbstractNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectPresenter(MatchDetailListBetFragment instance,
      MatchDetailListBetPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBackToTopManager(MatchDetailListBetFragment instance,
      BackToTopManager backToTopManager) {
    instance.backToTopManager = backToTopManager;
  }
}
