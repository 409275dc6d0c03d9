package com.jaldavex.androidsportmodule.core.ui;

/**
 * The activity sliding direction
 */
public enum SlideDirection {
  /**
   * UP enters from above and leaves upward. DOWN enters from below and leaves downward.
   */
  UP,
  DOWN
}
