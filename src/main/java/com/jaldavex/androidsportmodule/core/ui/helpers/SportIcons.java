/*
 * Turns a sport into an icon. A Sport model or a numeric id is resolved to a SportEnum through
 * SportEnum.getSportForId, and getSportIconRes maps that constant onto a drawable resource, with
 * related constants sharing one icon. loadSportDrawable and getSportDrawable then load that
 * resource through ContextUtilsKt.getDrawableCompat. A null constant or any constant without a
 * case yields ic_sport_unknown, so every path returns a resource id. getFlagResource is separate:
 * it looks up a flag drawable at run time by a name built from a locale string.
 */
package com.jaldavex.androidsportmodule.core.ui.helpers;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.Locale;

import com.jaldavex.androidsportmodule.domain.models.Sport;
import com.jaldavex.androidsportmodule.domain.models.SportEnum;

import app.res.dimen.Drawables;
import app.util2.ContextUtilsKt;

public class SportIcons {

    /**
     * sport must be non-null because its id is read directly; whatever getSportForId returns,
     * including null, is then handled by getSportIconRes.
     */
    public static Drawable getSportDrawable(Context context, Sport sport) {
        return loadSportDrawable(context, SportEnum.getSportForId(sport.getId()));
    }

    public static int getSportIconRes(SportEnum sportEnum) {
        // This guard has to come before the switch, since switching on a null enum throws a
        // NullPointerException in Java.
        if (sportEnum == null)
            return Drawables.ic_sport_unknown;

        // Cases without a return fall through to the next one, so each group of constants shares
        // the return that ends it; for example FOOTBALLSPECIALS falls through to
        // ic_sport_football, while FUTSAL gets ic_sport_football_generic.
        switch (sportEnum) {
            case FOOTBALL:
            case FOOTBALLSPECIALIST:
            case FOOTBALLSPECIALS:
                return Drawables.ic_sport_football;
            case BEACHSOCCER:
            case FUTSAL:
                return Drawables.ic_sport_football_generic;

            case TENNIS:
                return Drawables.ic_sport_tennis;
            case BADMINTON:
            case SQUASH:
                return Drawables.ic_sport_racket;

            case TABLETENNIS:
                return Drawables.ic_sport_tennistable;

            // All eight constants down to ENDURANCERACING share ic_sport_motor_sports, while
            // MOTORCYCLING and SPEEDWAY below get the separate wheel icon.
            case FORMULA1:
            case FORMULA1_SPECIALS:
            case INDYCAR:
            case RALLY:
            case NASCAR:
            case MOTORSPORT:
            case SUPERLEAGUEFORMULA:
            case ENDURANCERACING:
                return Drawables.ic_sport_motor_sports;
            case MOTORCYCLING:
            case SPEEDWAY:
                return Drawables.ic_sport_motor_sports_wheel;

            case BASKETBALL:
            case BASKETBALL_SPECIALS:
                return Drawables.ic_sport_basketball;
            case RUGBYUNION:
            case RUGBY_UNION_SPECIALS:
            case RUGBYLEAGUE:
                return Drawables.ic_sport_rugby;
            case AUSTRALIANRULES:
                return Drawables.ic_sport_rugby_australian;
            case AMERICANFOOTBALL:
            case AMERICAN_FOOTBALL_SPECIALS:
                return Drawables.ic_sport_american_football;

            case CYCLING:
            case CYCLINGSPECIALS:
                return Drawables.ic_sport_cycling;
            case GOLF:
                return Drawables.ic_sport_golf;
            case VOLLEYBALL:
            case BEACHVOLLEY:
                return Drawables.ic_sport_volleyball;
            case HANDBALL:
                return Drawables.ic_sport_handball;

            case HORSERACING:
            case HORSERACINGIT:
            case HORSERACINGINT:
            case TROTTING:
            case EQUESTRIAN:
                return Drawables.ic_sport_horse;
            case CRICKET:
                return Drawables.ic_sport_cricket;
            // Fifteen constants, including CURLING and FIGURESKATING, all share the one
            // ic_sport_winter_sports icon.
            case SKIJUMPING:
            case ALPINESKIING:
            case CROSSCOUNTRYSKIING:
            case FREESTYLESKIING:
            case NORDICCOMBINED:
            case SNOWBOARD:
            case WINTERSPORTS:
            case BIATHLON:
            case CURLING:
            case SHORTTRACK:
            case SKELETON:
            case SPEEDSKATING:
            case BOBSLEIGH:
            case LUGE:
            case FIGURESKATING:
                return Drawables.ic_sport_winter_sports;
            case ICEHOCKEY:
            case ICE_HOCKEY_SPECIALS:
                return Drawables.ic_sport_ice_hockey;
            case FIELDHOCKEY:
            case RINKHOCKEY:
            case BANDY:
            case FLOORBALL:
                return Drawables.ic_sport_hockey;
            case BOXING:
                return Drawables.ic_sport_boxing;
            case CRONACAECOSTUME:
            case SPECIALS:
            case SPECIALSOLD:
            case DONAZIONEATELETHON:
                return Drawables.ic_sport_specials;
            case BASEBALL:
                return Drawables.ic_sport_baseball;
            case SOFTBALL:
            case NETBALL:
            case PESAPALLO:
            case BOWLS:
            case PETANQUE:
                return Drawables.ic_sport_ball;
            case SAILING:
                return Drawables.ic_sport_boat;
            case ROWING:
            case CANOEKAYAKSLALOM:
            case CANOEKAYAKFLATWATER:
                return Drawables.ic_sport_canoe;
            case JUDO:
            case TAEKWONDO:
            case MARTIALARTS:
                return Drawables.ic_sport_martial_arts;
            case FENCING:
                return Drawables.ic_sport_fencing;
            case WRESTLING:
                return Drawables.ic_sport_wrestling;
            case ATHLETICS:
            case TRIATHLON:
            case MODERNPENTATHLON:
                return Drawables.ic_sport_athletics;
            case DIVING:
            case WATERPOLO:
            case SWIMMING:
            case SYNCHRONISEDSWIMMING:
            case SURFING:
                return Drawables.ic_sport_water_sports;

            // ARCHERY and DARTS share ic_sport_archery, whereas SHOOTING has its own
            // ic_sport_target.
            case ARCHERY:
            case DARTS:
                return Drawables.ic_sport_archery;
            case SHOOTING:
                return Drawables.ic_sport_target;

            case ARTISTICGYMNASTICS:
            case RHYTHMICGYMNASTICS:
            case TRAMPOLINING:
                return Drawables.ic_sport_gymnastics;
            case WEIGHTLIFTING:
                return Drawables.ic_sport_weightlifting;

            case SNOOKER:
            case POOL:
                return Drawables.ic_sport_snooker;
            case OLYMPICATHLETICS:
            case OLYMPICSPORTS:
            case OLYMPICSPECIALS:
            case OLYMPICSWIMMING:
                return Drawables.ic_sport_olympic;
            case CINEMATOGRAFIA:
            case MANIFESTAZIONEMUSICALE:
            case EVENTOTELEVISIVO:
                return Drawables.ic_sport_show;
            case POKERWSOP:
            case CHESS:
                return Drawables.ic_sport_games;
            case ESPORTS:
            case ESPORTS_FIFA:
                return Drawables.ic_sport_esports;
            case GREYHOUNDS:
                return Drawables.ic_sport_greyhounds;
            // Any constant not listed above lands here, so a SportEnum constant with no case gets
            // the unknown icon rather than causing a compile error.
            default:
                return Drawables.ic_sport_unknown;
        }
    }

