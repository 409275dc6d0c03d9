package com.jaldavex.androidsportmodule.features.main.mybets.ended;

import app.ui.backtotop.BackToTopManager;

import j.b;

public final class MyBetsEndedFragment_MembersInjector
    implements b<MyBetsEndedFragment> {
  public static void injectPresenter(MyBetsEndedFragment instance,
      MyBetsEndedPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectTracker(MyBetsEndedFragment instance, BackToTopManager tracker) {
    instance.tracker = tracker;
  }
}
