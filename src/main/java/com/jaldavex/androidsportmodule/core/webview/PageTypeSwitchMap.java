/*
 * Gives each LiveHeaderWebViewUrl.Tab ordinal a case number, filled once in the static initializer
 * when the class is first used.
 */
package com.jaldavex.androidsportmodule.core.webview;

/**
 * Ordinal lookup table used by switches over the match page types.
 */
public final class PageTypeSwitchMap {
  /**
   * Sized to the Tab value count. SCOREBOARD maps to 1, COMMENTS 2, TEAMS 3 and STATS 4; any other
   * Tab reads 0.
   */
  public static final int[] $SwitchMap$com$jaldavex$androidsportmodule$core$webview$MatchWebContextProvider$PageType = new int[LiveHeaderWebViewUrl.Tab.values().length];

  static {
    $SwitchMap$com$jaldavex$androidsportmodule$core$webview$MatchWebContextProvider$PageType[LiveHeaderWebViewUrl.Tab.SCOREBOARD.ordinal()] = 1;
    $SwitchMap$com$jaldavex$androidsportmodule$core$webview$MatchWebContextProvider$PageType[LiveHeaderWebViewUrl.Tab.COMMENTS.ordinal()] = 2;
    $SwitchMap$com$jaldavex$androidsportmodule$core$webview$MatchWebContextProvider$PageType[LiveHeaderWebViewUrl.Tab.TEAMS.ordinal()] = 3;
    $SwitchMap$com$jaldavex$androidsportmodule$core$webview$MatchWebContextProvider$PageType[LiveHeaderWebViewUrl.Tab.STATS.ordinal()] = 4;
  }
}
