package com.jaldavex.androidsportmodule.features.main.mybets.cashout;

import java.util.List;

import io.reactivex.functions.Function;

/**
 * A single shared Rx mapping function. It passes the list to CashoutPresenter.sortBetsDetails and
 * returns that same list object.
 */
public final class CashoutListMapper implements Function {
    public static final CashoutListMapper INSTANCE = new CashoutListMapper();

    private CashoutListMapper() {}

    @Override
    public final Object apply(Object obj) throws Exception {
        List result = (List) obj;
        CashoutPresenter.sortBetsDetails(result);
        return result;
    }
}
