/*
 * Builds two lookup tables at class load, one for ItemType and one for SportEnum, that turn an
 * enum constant's ordinal into a small positive case number. A switch on either enum reads
 * table[constant.ordinal()] and branches on that number. The branch therefore stays tied to the
 * constant's name even if the enum's declaration order changes. Both tables are sized from
 * values().length, so every ordinal is a valid index, and any constant not assigned below reads
 * Java's default 0. The JVM runs the static initialization once and finishes it before any thread
 * can read the tables.
 */
package app.sport.competitionlist;

import com.jaldavex.androidsportmodule.domain.models.SportEnum;

// Maps enum ordinals to the case indexes used by switch statements.
public final class SelectionSwitchMaps {
    /**
     * Static initializers run in source order, so this array exists before the static block starts
     * writing into it. Its length follows ItemType's constant count, so adding an ItemType
     * constant grows the array by itself without any edit here.
     */
    public static final int[] $SwitchMap$app$sport$competitionlist$ItemType = new int[ItemType.values().length];
    /**
     * Declared without an initializer so the static block can create it. Being final, it must be
     * assigned exactly once, and the block does so before writing any entry.
     */
    public static final int[] $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum;

    static {
        // Example: if ItemType.COMPETITION has ordinal k, slot k holds 2, so a switch on
        // COMPETITION branches to the case numbered 2. A constant outside the three written here
        // reads 0, which matches none of the numbered cases.
        $SwitchMap$app$sport$competitionlist$ItemType[ItemType.COUNTRY.ordinal()] = 1;
        $SwitchMap$app$sport$competitionlist$ItemType[ItemType.COMPETITION.ordinal()] = 2;
        // Only these three item types are mapped; any other ItemType constant reads
        // 0.
        $SwitchMap$app$sport$competitionlist$ItemType[ItemType.TENNIS.ordinal()] = 3;
        // Created only after the ItemType entries are written. The values() call also makes sure
        // SportEnum itself is initialized, and because the length equals SportEnum's constant
        // count, any SportEnum ordinal is a valid index.
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum = new int[SportEnum.values().length];
        // Case numbers are handed out 1, 2, 3 and so on down this list with no gaps or repeats,
        // ending at 110 for UNKNOWN. Each listed constant therefore gets its own distinct number.
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.FUTSAL.ordinal()] = 1;
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.BEACHSOCCER.ordinal()] = 2;
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.BADMINTON.ordinal()] = 3;
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.SQUASH.ordinal()] = 4;
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.TABLETENNIS.ordinal()] = 5;
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.FORMULA1.ordinal()] = 6;
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.FORMULA1_SPECIALS.ordinal()] = 7;
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.INDYCAR.ordinal()] = 8;
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.MOTORSPORT.ordinal()] = 9;
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.NASCAR.ordinal()] = 10;
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.RALLY.ordinal()] = 11;
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.SUPERLEAGUEFORMULA.ordinal()] = 12;
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.ENDURANCERACING.ordinal()] = 13;
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.SPEEDWAY.ordinal()] = 14;
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.MOTORCYCLING.ordinal()] = 15;
        // A constant's case number is its position in this list, not its ordinal. RUGBYLEAGUE gets
        // 16 here whatever ordinal SportEnum assigns it, and only the slot it is stored in moves
        // with the ordinal.
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.RUGBYLEAGUE.ordinal()] = 16;
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.AUSTRALIANRULES.ordinal()] = 17;
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.AMERICANFOOTBALL.ordinal()] = 18;
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.AMERICAN_FOOTBALL_SPECIALS.ordinal()] = 19;
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.CYCLING.ordinal()] = 20;
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.CYCLINGSPECIALS.ordinal()] = 21;
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.GOLF.ordinal()] = 22;
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.BEACHVOLLEY.ordinal()] = 23;
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.HORSERACING.ordinal()] = 24;
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.HORSERACINGINT.ordinal()] = 25;
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.HORSERACINGIT.ordinal()] = 26;
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.TROTTING.ordinal()] = 27;
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.EQUESTRIAN.ordinal()] = 28;
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.CRICKET.ordinal()] = 29;
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.BIATHLON.ordinal()] = 30;
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.BOBSLEIGH.ordinal()] = 31;
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.CROSSCOUNTRYSKIING.ordinal()] = 32;
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.CURLING.ordinal()] = 33;
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.FIGURESKATING.ordinal()] = 34;
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.FREESTYLESKIING.ordinal()] = 35;
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.LUGE.ordinal()] = 36;
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.NORDICCOMBINED.ordinal()] = 37;
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.SHORTTRACK.ordinal()] = 38;
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.SKELETON.ordinal()] = 39;
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.SKIJUMPING.ordinal()] = 40;
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.SNOWBOARD.ordinal()] = 41;
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.SPEEDSKATING.ordinal()] = 42;
        // Each line is a single array store at the constant's ordinal. Ordinals are distinct by
        // the language, so no line overwrites another, and the order of these lines decides only
        // the numbers, not the slots.
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.WINTERSPORTS.ordinal()] = 43;
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.ALPINESKIING.ordinal()] = 44;
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.FIELDHOCKEY.ordinal()] = 45;
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.RINKHOCKEY.ordinal()] = 46;
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.FLOORBALL.ordinal()] = 47;
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.BANDY.ordinal()] = 48;
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.BOXING.ordinal()] = 49;
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.DONAZIONEATELETHON.ordinal()] = 50;
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.SPECIALS.ordinal()] = 51;
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.SPECIALSOLD.ordinal()] = 52;
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.CRONACAECOSTUME.ordinal()] = 53;
        // A SportEnum constant with no line here keeps 0 in its slot, so a switch using this table
        // treats it as matching no numbered case. If the enum declares more constants than the 110
        // named here, every extra slot reads 0 the same way.
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.BASEBALL.ordinal()] = 54;
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.NETBALL.ordinal()] = 55;
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.PESAPALLO.ordinal()] = 56;
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.SOFTBALL.ordinal()] = 57;
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.BOWLS.ordinal()] = 58;
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.SAILING.ordinal()] = 59;
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.CANOEKAYAKFLATWATER.ordinal()] = 60;
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.CANOEKAYAKSLALOM.ordinal()] = 61;
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.ROWING.ordinal()] = 62;
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.JUDO.ordinal()] = 63;
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.MARTIALARTS.ordinal()] = 64;
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.TAEKWONDO.ordinal()] = 65;
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.FENCING.ordinal()] = 66;
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.WRESTLING.ordinal()] = 67;
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.MODERNPENTATHLON.ordinal()] = 68;
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.TRIATHLON.ordinal()] = 69;
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.ATHLETICS.ordinal()] = 70;
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.SURFING.ordinal()] = 71;
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.SWIMMING.ordinal()] = 72;
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.SYNCHRONISEDSWIMMING.ordinal()] = 73;
        // The numbers here and the case labels of the switches that read this table must agree.
        // Renumbering or reordering these lines by hand changes which branch a constant reaches
        // without any compile error.
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.WATERPOLO.ordinal()] = 74;
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.DIVING.ordinal()] = 75;
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.ARCHERY.ordinal()] = 76;
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.DARTS.ordinal()] = 77;
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.SHOOTING.ordinal()] = 78;
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.ARTISTICGYMNASTICS.ordinal()] = 79;
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.RHYTHMICGYMNASTICS.ordinal()] = 80;
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.TRAMPOLINING.ordinal()] = 81;
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.WEIGHTLIFTING.ordinal()] = 82;
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.SNOOKER.ordinal()] = 83;
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.POOL.ordinal()] = 84;
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.OLYMPICATHLETICS.ordinal()] = 85;
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.OLYMPICSPECIALS.ordinal()] = 86;
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.OLYMPICSPORTS.ordinal()] = 87;
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.OLYMPICSWIMMING.ordinal()] = 88;
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.EVENTOTELEVISIVO.ordinal()] = 89;
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.MANIFESTAZIONEMUSICALE.ordinal()] = 90;
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.CINEMATOGRAFIA.ordinal()] = 91;
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.POKERWSOP.ordinal()] = 92;
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.CHESS.ordinal()] = 93;
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.ESPORTS.ordinal()] = 94;
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.ESPORTS_FIFA.ordinal()] = 95;
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.GREYHOUNDS.ordinal()] = 96;
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.PETANQUE.ordinal()] = 97;
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.BASKETBALL_SPECIALS.ordinal()] = 98;
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.RUGBY_UNION_SPECIALS.ordinal()] = 99;
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.ICE_HOCKEY_SPECIALS.ordinal()] = 100;
        // Worked case: with FOOTBALL at ordinal k, this store puts 101 in slot k. A switch that
        // later reads slot k branches to case 101, and changing FOOTBALL's ordinal only moves the
        // slot where 101 is stored.
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.FOOTBALL.ordinal()] = 101;
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.FOOTBALLSPECIALS.ordinal()] = 102;
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.FOOTBALLSPECIALIST.ordinal()] = 103;
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.BASKETBALL.ordinal()] = 104;
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.RUGBYUNION.ordinal()] = 105;
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.VOLLEYBALL.ordinal()] = 106;
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.HANDBALL.ordinal()] = 107;
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.ICEHOCKEY.ordinal()] = 108;
        // SportEnum.TENNIS (109) and ItemType.TENNIS (3) are constants of different enums, and
        // each is looked up only in its own table, so the two numbers never collide.
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.TENNIS.ordinal()] = 109;
        // UNKNOWN is mapped like any other constant. It gets its own case 110 instead of sharing
        // the 0 that unmapped constants read, so a switch can tell it apart from a constant
        // missing from this table.
        $SwitchMap$com$jaldavex$androidsportmodule$domain$models$SportEnum[SportEnum.UNKNOWN.ordinal()] = 110;
    }
}
