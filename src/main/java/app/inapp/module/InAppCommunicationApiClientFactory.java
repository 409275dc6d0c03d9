/*
 * Gets the in-app communication API client from the held InAppCommunicationModule, built on the
 * Retrofit from the provider. Each get resolves Retrofit again and calls the module again, so
 * whether clients are shared depends on that module.
 */
package app.inapp.module;

import app.ralrezo.InAppCommunicationModule;
import com.jaldavex.androidusermodule.domain.user.ralrezo.InAppCommunicationApiClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class InAppCommunicationApiClientFactory implements Factory<InAppCommunicationApiClient> {
  private final InAppCommunicationModule module;
  private final Provider<Retrofit> retrofitProvider;

  public InAppCommunicationApiClientFactory(InAppCommunicationModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InAppCommunicationApiClient get() {
    return provideApiClient(module, retrofitProvider.get());
  }

  public static InAppCommunicationApiClientFactory create(InAppCommunicationModule module, Provider<Retrofit> retrofitProvider) {
    return new InAppCommunicationApiClientFactory(module, retrofitProvider);
  }

  /**
   * Preconditions.checkNotNull throws a NullPointerException with this message if the module
   * returns null, so a null client never enters the injection graph.
   */
  public static InAppCommunicationApiClient provideApiClient(InAppCommunicationModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideApiClient(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
