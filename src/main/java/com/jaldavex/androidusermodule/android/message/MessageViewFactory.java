package com.jaldavex.androidusermodule.android.message;

import dagger.internal.Factory;

/**
 * One factory is shared, and each get() returns a fresh TransientMessageHandler, never a cached
 * one.
 */
public final class MessageViewFactory implements Factory<TransientMessageHandler> {

  private static final MessageViewFactory INSTANCE = new MessageViewFactory();

  public static MessageViewFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public TransientMessageHandler get() {
    return createMessage();
  }

  public static TransientMessageHandler createMessage() {
    return new TransientMessageHandler();
  }
}
