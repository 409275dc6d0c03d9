/*
 * Finds the empty view, the list and the refresh layout in the fragment's inflated layout and
 * assigns them to its fields; unbind later sets them back to null. The fragment creates this
 * binding through ButterKnife.bind in onCreateView and calls unbind in onDestroyView.
 */
package com.jaldavex.androidsportmodule.features.main.mybets.cashout;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldavex.androidsportmodule.core.ui.widget.EmptyView;

import app.res.dimen.ViewIds;

public class MyBetsCashoutFragment_ViewBinding implements Unbinder {
    private MyBetsCashoutFragment target;

    public MyBetsCashoutFragment_ViewBinding(MyBetsCashoutFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing from the layout or has another view
        // type, so a layout lacking any of the three views fails at bind time.
        target.mEmptyView = Utils.findRequiredViewAsType(source, ViewIds.cashout_empty_view, "field 'mEmptyView'", EmptyView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, ViewIds.cashout_list, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, ViewIds.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MyBetsCashoutFragment t = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            t.mEmptyView = null;
            t.mRecyclerView = null;
            t.mRefreshLayout = null;
        }
    }
}
