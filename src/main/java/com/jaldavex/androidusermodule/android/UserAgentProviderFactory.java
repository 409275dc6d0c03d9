/*
 * A Dagger factory for UserAgentProvider: create() always returns the same shared factory, while
 * each get() call builds a new provider with the no-argument constructor.
 */
package com.jaldavex.androidusermodule.android;

import dagger.internal.Factory;

public final class UserAgentProviderFactory implements Factory<UserAgentProvider> {

  private static final UserAgentProviderFactory INSTANCE = new UserAgentProviderFactory();

  public static UserAgentProviderFactory create() {
    return INSTANCE;
  }

  @Override
  public UserAgentProvider get() {
    return provideInstance();
  }

  public static UserAgentProvider provideInstance() {
    return new UserAgentProvider();
  }
}
