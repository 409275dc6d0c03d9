/*
 * A stateless RxJava Function, shared as one INSTANCE, that casts each item to
 * PlaceBetsResponseSummary and passes it to a static hook on MultipleBettingSlipViewModel. It then
 * emits the same object; any other item type fails the cast.
 */
package com.jaldavex.androidsportmodule.features.bettingslip.multiple;

import com.jaldavex.androidsportmodule.domain.placebet.models.PlaceBetsResponseSummary;

import io.reactivex.functions.Function;

public final class PlaceBetSummaryMapper implements Function {

    public static final PlaceBetSummaryMapper INSTANCE = new PlaceBetSummaryMapper();

    private PlaceBetSummaryMapper() {
        // Singleton
    }

    @Override
    public final Object apply(Object response) throws Exception {
        PlaceBetsResponseSummary placeBetsResponse = (PlaceBetsResponseSummary) response;
        MultipleBettingSlipViewModel.access$2300(placeBetsResponse);
        return placeBetsResponse;
    }


}
