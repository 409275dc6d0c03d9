/*
 * Holds lookup tables that turn constants of four enums into small case numbers, each indexed by
 * the constant's ordinal and filled once when the class initialises. They cover event detail tabs,
 * limits profiles, stake selections and bet types, the last in two identical copies. Because the
 * slots are filled through ordinal() at run time, each number stays tied to its named constant
 * even if an enum's declaration order changes.
 */
package com.jaldavex.androidsportmodule.core.analytics.tracker.rox;

import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker;
import com.jaldavex.androidsportmodule.domain.limits.LimitsProfile;
import com.jaldavex.androidsportmodule.domain.models.StakeSelection;
import com.jaldavex.androidsportmodule.features.bettingslip.BetType;

// Ordinal lookup tables used by switches over the tracked enums
public final class RoxSwitchMap {
    /**
     * The five detail tabs map in order: LIVE_SCOREBOARD 1 through STATISTICS 5; any other tab
     * reads 0.
     */
    public static final int[] $SwitchMap$com$jaldavex$androidsportmodule$core$tracking$AppAnalyticsTracker$EventDetailTab = new int[AppAnalyticsTracker.EventDetailTab.values().length];
    /**
     * These blank finals must each be assigned exactly once in the static block below, and each is
     * sized by its enum's values().length.
     */
    public static final int[] $SwitchMap$com$jaldavex$androidsportmodule$domain$limits$LimitsProfile;
    public static final int[] $SwitchMap$com$jaldavex$androidsportmodule$domain$models$StakeSelection;
    public static final int[] $SwitchMap$com$jaldavex$androidsportmodule$features$bettingslip$BetType;
    public static final int[] $SwitchMap$com$jaldavex$androidsportmodule$features$bettingslip$BetType$;

    static {
        $SwitchMap$com$jaldavex$androidsportmodule$core$tracking$AppAnalyticsTracker$EventDetailTab[AppAnalyticsTracker.EventDetailTab.LIVE_SCOREBOARD.ordinal()] = 1;
        $SwitchMap$com$jaldavex$androidsportmodule$core$tracking$AppAnalyticsTracker$EventDetailTab[AppAnalyticsTracker.EventDetailTab.STREAMING.ordinal()] = 2;
        $SwitchMap$com$jaldavex$androidsportmodule$core$tracking$AppAnalyticsTracker$EventDetailTab[AppAnalyticsTracker.EventDetailTab.COMMENTS.ordinal()] = 3;
        $SwitchMap$com$jaldavex$androidsportmodule$core$tracking$AppAnalyticsTracker$EventDetailTab[AppAnalyticsTracker.EventDetailTab.LINEUP.ordinal()] = 4;
        $SwitchMap$com$jaldavex$androidsportmodule$core$tracking$AppAnalyticsTracker$EventDetailTab[AppAnalyticsTracker.EventDetailTab.STATISTICS.ordinal()] = 5;
        // The profiles map as BEGINNER 1, AMATEUR 2 and EXPERT 3.
        $SwitchMap$com$jaldavex$androidsportmodule$domain$limits$LimitsProfile = new int[LimitsProfile.values().length];
        $SwitchMap$com$jaldavex$androidsportmodule$domain$limits$LimitsProfile[LimitsProfile.BEGINNER.ordinal()] = 1;
        $SwitchMap$com$jaldavex$androidsportmodule$domain$limits$LimitsProfile[LimitsProfile.AMATEUR.ordinal()] = 2;
        $SwitchMap$com$jaldavex$androidsportmodule$domain$limits$LimitsProfile[LimitsProfile.EXPERT.ordinal()] = 3;
        // The three fixed stakes map to 1 to 3, and the all-in stake maps to 4.
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$StakeSelection = new int[StakeSelection.values().length];
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$StakeSelection[StakeSelection.SELECTION_STAKE1.ordinal()] = 1;
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$StakeSelection[StakeSelection.SELECTION_STAKE2.ordinal()] = 2;
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$StakeSelection[StakeSelection.SELECTION_STAKE3.ordinal()] = 3;
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$StakeSelection[StakeSelection.SELECTION_STAKE_ALL_IN.ordinal()] = 4;
        // This table and the next give each bet type the same numbers as the other bet-type
        // tables: SINGLE 1, SINGLES 2, MULTIPLE 3, SYSTEM 4.
        $SwitchMap$com$jaldavex$androidsportmodule$features$bettingslip$BetType = new int[BetType.values().length];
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
