/*
 * Assigns the GameSearchViewModel dependency of a GameSearchView by writing its field directly.
 */
package com.jaldavex.androidcasinomodule.feature.search;


public final class GameSearchViewMembersInjector {
  public static void injectGameSearchViewModel(GameSearchView instance,
      GameSearchViewModel gameSearchViewModel) {
    instance.gameSearchViewModel = gameSearchViewModel;
  }
}
