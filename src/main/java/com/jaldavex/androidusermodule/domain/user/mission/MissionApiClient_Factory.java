/*
 * Builds MissionApiClient instances for Dagger's object graph. get() delegates to provideInstance,
 * which pulls a Retrofit from the stored provider on every call and wraps it in a new client, so
 * each get() yields a fresh client. newMissionApiClient builds one from a Retrofit the caller
 * already holds.
 */
package com.jaldavex.androidusermodule.domain.user.mission;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MissionApiClient_Factory implements Factory<MissionApiClient> {
  private final Provider<Retrofit> retrofitProvider;

  public MissionApiClient_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MissionApiClient get() {
    return provideInstance(retrofitProvider);
  }

  public static MissionApiClient_Factory create(Provider<Retrofit> retrofitProvider) {
    return new MissionApiClient_Factory(retrofitProvider);
  }

  public static MissionApiClient newMissionApiClient(Retrofit retrofit) {
    return new MissionApiClient(retrofit);
  }

  public static MissionApiClient provideInstance(Provider<Retrofit> retrofitProvider) {
    return new MissionApiClient(retrofitProvider.get());
  }
}
