package com.jaldavex.androidsportmodule.core.webview;

/**
 * Ordinal lookup table used by switches over the match page types.
 */
public final class PageTypeSwitchMap {
  public static final int[] $SwitchMap$com$jaldavex$androidsportmodule$core$webview$MatchWebContextProvider$PageType = new int[MatchWebContextProvider.PageType.values().length];

  static {
    $SwitchMap$com$jaldavex$androidsportmodule$core$webview$MatchWebContextProvider$PageType[MatchWebContextProvider.PageType.SCOREBOARD.ordinal()] = 1;
    $SwitchMap$com$jaldavex$androidsportmodule$core$webview$MatchWebContextProvider$PageType[MatchWebContextProvider.PageType.COMMENTS.ordinal()] = 2;
    $SwitchMap$com$jaldavex$androidsportmodule$core$webview$MatchWebContextProvider$PageType[MatchWebContextProvider.PageType.TEAMS.ordinal()] = 3;
    $SwitchMap$com$jaldavex$androidsportmodule$core$webview$MatchWebContextProvider$PageType[MatchWebContextProvider.PageType.STATS.ordinal()] = 4;
  }
}
