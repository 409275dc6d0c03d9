package com.jaldavex.androidsportmodule.domain.models;

import java.util.List;

/**
 * One page of results. An update result replaces what was shown (a fresh first page); otherwise
 * the results hold the earlier pages merged with the new one.
 */
public class ResultContainer<T> {

    private final boolean isUpdateResult;
    private final List<T> results;

    public ResultContainer(boolean isUpdateResult, List<T> results) {
        this.isUpdateResult = isUpdateResult;
        this.results = results;
    }

    public boolean isUpdateResult() {
        return isUpdateResult;
    }

    public List<T> getResults() {
        return results;
    }
}
