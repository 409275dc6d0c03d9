/*
 * Obtains the sport predefined stakes manager from AppModule.providePredefinedStakesManager on
 * each get call, keeping no instance of its own. A null from the module is rejected by
 * Preconditions with a NullPointerException.
 */
package app.injection;

import com.jaldavex.androidsportmodule.domain.bettingslip.SportPredefinedStakesManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SportPredefinedStakesManagerFactory implements Factory<SportPredefinedStakesManager> {
  private final AppModule module;

  public SportPredefinedStakesManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SportPredefinedStakesManager get() {
    return providePredefinedStakesManager(module);
  }

  public static SportPredefinedStakesManagerFactory create(AppModule module) {
    return new SportPredefinedStakesManagerFactory(module);
  }

  /**
   * Static form of get for callers that already hold an AppModule; it raises the same
   * NullPointerException on a null manager.
   */
  public static SportPredefinedStakesManager providePredefinedStakesManager(AppModule instance) {
    return Preconditions.checkNotNull(instance.providePredefinedStakesManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
