package com.jaldavex.androidcasinomodule.feature.game;

import j.b;

public final class GameViewMembersInjector implements b<GameView> {
  /**
   * Writes the given GameViewModel into the view's viewModel field.
   */
  public static void injectGameState(GameView instance, GameViewModel gameState) {
    instance.viewModel = gameState;
  }
}
