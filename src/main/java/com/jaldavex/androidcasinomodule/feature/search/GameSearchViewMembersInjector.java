package com.jaldavex.androidcasinomodule.feature.search;


public final class GameSearchViewMembersInjector {
  /**
   * Writes the given view model into the view's gameSearchViewModel field.
   */
  public static void injectSearchEventBus(GameSearchView instance,
      GameSearchViewModel searchEventBus) {
    instance.gameSearchViewModel = searchEventBus;
  }
}
