/*
 * Dagger factory for TransientMessageHandler: create returns one shared factory with no state, and
 * every get builds a fresh handler through provideInstance.
 */
package com.jaldavex.androidusermodule.android.message;

import dagger.internal.Factory;

public final class TransientMessageHandlerFactory implements Factory<TransientMessageHandler> {

  private static final TransientMessageHandlerFactory INSTANCE = new TransientMessageHandlerFactory();

  public static TransientMessageHandlerFactory create() {
    return INSTANCE;
  }

  @Override
  public TransientMessageHandler get() {
    return provideInstance();
  }

  /**
   * Returns a new handler on every call, because nothing is cached or scoped here.
   */
  public static TransientMessageHandler provideInstance() {
    return new TransientMessageHandler();
  }
}
