/*
 * Contract for a filter view that emits clicked FilterUi items, takes the selected filter and a
 * click listener, and consumes a stream of MatchEventSelection values.
 */
package com.jaldavex.androidsportmodule.features.match;

import android.view.View;

import com.jaldavex.androidsportmodule.features.filter.FilterUi;

import io.reactivex.Observable;

public interface MatchFilterView {
    void setOnFilterClickListener(View.OnClickListener listener);

    View getView();

    Observable<FilterUi> getFilterItemClick();

    void setSelectedFilter(FilterUi filterUi);

    void showMatchEvents(Observable<MatchEventSelection> eventObservable);
}
