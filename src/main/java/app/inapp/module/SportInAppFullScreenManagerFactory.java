/*
 * Injection factory for the sport full-screen in-app manager. get resolves the communication
 * manager, navigator and lock manager providers, then passes them to
 * InAppCommunicationModule.provideFullScreenManager. The module is held directly rather than
 * through a provider, so every call uses the same module object. A null from the module becomes a
 * NullPointerException.
 */
package app.inapp.module;

import app.behavior.AbstractNavigator;
import app.ralrezo.InAppCommunicationModule;
import com.jaldavex.androidsportmodule.domain.ralrezo.SportInAppFullScreenManager;
import com.jaldavex.androidusermodule.domain.user.ralrezo.InAppCommunicationManager;
import com.jaldavex.sdk.navigation.LockManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SportInAppFullScreenManagerFactory implements Factory<SportInAppFullScreenManager> {
  private final InAppCommunicationModule module;
  private final Provider<InAppCommunicationManager> communicationManagerProvider;
  /**
   * Typed as the AbstractNavigator base, so the graph has to supply a binding for
   * AbstractNavigator itself.
   */
  private final Provider<AbstractNavigator> sportNavigatorProvider;
  private final Provider<LockManager> lockManagerProvider;

  public SportInAppFullScreenManagerFactory(InAppCommunicationModule module,
      Provider<InAppCommunicationManager> communicationManagerProvider,
      Provider<AbstractNavigator> sportNavigatorProvider, Provider<LockManager> lockManagerProvider) {
    this.module = module;
    this.communicationManagerProvider = communicationManagerProvider;
    this.sportNavigatorProvider = sportNavigatorProvider;
    this.lockManagerProvider = lockManagerProvider;
  }

  @Override
  public SportInAppFullScreenManager get() {
    // Java evaluates arguments left to right, so the providers resolve in this order. That order
    // matches the module method's parameters: communication manager, navigator, lock manager.
    return provideFullScreenManager(module, communicationManagerProvider.get(), sportNavigatorProvider.get(),
        lockManagerProvider.get());
  }

  public static SportInAppFullScreenManagerFactory create(InAppCommunicationModule module,
      Provider<InAppCommunicationManager> communicationManagerProvider,
      Provider<AbstractNavigator> sportNavigatorProvider, Provider<LockManager> lockManagerProvider) {
    return new SportInAppFullScreenManagerFactory(module, communicationManagerProvider, sportNavigatorProvider,
        lockManagerProvider);
  }

  /**
   * Static form for callers that already hold the three dependencies. It applies the same not-null
   * check as get.
   */
  public static SportInAppFullScreenManager provideFullScreenManager(InAppCommunicationModule instance,
      InAppCommunicationManager communicationManager, AbstractNavigator sportNavigator, LockManager lockManager) {
    return Preconditions.checkNotNull(instance.provideFullScreenManager(communicationManager, sportNavigator, lockManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
