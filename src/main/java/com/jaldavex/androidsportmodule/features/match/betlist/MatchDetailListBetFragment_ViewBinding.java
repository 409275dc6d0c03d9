/*
 * ButterKnife binding for MatchDetailListBetFragment: the constructor looks up three required
 * views by id in the inflated view and assigns them to the fragment's fields. unbind nulls those
 * fields and drops the target, which the fragment does in onDestroyView.
 */
package com.jaldavex.androidsportmodule.features.match.betlist;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.res.dimen.ViewIds;

public class MatchDetailListBetFragment_ViewBinding implements Unbinder {
  private MatchDetailListBetFragment target;

  public MatchDetailListBetFragment_ViewBinding(MatchDetailListBetFragment target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, ViewIds.match_page_refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, ViewIds.match_page_market_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, ViewIds.match_page_coordinator, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    MatchDetailListBetFragment target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mCoordinatorLayout = null;
  }
}
