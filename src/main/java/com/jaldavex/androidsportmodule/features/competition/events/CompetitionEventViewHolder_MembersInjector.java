package com.jaldavex.androidsportmodule.features.competition.events;

import com.jaldavex.androidsportmodule.core.bettingslip.BettingSlipChangeObserver;

import dagger.MembersInjector;

public final class CompetitionEventViewHolder_MembersInjector implements MembersInjector<CompetitionEventViewHolder> {

  /**
   * Sets the field directly, and the holder needs it before subscribing to slip changes.
   */
  public static void injectEventStreamProvider(CompetitionEventViewHolder instance,
      BettingSlipChangeObserver eventStreamProvider) {
    instance.eventStreamProvider = eventStreamProvider;
  }
}
