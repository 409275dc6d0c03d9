/*
 * Creates ErrorLogger objects: get() takes a LogLevelMapper from its provider and passes it to
 * newInstance, which calls the ErrorLogger constructor, so each call here yields a new logger.
 */
package app.sdk.config;

import app.errors.ErrorLogger;
import app.errors.LogLevelMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory of the app's ErrorLogger (@Singleton, @Inject constructor(LogLevelMapper)).
 */
public final class ConfigurationManagerFactory implements Factory<ErrorLogger> {
  private final Provider<LogLevelMapper> levelMapperProvider;

  public ConfigurationManagerFactory(Provider<LogLevelMapper> levelMapperProvider) {
    this.levelMapperProvider = levelMapperProvider;
  }

  @Override
  public ErrorLogger get() {
    return newInstance(levelMapperProvider.get());
  }

  public static ConfigurationManagerFactory create(Provider<LogLevelMapper> levelMapperProvider) {
    return new ConfigurationManagerFactory(levelMapperProvider);
  }

  /**
   * Can be called without a factory when a LogLevelMapper is already at hand.
   */
  public static ErrorLogger newInstance(LogLevelMapper levelMapper) {
    return new ErrorLogger(levelMapper);
  }
}
