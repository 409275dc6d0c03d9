/*
 * Dagger factory for UrlEncoderInterceptor. create returns one shared instance of this stateless
 * factory, and provideInstance and newUrlEncoderInterceptor both call the no-argument constructor.
 */
package com.jaldavex.androidusermodule.core.network;

import dagger.internal.Factory;

public final class UrlEncoderInterceptor_Factory implements Factory<UrlEncoderInterceptor> {
  private static final UrlEncoderInterceptor_Factory INSTANCE =
      new UrlEncoderInterceptor_Factory();

  @Override
  public UrlEncoderInterceptor get() {
    // Each get returns a new interceptor.
    return provideInstance();
  }

  public static UrlEncoderInterceptor_Factory create() {
    return INSTANCE;
  }

  public static UrlEncoderInterceptor provideInstance() {
    return new UrlEncoderInterceptor();
  }

  public static UrlEncoderInterceptor newUrlEncoderInterceptor() {
    return new UrlEncoderInterceptor();
  }
}
