package com.jaldavex.androidusermodule.android;

import dagger.internal.Factory;

/**
 * Stateless, so one shared instance serves all callers, yet each get() still builds a new
 * UserAgentProvider.
 */
public final class CurvedLayoutViewFactory implements Factory<UserAgentProvider> {

  private static final CurvedLayoutViewFactory INSTANCE = new CurvedLayoutViewFactory();

  public static CurvedLayoutViewFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public UserAgentProvider get() {
    return createView();
  }

  public static UserAgentProvider createView() {
    return new UserAgentProvider();
  }
}
