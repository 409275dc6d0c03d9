package com.jaldavex.androidsportmodule.features.main.mybets.ended;

import com.jaldavex.androidsportmodule.domain.models.ResultContainer;
import com.jaldavex.androidsportmodule.domain.mybets.model.PlacedBet;

import m.c.h0.i_2;

/**
 * Stateless, so a single shared INSTANCE is used. Sorts each bet's selections in place and returns
 * the same container, not a copy.
 */
public final class ResultContainerSorter implements i_2<ResultContainer<PlacedBet>, ResultContainer<PlacedBet>> {

    public static final ResultContainerSorter INSTANCE = new ResultContainerSorter();

    private ResultContainerSorter(){
    }

    @Override
    public ResultContainer<PlacedBet> apply(ResultContainer<PlacedBet> resultContainer) {
        for (PlacedBet placedBet : resultContainer.getResults()) {
            placedBet.sortBetSelectionsChronologically();
        }
        return resultContainer;
    }
}
