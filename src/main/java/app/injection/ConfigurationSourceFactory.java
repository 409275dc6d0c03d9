/*
 * Each get calls createServiceRegistry on the held AppModule again; the factory keeps no mapper of
 * its own. A null return is rejected by Preconditions with a NullPointerException.
 */
package app.injection;

import app.errors.LogLevelMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * AppModule.createServiceRegistry: the LogLevelMapper of the ErrorLogger.
 */
public final class ConfigurationSourceFactory implements Factory<LogLevelMapper> {
  private final AppModule module;

  public ConfigurationSourceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public LogLevelMapper get() {
    return provideServiceRegistry(module);
  }

  public static ConfigurationSourceFactory create(AppModule module) {
    return new ConfigurationSourceFactory(module);
  }

  /**
   * Lets a caller that holds an AppModule obtain the mapper without building a factory, under the
   * same null check.
   */
  public static LogLevelMapper provideServiceRegistry(AppModule instance) {
    return Preconditions.checkNotNull(instance.createServiceRegistry(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
