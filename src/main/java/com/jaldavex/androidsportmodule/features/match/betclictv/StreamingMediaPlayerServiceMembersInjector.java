package com.jaldavex.androidsportmodule.features.match.betclictv;

import com.jaldavex.androidsportmodule.core.player.HlsPlayer;

public final class StreamingMediaPlayerServiceMembersInjector implements j.b<StreamingMediaPlayerService> {
  /**
   * Writes straight to the service's exoPlayerManager field, so that field cannot be private.
   */
  public static void injectPlayerDependency(StreamingMediaPlayerService instance, HlsPlayer exoPlayerManager) {
    instance.exoPlayerManager = exoPlayerManager;
  }
}
