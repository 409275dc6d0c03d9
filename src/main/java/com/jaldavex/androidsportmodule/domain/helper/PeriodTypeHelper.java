package com.jaldavex.androidsportmodule.domain.helper;

import app.res.dimen.StringIds;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Maps period type codes to string ids, as full and short labels. Both switches must list the same
 * codes, or a code in only one of them yields 0 from the other.
 */
public class PeriodTypeHelper {
    /**
     * The switch cases below repeat these values as literals rather than naming the constants.
     * Changing a value here does not change any lookup, so edit both places together.
     */
    private static final int ENDOFEXTRATIME = 15492;
    private static final int ENDOFEXTRATIME1 = 193059;
    private static final int ENDOFEXTRATIME2 = 193060;
    private static final int ENDOFFIRSTPERIODHOCKEY = 158656;
    private static final int ENDOFFIRSTQUARTER = 191599;
    private static final int ENDOFFOURTHQUARTER = 191602;
    private static final int ENDOFREGULARTIME = 15493;
    private static final int ENDOFSECONDPERIODHOCKEY = 158657;
    private static final int ENDOFSECONDQUARTER = 191600;
    private static final int ENDOFTHIRDQUARTER = 191601;
    private static final int EXTRATIME = 15491;
    private static final int EXTRATIME1 = 157123;
    private static final int EXTRATIME2 = 157124;
    private static final int EXTRATIME3 = 157125;
    private static final int EXTRATIME4 = 157126;
    private static final int EXTRATIME5 = 157127;
    private static final int EXTRATIMEFIRSTHALF = 634627;
    private static final int EXTRATIMEHOCKEY = 1483928;
    private static final int EXTRATIMESECONDHALF = 634628;
    private static final int FIFTHSET = 33344;
    private static final int FIRSTHALF = 15494;
    private static final int FIRSTPERIODHOCKEY = 157120;
    private static final int FIRSTQUARTER = 138659;
    private static final int FIRSTSET = 33340;
    private static final int FOURTHQUARTER = 138662;
    private static final int FOURTHSET = 33343;
    private static final int HALFTIME = 15495;
    private static final int PENALTYSHOOTOUT = 15498;
    private static final int SECONDHALF = 15500;
    private static final int SECONDPERIODHOCKEY = 157121;
    private static final int SECONDQUARTER = 138660;
    private static final int SECONDSET = 33341;
    private static final int THIRDPERIODHOCKEY = 157122;
    private static final int THIRDQUARTER = 138661;
    private static final int THIRDSET = 33342;

    /**
     * Source retention drops this annotation at compile time, so it gives no runtime check on the
     * int values passed in.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PeriodType {
    }

    /**
     * Returns the full-label string id for period code i. 0 means the code is unknown, so callers
     * must check for 0 before resolving it as text.
     */
    public static int getTranslationIdForPeriodType(int i) {
        // A repeated case value is a compile error, so two periods cannot share a code. The
        // ascending order of the cases is only for reading and does not affect the result.
        switch (i) {
            case 15491:
                return StringIds.sport_extratime;
            case 15492:
                return StringIds.sport_extratimeEnd;
            case 15493:
                return StringIds.sport_endRegularTime;
            case 15494:
                return StringIds.sport_firstperiod;
            case 15495:
                return StringIds.sport_halftime;
            case 15498:
                return StringIds.sport_Penalty;
            case 15500:
                return StringIds.sport_secondperiod;
            case 33340:
                return StringIds.sport_firstset;
            case 33341:
                return StringIds.sport_secondset;
            case 33342:
                return StringIds.sport_thirdset;
            case 33343:
                return StringIds.sport_fourthset;
            case 33344:
                return StringIds.sport_fifthset;
            case 138659:
                return StringIds.sport_firstquarter;
            case 138660:
                return StringIds.sport_secondquarter;
            case 138661:
                return StringIds.sport_thirdquarter;
            case 138662:
                return StringIds.sport_fourthquarter;
            case 157120:
                return StringIds.sport_firstperiod_hockey;
            case 157121:
                return StringIds.sport_secondperiod_hockey;
            case 157122:
                return StringIds.sport_thirdperiod_hockey;
            case 157123:
                return StringIds.sport_extratime1;
            case 157124:
                return StringIds.sport_extratime2;
            case 157125:
                return StringIds.sport_extratime3;
            case 157126:
                return StringIds.sport_extratime4;
            case 157127:
                return StringIds.sport_extratime5;
            case 158656:
                return StringIds.sport_endfirstperiod_hockey;
            case 158657:
                return StringIds.sport_endsecondperiod_hockey;
            case 191599:
                return StringIds.sport_firstquarterended;
            case 191600:
                return StringIds.sport_secondquarterended;
            case 191601:
                return StringIds.sport_thirdquarterended;
            case 191602:
                return StringIds.sport_fourthquarterended;
            case 193059:
                return StringIds.sport_extratime1ended;
            case 193060:
                return StringIds.sport_extratime2ended;
            case 634627:
                return StringIds.sport_extratimeFirstHalf;
            case 634628:
                return StringIds.sport_extratimeSecondHalf;
            case 1483928:
                return StringIds.sport_OverTimeHockey;
            // Any unlisted code, including negatives and 0, falls through to 0.
            default:
                return 0;
        }
    }

