package com.jaldavex.androidsportmodule.features.match.betlist;

import app.behavior.AbstractNavigator;
import app.ui.backtotop.BackToTopManager;

public final class MatchDetailListBetFragmentMembersInjector implements j.b<MatchDetailListBetFragment> {
  public static void injectTracker(MatchDetailListBetFragment instance, AbstractNavigator tracker) {
    instance.tracker = tracker;
  }

  public static void injectPresenter(MatchDetailListBetFragment instance,
      MatchDetailListBetPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRefresher(MatchDetailListBetFragment instance,
      BackToTopManager refresher) {
    instance.refresher = refresher;
  }
}
