/*
 * Sets the holder's injected betting slip observer field directly, so that field cannot be
 * private.
 */
package com.jaldavex.androidsportmodule.features.competition.events;

import com.jaldavex.androidsportmodule.core.bettingslip.BettingSlipChangeObserver;


public final class CompetitionEventViewHolder_MembersInjector {

  public static void injectBettingSlipChangeObserver(CompetitionEventViewHolder instance,
      BettingSlipChangeObserver bettingSlipChangeObserver) {
    instance.bettingSlipChangeObserver = bettingSlipChangeObserver;
  }
}
