/*
 * Wraps the presenter's addCombinations as an RxJava Function so it can be used as a map step on
 * SystemBetSlip streams.
 */
package com.jaldavex.androidsportmodule.features.bettingslip.system;

import io.reactivex.functions.Function;

public final class SystemCombinationsMapper implements Function {
    private final SystemBetPresenter presenter;

    public SystemCombinationsMapper(SystemBetPresenter systemBetPresenter) {
        this.presenter = systemBetPresenter;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object slip) {
        // Inputs that are not a SystemBetSlip fail with a ClassCastException.
        return this.presenter.addCombinations((SystemBetSlip) slip);
    }
}
