/*
 * Static helpers that fill MatchHeaderLive's collaborator fields by direct assignment, one
 * dependency per method. The methods do not depend on each other, so they can run in any order.
 * Each field stays unset until its own method runs, so the header must not use a collaborator
 * before it is injected.
 */
package com.jaldavex.androidsportmodule.features.match;

import app.behavior.AbstractNavigator;

import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker;
import com.jaldavex.androidsportmodule.features.match.betclictv.StreamingRepository;
import com.jaldavex.androidsportmodule.features.match.liveupdate.LiveUpdateController;


public final class MatchHeaderLiveInjector {
  public static void injectAnalyticsTracker(MatchHeaderLive instance,
                                            AppAnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectStreamingRepository(MatchHeaderLive instance,
                                              StreamingRepository streamingRepository) {
    instance.streamingRepository = streamingRepository;
  }

  public static void injectNavigator(MatchHeaderLive instance,
                                             AbstractNavigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * BetradarUrlProvider lives in this same package, which is why it needs no import.
   */
  public static void injectBetradarUrlProvider(MatchHeaderLive instance,
                                     BetradarUrlProvider betradarUrlProvider) {
    instance.betradarUrlProvider = betradarUrlProvider;
  }

  public static void injectLiveUpdateController(MatchHeaderLive instance,
                                                LiveUpdateController liveUpdateController) {
    instance.liveUpdateController = liveUpdateController;
  }
}
