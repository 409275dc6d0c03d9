/*
 * Assigns a GameLauncher into the navigator field of a GameSearchHeaderView, writing the field
 * directly.
 */
package com.jaldavex.androidcasinomodule.feature.search;

import casino.game.launch.GameLauncher;

public final class GameSearchHeaderViewMembersInjector {
  public static void injectNavigator(GameSearchHeaderView instance, GameLauncher navigator) {
    instance.navigator = navigator;
  }
}
