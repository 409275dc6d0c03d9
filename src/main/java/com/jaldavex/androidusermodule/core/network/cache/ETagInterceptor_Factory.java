/*
 * Dagger factory for ETagInterceptor. create returns one static factory, and every get,
 * provideInstance or newETagInterceptor call builds a fresh interceptor.
 */
package com.jaldavex.androidusermodule.core.network.cache;

import dagger.internal.Factory;

public final class ETagInterceptor_Factory implements Factory<ETagInterceptor> {
  private static final ETagInterceptor_Factory INSTANCE = new ETagInterceptor_Factory();

  @Override
  public ETagInterceptor get() {
    return provideInstance();
  }

  public static ETagInterceptor_Factory create() {
    return INSTANCE;
  }

  public static ETagInterceptor provideInstance() {
    return new ETagInterceptor();
  }

  public static ETagInterceptor newETagInterceptor() {
    return new ETagInterceptor();
  }
}