    /**
     * Short-label counterpart of getTranslationIdForPeriodType, keyed by the same codes. For
     * example, 33342 gives sport_thirdset_short here and sport_thirdset there.
     */
    public static int getShortTranslationIdForPeriodType(int i) {
        switch (i) {
            case 15491:
                return StringIds.sport_extratime_short;
            case 15492:
                return StringIds.sport_extratimeend_short;
            case 15493:
                return StringIds.sport_endRegulartime_short;
            case 15494:
                return StringIds.sport_firstperiod_short;
            case 15495:
                return StringIds.sport_halftime_short;
            case 15498:
                return StringIds.sport_penalty_short;
            case 15500:
                return StringIds.sport_secondperiod_short;
            case 33340:
                return StringIds.sport_firstset_short;
            case 33341:
                return StringIds.sport_secondset_short;
            case 33342:
                return StringIds.sport_thirdset_short;
            case 33343:
                return StringIds.sport_fourthset_short;
            case 33344:
                return StringIds.sport_fifthset_short;
            case 138659:
                return StringIds.sport_firstquarter_short;
            case 138660:
                return StringIds.sport_secondquarter_short;
            case 138661:
                return StringIds.sport_thirdquarter_short;
            case 138662:
                return StringIds.sport_fourthquarter_short;
            case 157120:
                return StringIds.sport_firstperiodHockey_short;
            case 157121:
                return StringIds.sport_secondperiodhockey_short;
            case 157122:
                return StringIds.sport_thirdperiodhockey_short;
            case 157123:
                return StringIds.sport_extratime1_short;
            case 157124:
                return StringIds.sport_extratime2_short;
            case 157125:
                return StringIds.sport_extratime3_short;
            case 157126:
                return StringIds.sport_extratime4_short;
            case 157127:
                return StringIds.sport_extratime5_short;
            case 158656:
                return StringIds.sport_endfirstperiodhockey_short;
            case 158657:
                return StringIds.sport_endsecondperiodhockey_short;
            case 191599:
                return StringIds.sport_firstquarterended_short;
            case 191600:
                return StringIds.sport_secondquarterended_short;
            case 191601:
                return StringIds.sport_thirdquarterended_short;
            case 191602:
                return StringIds.sport_fourthquarterended_short;
            case 193059:
                return StringIds.sport_extratimeended1_short;
            case 193060:
                return StringIds.sport_extratimeended2_short;
            case 634627:
                return StringIds.sport_extratimefirsthalf_short;
            case 634628:
                return StringIds.sport_extratimesecondhalf_short;
            case 1483928:
                return StringIds.sport_overtimehockey_short;
            // Same 0 fallback as the full-label lookup. A code added to only one switch shows a
            // label in one view and nothing in the other.
            default:
                return 0;
        }
    }
}
