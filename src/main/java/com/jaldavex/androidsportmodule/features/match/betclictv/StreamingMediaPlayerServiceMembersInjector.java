/*
 * A Dagger members injector that sets StreamingMediaPlayerService's exoPlayerManager field to an
 * HlsPlayer. injectMembers takes a fresh value from the provider on each call. The static
 * injectExoPlayerManager assigns an HlsPlayer the caller already holds.
 */
package com.jaldavex.androidsportmodule.features.match.betclictv;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.jaldavex.androidsportmodule.core.player.HlsPlayer;

public final class StreamingMediaPlayerServiceMembersInjector implements MembersInjector<StreamingMediaPlayerService> {
    private final Provider<HlsPlayer> exoPlayerManagerProvider;

    public StreamingMediaPlayerServiceMembersInjector(Provider<HlsPlayer> exoPlayerManagerProvider) {
        this.exoPlayerManagerProvider = exoPlayerManagerProvider;
    }

    public static MembersInjector<StreamingMediaPlayerService> create(Provider<HlsPlayer> exoPlayerManagerProvider) {
        return new StreamingMediaPlayerServiceMembersInjector(exoPlayerManagerProvider);
    }

    @Override
    public void injectMembers(StreamingMediaPlayerService instance) {
        injectExoPlayerManager(instance, exoPlayerManagerProvider.get());
    }

  /**
   * Assigns the field directly, so the field must be reachable from this package.
   */
  public static void injectExoPlayerManager(StreamingMediaPlayerService instance, HlsPlayer exoPlayerManager) {
    instance.exoPlayerManager = exoPlayerManager;
  }
}
