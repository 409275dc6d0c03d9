/*
 * Binds the fragment's four view fields to views in the inflated layout and clears them again on
 * unbind. The fragment calls unbind from onDestroyView, after which these fields are null until
 * the next view is bound.
 */
package com.jaldavex.androidsportmodule.features.main.mybets.ended;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.res.dimen.ViewIds;

import com.jaldavex.androidsportmodule.core.ui.widget.EmptyView;

public class MyBetsEndedFragment_ViewBinding implements Unbinder {
  private MyBetsEndedFragment target;

  public MyBetsEndedFragment_ViewBinding(MyBetsEndedFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the layout lacks the id or the view has a different
    // type.
    target.mEmptyView = Utils.findRequiredViewAsType(source, ViewIds.ended_bet_empty_view, "field 'mEmptyView'", EmptyView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, ViewIds.ended_bet_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, ViewIds.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mProgressBarBottom = Utils.findRequiredViewAsType(source, ViewIds.progressBarBottom, "field 'mProgressBarBottom'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    MyBetsEndedFragment target = this.target;
    // A second unbind fails because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmptyView = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mProgressBarBottom = null;
  }
}
