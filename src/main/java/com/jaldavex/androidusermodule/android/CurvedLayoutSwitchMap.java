/*
 * Static table indexed by CurvedLayout.Edge ordinal, in which only TOP is set, to 1, and every
 * other Edge constant reads 0.
 */
package com.jaldavex.androidusermodule.android;

// Ordinal lookup table for switches over CurvedLayout.CurveSide.
public final class CurvedLayoutSwitchMap {

  public static final int[] $SwitchMap$com$jaldavex$androidusermodule$android$CurvedLayout$CurveSide = new int[CurvedLayout.Edge.values().length];

  static {
    $SwitchMap$com$jaldavex$androidusermodule$android$CurvedLayout$CurveSide[CurvedLayout.Edge.TOP.ordinal()] = 1;
  }
}
