/*
 * Turns numeric bet-placement error codes into user-facing text from string resources. The int
 * constants are the codes. getErrorMessage handles codes whose message needs no argument, and
 * getFormattedErrorMessage handles codes whose message embeds an amount. Each method falls back to
 * the unmanaged-error string for any code it has no case for, so a code belongs to at most one of
 * them. OK is the only code that produces an empty string without reading a resource.
 */
package com.jaldavex.androidsportmodule.domain.bettingslip.models;

import android.content.Context;

import app.res.dimen.StringIds;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class BetErrorCodeApi {

    /**
     * Codes mostly step by ten, with in-between values 171, 295 and 305 and the outlier 409.
     * Several codes, for example WRONG_USER, ITALY_NOT_AAMS_MATCHED and SECOND_LOGIN, have a case
     * in neither method, so both methods resolve them to the unmanaged-error message.
     */
    public static final int OK = 0;
    public static final int WRONG_USER = 10;
    public static final int USER_BALANCE_TOO_LOW = 20;
    public static final int WRONG_STAKE = 40;
    public static final int NO_BET_TO_PLACE = 50;
    public static final int SELECTION_ODDS_CHANGED = 60;
    public static final int ITALY_BET_CLOSED = 70;
    public static final int ITALY_NOT_AAMS_MATCHED = 80;
    public static final int MATCH_DATE_EXPIRED = 90;
    public static final int INVALID_MARKET_STATUS = 100;
    public static final int UNAVAILABLE_MARKET = 110;
    public static final int SELECTIONS_NOT_COMBINABLE = 120;
    public static final int COMBINED_ODDS_TOO_HIGH = 130;
    public static final int SELECTION_HANDICAP_CHANGED = 140;
    public static final int BEYOND_USER_BET_LIMIT = 150;
    public static final int INVALID_SYSTEM = 160;
    public static final int BEYOND_MAX_STAKE_LIMIT = 170;
    /**
     * Has a case only in getFormattedErrorMessage; passing it to getErrorMessage gives the
     * unmanaged-error text.
     */
    public static final int BEYOND_MAX_STAKE_LIMIT_WITH_ALLOWED_MAX_AMOUNT = 171;
    public static final int USER_CANNOT_BET = 180;
    public static final int BEYOND_FR_USER_DAILY_BET_LIMIT = 190;
    public static final int BEYOND_USER_MONTHLY_LOSS_LIMIT = 200;
    public static final int BEYOND_USER_WEEKLY_LOSS_LIMIT = 210;
    public static final int BEYOND_MAX_WINNING_LIMIT = 220;
    public static final int BELOW_CURRENCY_MIN_BET_LIMIT = 230;
    public static final int BELOW_ODDS_MIN_LIMIT = 240;
    public static final int UNKNOWN_ATS_ACCOUNT = 250;
    public static final int EXTERNAL_PROVIDER_ERROR = 260;
    public static final int BET_IN_PENDING_BY_EXTERNAL_PROVIDER = 270;
    public static final int BET_REFUSED_BY_EXTERNAL_PROVIDER = 280;
    public static final int BONUS_NOT_VALID = 290;
    public static final int LEGAL_MAXIMUM_STAKE_LIMIT_EXCEEDED = 295;
    public static final int ITALY_BET_CLOSED_DUE_AAMS_CLOSING_HOURS = 300;
    public static final int BET_CLOSED_DUE_TECHNICAL_ISSUE = 305;
    public static final int LEGAL_PERIODIC_WAGERING_LIMIT_EXCEEDED = 310;
    public static final int SECOND_LOGIN = 409;
    //Unmanaged errors
    public static final int UN_MANAGED_ERROR = 1000;

    /**
     * Has no elements and lists no allowed values, so it only documents the parameter; any int
     * compiles.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface BetErrorCode { }

    /**
     * Looks up one resource per known code through the given context and returns it unformatted.
     * Codes that need an amount, such as COMBINED_ODDS_TOO_HIGH or BELOW_CURRENCY_MIN_BET_LIMIT,
     * land in the default branch here.
     */
    public static String getErrorMessage(Context context , @BetErrorCode int betErrorCode) {
        String errorMessage;

        switch (betErrorCode) {

            // Success yields an empty string so callers can show it directly; context is not
            // touched for this code.
            case OK:
                errorMessage = "";
                break;
            case USER_BALANCE_TOO_LOW:
                errorMessage = context.getString(StringIds.bettingslip_error_userBalanceTooLow);
                break;
            case WRONG_STAKE:
                errorMessage = context.getString(StringIds.bettingslip_error_wrongStake);
                break;
            case NO_BET_TO_PLACE:
                errorMessage = context.getString(StringIds.bettingslip_error_noBetToPlace);
                break;
            case SELECTION_ODDS_CHANGED:
                errorMessage = context.getString(StringIds.bettingslip_error_selectionOddsChanged);
                break;
            case ITALY_BET_CLOSED:
                errorMessage = context.getString(StringIds.bettingslip_error_italyBetClosed);
                break;
            case MATCH_DATE_EXPIRED:
                errorMessage = context.getString(StringIds.bettingslip_error_italyBetClosed);
                break;
            case INVALID_MARKET_STATUS:
                errorMessage = context.getString(StringIds.bettingslip_error_invalidMarketStatus);
                break;
            case UNAVAILABLE_MARKET:
                errorMessage = context.getString(StringIds.bettingslip_error_unavailableMarket);
                break;
            case SELECTIONS_NOT_COMBINABLE:
                errorMessage = context.getString(StringIds.bettingslip_error_selectionsNotCombinable);
                break;
            case SELECTION_HANDICAP_CHANGED:
                errorMessage = context.getString(StringIds.bettingslip_error_selectionHandicapChanged);
                break;
            case INVALID_SYSTEM:
                errorMessage = context.getString(StringIds.bettingslip_error_invalidSystem);
                break;
            case BEYOND_MAX_STAKE_LIMIT:
                errorMessage = context.getString(StringIds.bettingslip_error_beyondMaxStakeLimit);
                break;
            case USER_CANNOT_BET:
                errorMessage = context.getString(StringIds.bettingslip_error_userCannotBet);
                break;
            case BEYOND_FR_USER_DAILY_BET_LIMIT:
                errorMessage = context.getString(StringIds.bettingslip_error_beyondFrUserDailyBetLimit);
                break;
            case BEYOND_USER_MONTHLY_LOSS_LIMIT:
                errorMessage = context.getString(StringIds.bettingslip_error_beyondUserMonthlyLossLimit);
                break;
            case BEYOND_USER_WEEKLY_LOSS_LIMIT:
                errorMessage = context.getString(StringIds.bettingslip_error_beyondUserWeeklyLossLimit);
                break;
            case BEYOND_MAX_WINNING_LIMIT:
                errorMessage = context.getString(StringIds.bettingslip_error_beyondMaxWinningLimit);
                break;
            case BELOW_ODDS_MIN_LIMIT:
                errorMessage = context.getString(StringIds.bettingslip_error_belowOddsMinLimit);
                break;
            case LEGAL_PERIODIC_WAGERING_LIMIT_EXCEEDED:
                errorMessage = context.getString(StringIds.bettingslip_error_legalPeriodicWageringLimitExceeded);
                break;
            // Catches every code without a case above, including unknown values from the server.
            default:
                errorMessage = context.getString(StringIds.bettingslip_error_unManagedError);
                break;
        }
        return errorMessage;
    }

    /**
     * The resource string is used as a java.util.Formatter pattern with amount as its only
     * argument, in the default locale. For the default branch the amount is ignored and the plain
     * unmanaged-error text is returned.
     */
    public static String getFormattedErrorMessage(Context context , @BetErrorCode int betErrorCode , double amount) {
        String errorMessage;

        switch (betErrorCode) {
            case COMBINED_ODDS_TOO_HIGH:
                errorMessage = String.format(context.getString(StringIds.bettingslip_error_combinedOddsTooHigh), amount);
                break;
            case BEYOND_USER_BET_LIMIT:
                errorMessage = String.format(context.getString(StringIds.bettingslip_error_beyondUserBetLimit), amount);
                break;
            case BEYOND_MAX_STAKE_LIMIT_WITH_ALLOWED_MAX_AMOUNT:
                errorMessage = String.format(context.getString(StringIds.bettingslip_error_legalMaximumStakeLimitExceeded), amount);
                break;
            case BELOW_CURRENCY_MIN_BET_LIMIT:
                errorMessage = String.format(context.getString(StringIds.bettingslip_error_belowCurrencyMinBetLimit), amount);
                break;
            // Same template as the 171 case, so both codes render identically for the same amount.
            case LEGAL_MAXIMUM_STAKE_LIMIT_EXCEEDED:
                errorMessage = String.format(context.getString(StringIds.bettingslip_error_legalMaximumStakeLimitExceeded), amount);
                break;
            // Unlike the formatted cases, this branch does not call String.format, so any
            // placeholder in that resource would stay literal.
            default:
                errorMessage = context.getString(StringIds.bettingslip_error_unManagedError);
                break;
        }
        return errorMessage;
    }
}
