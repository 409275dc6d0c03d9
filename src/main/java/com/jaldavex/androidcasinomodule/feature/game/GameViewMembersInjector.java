/*
 * Assigns the GameViewModel dependency directly into a GameView's viewModel field.
 */
package com.jaldavex.androidcasinomodule.feature.game;


public final class GameViewMembersInjector {
  public static void injectViewModel(GameView instance, GameViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
