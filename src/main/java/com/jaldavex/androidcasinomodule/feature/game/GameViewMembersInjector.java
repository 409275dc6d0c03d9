package com.jaldavex.androidcasinomodule.feature.game;


public final class GameViewMembersInjector {
  /**
   * Writes the given GameViewModel into the view's viewModel field.
   */
  public static void injectGameState(GameView instance, GameViewModel gameState) {
    instance.viewModel = gameState;
  }
}
