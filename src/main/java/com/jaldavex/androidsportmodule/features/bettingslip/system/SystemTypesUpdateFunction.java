package com.jaldavex.androidsportmodule.features.bettingslip.system;

import io.reactivex.functions.Function;

public final class SystemTypesUpdateFunction implements Function {
    private final SystemBetPresenter presenter;

    public SystemTypesUpdateFunction(SystemBetPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Updates the presenter's system types as a side effect and returns the same model unchanged.
     * Any input that is not a SystemBetSlip throws ClassCastException.
     */
    @Override
    public final Object apply(Object o) {
        SystemBetPresenter presenter = this.presenter;
        SystemBetSlip model = (SystemBetSlip) o;
        presenter.updateSystemTypes(model);
        return model;
    }
}
