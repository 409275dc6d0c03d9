/*
 * Static helpers that assign a BetsSettingsManager and a LiveUpdateController into
 * MatchHeaderLiveActionsView's package-visible fields. The view holds neither until the matching
 * method has been called.
 */
package com.jaldavex.androidsportmodule.features.match;

import com.jaldavex.androidsportmodule.domain.bets.settings.BetsSettingsManager;
import com.jaldavex.androidsportmodule.features.match.liveupdate.LiveUpdateController;


public final class MatchHeaderLiveActionsInjector {
  public static void injectBetsSettingsManager(MatchHeaderLiveActionsView instance,
                                        BetsSettingsManager betsSettingsManager) {
    // Assignment replaces any earlier manager, and a null argument simply clears the field.
    instance.betsSettingsManager = betsSettingsManager;
  }

  public static void injectTooltipManager(MatchHeaderLiveActionsView instance,
                                                LiveUpdateController tooltipManager) {
    // The LiveUpdateController goes into the field tooltipManager.
    instance.tooltipManager = tooltipManager;
  }
}
