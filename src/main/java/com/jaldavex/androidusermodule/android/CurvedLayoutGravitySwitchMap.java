/*
 * Two static int tables, each indexed by an enum constant's ordinal: AnchoredLayout.Side maps TOP,
 * BOTTOM, LEFT and RIGHT to 1 through 4, and AnchoredLayout.Alignment maps END to 1 and CENTER to
 * 2.
 */
package com.jaldavex.androidusermodule.android;

// Ordinal lookup tables for switches over AnchoredLayout.Side and AnchoredLayout.Alignment.
public final class CurvedLayoutGravitySwitchMap {

  public static final int[] $SwitchMap$com$jaldavex$androidusermodule$android$AnchoredLayout$Side = new int[AnchoredLayout.Side.values().length];
  /**
   * Left unassigned at declaration and created in the static block, so it is filled before any
   * outside code can read it.
   */
  public static final int[] $SwitchMap$com$jaldavex$androidusermodule$android$AnchoredLayout$Alignment;

  static {
    $SwitchMap$com$jaldavex$androidusermodule$android$AnchoredLayout$Side[AnchoredLayout.Side.TOP.ordinal()] = 1;
    $SwitchMap$com$jaldavex$androidusermodule$android$AnchoredLayout$Side[AnchoredLayout.Side.BOTTOM.ordinal()] = 2;
    $SwitchMap$com$jaldavex$androidusermodule$android$AnchoredLayout$Side[AnchoredLayout.Side.LEFT.ordinal()] = 3;
    $SwitchMap$com$jaldavex$androidusermodule$android$AnchoredLayout$Side[AnchoredLayout.Side.RIGHT.ordinal()] = 4;
    $SwitchMap$com$jaldavex$androidusermodule$android$AnchoredLayout$Alignment = new int[AnchoredLayout.Alignment.values().length];
    $SwitchMap$com$jaldavex$androidusermodule$android$AnchoredLayout$Alignment[AnchoredLayout.Alignment.END.ordinal()] = 1;
    // Alignment constants not set above keep the array default of 0.
    $SwitchMap$com$jaldavex$androidusermodule$android$AnchoredLayout$Alignment[AnchoredLayout.Alignment.CENTER.ordinal()] = 2;
  }
}
