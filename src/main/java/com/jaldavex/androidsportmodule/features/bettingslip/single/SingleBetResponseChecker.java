/*
 * Passes a place-bets response summary through unchanged when PlaceBetApiErrorChecker returns no
 * error for it, and otherwise throws the SubmitBetException it returns. Used as a map stage, it
 * turns an API-level failure into an error on the stream.
 */
package com.jaldavex.androidsportmodule.features.bettingslip.single;

import com.jaldavex.androidsportmodule.domain.placebet.PlaceBetApiErrorChecker;
import com.jaldavex.androidsportmodule.domain.placebet.models.PlaceBetsResponseSummary;
import com.jaldavex.androidsportmodule.features.bettingslip.SubmitBetException;

import io.reactivex.functions.Function;

public final class SingleBetResponseChecker implements Function<PlaceBetsResponseSummary, PlaceBetsResponseSummary> {
    /**
     * It holds no state, so one shared instance serves every caller, and the private constructor
     * keeps it the only one.
     */
    public static final  SingleBetResponseChecker INSTANCE = new SingleBetResponseChecker();

    private SingleBetResponseChecker() {
    }

    @Override
    public final PlaceBetsResponseSummary apply(PlaceBetsResponseSummary placeBetsResponseSummary) throws Exception {
        PlaceBetsResponseSummary response = placeBetsResponseSummary;
        SubmitBetException exception = PlaceBetApiErrorChecker.checkApiResponse(response, "single_bet", true);
        if (exception != null) {
            throw exception;
        }
        return response;
    }
}
