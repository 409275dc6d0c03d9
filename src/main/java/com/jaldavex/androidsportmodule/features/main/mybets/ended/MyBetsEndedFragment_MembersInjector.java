/*
 * Sets the fragment's two injected fields, the presenter and the back to top manager, directly on
 * the given instance.
 */
package com.jaldavex.androidsportmodule.features.main.mybets.ended;

import app.ui.backtotop.BackToTopManager;


public final class MyBetsEndedFragment_MembersInjector {
  public static void injectPresenter(MyBetsEndedFragment instance,
      MyBetsEndedPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBackToTopManager(MyBetsEndedFragment instance, BackToTopManager backToTopManager) {
    instance.backToTopManager = backToTopManager;
  }
}
