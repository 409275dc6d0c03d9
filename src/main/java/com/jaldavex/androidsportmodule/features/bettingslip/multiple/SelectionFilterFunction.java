/*
 * An RxJava Function that maps each Boolean to the list given at construction, first handing both
 * to MultipleBettingSlipViewModel.passList; every emission returns that same list instance.
 */
package com.jaldavex.androidsportmodule.features.bettingslip.multiple;

import java.util.List;

import io.reactivex.functions.Function;

public final class SelectionFilterFunction implements Function {
    public SelectionFilterFunction(List allBetSelection) {
        selections = allBetSelection;
    }


    private final List selections;

    @Override
    public final Object apply(Object aBoolean) throws Exception {
        List selections = this.selections;
        MultipleBettingSlipViewModel.passList(selections, (Boolean) aBoolean);
        return selections;
    }

}
