package com.jaldavex.androidcasinomodule.feature.search;

import j.b;

public final class GameSearchViewMembersInjector implements b<GameSearchView> {
  /**
   * Writes the given view model into the view's gameSearchViewModel field.
   */
  public static void injectSearchEventBus(GameSearchView instance,
      GameSearchViewModel searchEventBus) {
    instance.gameSearchViewModel = searchEventBus;
  }
}
