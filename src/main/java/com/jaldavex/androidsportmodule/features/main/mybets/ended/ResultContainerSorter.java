/*
 * Sorts the selections of every placed bet in a result container in place and returns that same
 * container, as the map step of MyBetsEndedPresenter.
 */
package com.jaldavex.androidsportmodule.features.main.mybets.ended;

import com.jaldavex.androidsportmodule.domain.models.ResultContainer;
import com.jaldavex.androidsportmodule.domain.mybets.model.PlacedBet;

import io.reactivex.functions.Function;

public final class ResultContainerSorter implements Function<ResultContainer<PlacedBet>, ResultContainer<PlacedBet>> {

    public static final ResultContainerSorter INSTANCE = new ResultContainerSorter();

    private ResultContainerSorter(){
    }

    @Override
    public ResultContainer<PlacedBet> apply(ResultContainer<PlacedBet> resultContainer) {
        // Each bet is sorted on its own, and the order of the bets in the list is left as it is.
        for (PlacedBet placedBet : resultContainer.getResults()) {
            placedBet.sortBetSelectionsChronologically();
        }
        return resultContainer;
    }
}
