/*
 * Exception that records why a bet submission failed, as a numeric mode plus an optional error
 * code and message. When built from a response summary, it takes the code and message only if the
 * summary holds exactly one error. The other constructors take the mode and details directly. The
 * public reoffer fields are not set by any constructor and are left for callers to fill.
 */
package com.jaldavex.androidsportmodule.features.bettingslip;

import com.jaldavex.androidsportmodule.domain.bettingslip.models.BettingSlipSelection;
import com.jaldavex.androidsportmodule.domain.placebet.models.BetError;
import com.jaldavex.androidsportmodule.domain.placebet.models.PlaceBetsResponse;
import com.jaldavex.androidsportmodule.domain.placebet.models.PlaceBetsResponseSummary;
import com.jaldavex.androidsportmodule.domain.reoffer.ReOfferData;
import com.jaldavex.androidsportmodule.domain.reoffer.ReOfferType;

import java.util.List;

/**
 * Exception that is thrown as a result of a failure to submit a bet
 */
public class SubmitBetException extends Exception {
    private PlaceBetsResponseSummary mResponseSummary;
    private List<BettingSlipSelection> mBettingSlipSelections;

    private int mBetErrorCode;
    private String mBetErrorMessage;

    /**
     * The summary constructor sets 3 or 5; the int constructors store whatever mode they are
     * given.
     */
    private int mExceptionMode;
    public PlaceBetsResponse reOfferResponseInError;
    public ReOfferData reOfferData;
    public ReOfferType reOfferType;

    public SubmitBetException(PlaceBetsResponseSummary summary,
                              final List<BettingSlipSelection> bettingSlipSelections) {
        mResponseSummary = summary;
        mBettingSlipSelections = bettingSlipSelections;
        // One error gives mode 3 with that error's code and user message. Zero or several errors
        // give mode 5, leaving the code at 0 and the message null.
        if (summary.getErrors().size() == 1) {
            PlaceBetsResponse errResp = summary.getErrors()
                    .get(0);
            BetError betErr = errResp.getBetError();
            mBetErrorCode = betErr.getCode();
            mBetErrorMessage = betErr.getUserMessage();
            mExceptionMode = 3;
        } else {
            mExceptionMode = 5;
        }

    }

    public int getBetErrorCode() {
        return mBetErrorCode;
    }

    public String getBetErrorMessage() {
        return mBetErrorMessage;
    }

    public int getExceptionMode() {
        return mExceptionMode;
    }

    public SubmitBetException(final int exceptionMode) {
        mExceptionMode = exceptionMode;
    }

    /**
     * A null betCode is stored as 0, the same as the field's default when no code is known.
     */
    public SubmitBetException(final int exceptionMode, final String message, final Integer betCode) {
        mExceptionMode = exceptionMode;
        mBetErrorMessage = message;
        mBetErrorCode = betCode == null ? 0 : betCode;
    }

    @Override
    public String toString() {
        // Includes only the code, message and mode; the summary, selections and reoffer fields are
        // left out.
        return "SubmitBetException{" + "mBetErrorCode=" + mBetErrorCode + ", mBetErrorMessage='" + mBetErrorMessage + '\'' + ", mExceptionMode=" + mExceptionMode + '}';
    }
}
