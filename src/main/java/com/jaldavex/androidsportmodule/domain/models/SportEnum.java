/*
 * Maps the sport ids the API uses to named constants and back. Each constant holds its id in a
 * final field, and getSportForId scans the constants to turn an id from the API into a constant.
 * The ids run from 0 to 109 with no gaps or repeats, one per constant, so every id in that range
 * has exactly one match.
 */
package com.jaldavex.androidsportmodule.domain.models;

/**
 * The sports the app knows, each with the sport id the API uses (Football 1, Tennis 2,
 * Basketball 3...). UNKNOWN (0) stands for a sport the app has no constant for.
 */
public enum SportEnum {
    UNKNOWN(0),
    FOOTBALL(1),
    TENNIS(2),
    BASKETBALL(3),
    ALPINESKIING(4),
    AMERICANFOOTBALL(5),
    AMERICAN_FOOTBALL_SPECIALS(6),
    ARCHERY(7),
    ARTISTICGYMNASTICS(8),
    ATHLETICS(9),
    AUSTRALIANRULES(10),
    BADMINTON(11),
    BANDY(12),
    BASEBALL(13),
    BASKETBALL_SPECIALS(14),
    BEACHSOCCER(15),
    BEACHVOLLEY(16),
    BIATHLON(17),
    BOBSLEIGH(18),
    BOWLS(19),
    BOXING(20),
    CANOEKAYAKFLATWATER(21),
    CANOEKAYAKSLALOM(22),
    CHESS(23),
    CINEMATOGRAFIA(24),
    CRICKET(25),
    CRONACAECOSTUME(26),
    CROSSCOUNTRYSKIING(27),
    CURLING(28),
    CYCLING(29),
    CYCLINGSPECIALS(30),
    DARTS(31),
    DIVING(32),
    DONAZIONEATELETHON(33),
    ENDURANCERACING(34),
    EQUESTRIAN(35),
    ESPORTS(36),
    ESPORTS_FIFA(37),
    EVENTOTELEVISIVO(38),
    FENCING(39),
    FIELDHOCKEY(40),
    FIGURESKATING(41),
    FLOORBALL(42),
    FOOTBALLSPECIALIST(43),
    FOOTBALLSPECIALS(44),
    FORMULA1(45),
    FORMULA1_SPECIALS(46),
    FREESTYLESKIING(47),
    FUTSAL(48),
    GOLF(49),
    GREYHOUNDS(50),
    HANDBALL(51),
    HORSERACING(52),
    HORSERACINGINT(53),
    HORSERACINGIT(54),
    ICEHOCKEY(55),
    ICE_HOCKEY_SPECIALS(56),
    INDYCAR(57),
    JUDO(58),
    LUGE(59),
    MANIFESTAZIONEMUSICALE(60),
    MARTIALARTS(61),
    MODERNPENTATHLON(62),
    MOTORCYCLING(63),
    MOTORSPORT(64),
    NASCAR(65),
    NETBALL(66),
    NORDICCOMBINED(67),
    OLYMPICATHLETICS(68),
    OLYMPICSPECIALS(69),
    OLYMPICSPORTS(70),
    OLYMPICSWIMMING(71),
    PESAPALLO(72),
    PETANQUE(73),
    POKERWSOP(74),
    POOL(75),
    RALLY(76),
    RHYTHMICGYMNASTICS(77),
    RINKHOCKEY(78),
    ROWING(79),
    RUGBYLEAGUE(80),
    RUGBYUNION(81),
    RUGBY_UNION_SPECIALS(82),
    SAILING(83),
    SHOOTING(84),
    SHORTTRACK(85),
    SKELETON(86),
    SKIJUMPING(87),
    SNOOKER(88),
    SNOWBOARD(89),
    SOFTBALL(90),
    SPECIALS(91),
    SPECIALSOLD(92),
    SPEEDSKATING(93),
    SPEEDWAY(94),
    SQUASH(95),
    SUPERLEAGUEFORMULA(96),
    SURFING(97),
    SWIMMING(98),
    SYNCHRONISEDSWIMMING(99),
    TABLETENNIS(100),
    TAEKWONDO(101),
    TRAMPOLINING(102),
    TRIATHLON(103),
    TROTTING(104),
    VOLLEYBALL(105),
    WATERPOLO(106),
    WEIGHTLIFTING(107),
    WINTERSPORTS(108),
    WRESTLING(109);

    /**
     * Set once per constant and never changed.
     */
    private final int id;

    SportEnum(int id) {
        this.id = id;
    }

    /**
     * Inverse of getSportForId: getSportForId(s.getId()) returns s for every constant.
     */
    public int getId() {
        return id;
    }

    /**
     * The constant with that id, or null when none has it.
     */
    public static SportEnum getSportForId(int id) {
        // Linear scan over all 110 constants; ids are unique, so the first match is the only one.
        // For example 3 gives BASKETBALL and 0 gives UNKNOWN.
        for (SportEnum sport : values()) {
            if (sport.id == id) {
                return sport;
            }
        }
        // Only ids outside 0..109 reach here, e.g. 110 or -1, so callers get null rather than
        // UNKNOWN and must check for it.
        return null;
    }
}
