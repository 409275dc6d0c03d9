/*
 * Assigns the two dependencies of a LobbyFragment, its LobbyViewModel and BackToTopManager, one
 * field per static method.
 */
package com.jaldavex.androidcasinomodule.feature.lobby;

import app.ui.backtotop.BackToTopManager;

public final class LobbyViewMembersInjector {
  public static void injectViewModel(LobbyFragment instance, LobbyViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectBackToTopManager(LobbyFragment instance, BackToTopManager backToTopManager) {
    instance.backToTopManager = backToTopManager;
  }
}
