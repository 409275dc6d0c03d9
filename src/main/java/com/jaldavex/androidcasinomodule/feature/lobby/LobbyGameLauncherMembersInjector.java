/*
 * Assigns a GameViewModel into the viewModel field of a StartGameDialogFragment, which sits in the
 * lobby package.
 */
package com.jaldavex.androidcasinomodule.feature.lobby;

import com.jaldavex.androidcasinomodule.feature.game.GameViewModel;

public final class LobbyGameLauncherMembersInjector {
  public static void injectViewModel(StartGameDialogFragment instance, GameViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
