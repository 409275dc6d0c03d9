package com.jaldavex.androidcasinomodule.feature.lobby;

import app.ui.backtotop.BackToTopManager;

public final class LobbyViewMembersInjector {
  /**
   * Sets the fragment's viewModel field to the given lobby view model.
   */
  public static void injectLobbyPresenter(LobbyFragment instance, LobbyViewModel lobbyPresenter) {
    instance.viewModel = lobbyPresenter;
  }

  /**
   * Sets the fragment's backToTopManager field to the manager passed in.
   */
  public static void injectLobbyNavigator(LobbyFragment instance, BackToTopManager lobbyNavigator) {
    instance.backToTopManager = lobbyNavigator;
  }
}