    /**
     * The value is looked up with SportEnum.getSportForId, the same lookup getSportDrawable
     * applies to a Sport's id.
     */
    public static int getSportIconResById(int compId) {
        return getSportIconRes(SportEnum.getSportForId(compId));
    }

    public static Drawable loadSportDrawable(Context context, SportEnum sportEnum) {
        return ContextUtilsKt.getDrawableCompat(context, getSportIconRes(sportEnum));
    }


    /**
     * Builds a drawable name from the locale and resolves it with Resources.getIdentifier in the
     * application's own package; for locale "GB" the name is ic_flag_gb.
     */
    public static int getFlagResource(Context context, String locale) {
        int fallbackFlag = Drawables.ic_flag_zz;
        if (locale != null) {
            // Lowercasing with Locale.ROOT keeps the name independent of the device language,
            // which matters for letters such as I, whose lower case differs in some locales.
            String flagName = String.format("ic_flag_%s", locale.toLowerCase(Locale.ROOT));
            int res = context.getResources().getIdentifier(flagName, "drawable", context.getApplicationInfo().packageName);
            // getIdentifier returns 0 when no drawable has that name, so an unknown locale and a
            // null one both end at ic_flag_zz.
            if (res != 0) {
                return res;
            }
        }
        return fallbackFlag;
    }

}
