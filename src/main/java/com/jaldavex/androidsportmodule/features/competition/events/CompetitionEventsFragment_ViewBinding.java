/*
 * Binds the fragment's refresh layout and event list by id from its layout, failing at once if
 * either id is missing or has the wrong type. unbind nulls both fields and throws on a second
 * call, so the fragment must clear scroll listeners before calling it.
 */
package com.jaldavex.androidsportmodule.features.competition.events;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.res.dimen.ViewIds;

public class CompetitionEventsFragment_ViewBinding implements Unbinder {
  private CompetitionEventsFragment target;

  public CompetitionEventsFragment_ViewBinding(CompetitionEventsFragment target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, ViewIds.competition_events_refresh_layout,
        "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, ViewIds.competition_events_list,
        "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CompetitionEventsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
