package com.jaldavex.androidsportmodule.features.match;

import android.view.View;

import com.jaldavex.androidsportmodule.features.filter.FilterUi;

import m.c.q_2;

public interface MatchFilterView {
    void setOnFilterClickListener(View.OnClickListener listener);

    View getView();

    q_2<FilterUi> getFilterItemClick();

    void setSelectedFilter(FilterUi filterUi);

    /**
     * Each MatchEventSelection carries an id and may or may not carry an event.
     */
    void showMatchEvents(q_2<MatchEventSelection> eventObservable);
}
