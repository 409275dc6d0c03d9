/*
 * Holds two identical lookup tables, indexed by BetType ordinal, that give each bet type a fixed
 * case number: SINGLE 1, SINGLES 2, MULTIPLE 3, SYSTEM 4.
 */
package com.jaldavex.androidsportmodule.core.analytics.tracker.emarsys;

import com.jaldavex.androidsportmodule.features.bettingslip.BetType;

// Ordinal lookup tables used by switches over BetType
public final class EmarsysSwitchMap {
    /**
     * Each table is sized by values().length, so every ordinal is a valid index, and a constant
     * not listed reads 0.
     */
    public static final int[] $SwitchMap$com$jaldavex$androidsportmodule$features$bettingslip$BetType = new int[BetType.values().length];
    /**
     * This field is a blank final, set once in the static block before the class can be used, and
     * it holds the same four entries as the table above.
     */
    public static final int[] $SwitchMap$com$jaldavex$androidsportmodule$features$bettingslip$BetType$;

    static {
        $SwitchMap$com$jaldavex$androidsportmodule$features$bettingslip$BetType[BetType.SINGLE.ordinal()] = 1;
        $SwitchMap$com$jaldavex$androidsportmodule$features$bettingslip$BetType[BetType.SINGLES.ordinal()] = 2;
        $SwitchMap$com$jaldavex$androidsportmodule$features$bettingslip$BetType[BetType.MULTIPLE.ordinal()] = 3;
        $SwitchMap$com$jaldavex$androidsportmodule$features$bettingslip$BetType[BetType.SYSTEM.ordinal()] = 4;
        $SwitchMap$com$jaldavex$androidsportmodule$features$bettingslip$BetType$ = new int[BetType.values().length];
        $SwitchMap$com$jaldavex$androidsportmodule$features$bettingslip$BetType$[BetType.SINGLE.ordinal()] = 1;
        $SwitchMap$com$jaldavex$androidsportmodule$features$bettingslip$BetType$[BetType.SINGLES.ordinal()] = 2;
        $SwitchMap$com$jaldavex$androidsportmodule$features$bettingslip$BetType$[BetType.MULTIPLE.ordinal()] = 3;
        $SwitchMap$com$jaldavex$androidsportmodule$features$bettingslip$BetType$[BetType.SYSTEM.ordinal()] = 4;
    }
}
