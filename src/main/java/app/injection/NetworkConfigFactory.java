/*
 * Each get calls getMoshiConfig on the held AppModule again; the factory keeps no Moshi of its
 * own. A null return fails with a NullPointerException from Preconditions.
 */
package app.injection;

import com.squareup.moshi.Moshi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * AppModule.getMoshiConfig: the Moshi the Retrofit converters and the user API client share.
 */
public final class NetworkConfigFactory implements Factory<Moshi> {
  private final AppModule module;

  public NetworkConfigFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return provideMoshiConfig(module);
  }

  public static NetworkConfigFactory create(AppModule module) {
    return new NetworkConfigFactory(module);
  }

  /**
   * Static form of get for callers that hold the module, with the same null check.
   */
  public static Moshi provideMoshiConfig(AppModule instance) {
    return Preconditions.checkNotNull(instance.getMoshiConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
