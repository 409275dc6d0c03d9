/*
 * Holds ButterKnife's view bindings for CompetitionOutrightFragment. The constructor looks up the
 * refresh layout and the list in the inflated view by id and stores them in the fragment's fields,
 * and unbind clears them. Utils.findRequiredViewAsType throws if either view is missing or has the
 * wrong type.
 */
package com.jaldavex.androidsportmodule.features.competition.outrights;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.res.dimen.ViewIds;

public class CompetitionOutrightFragment_ViewBinding implements Unbinder {
    private CompetitionOutrightFragment target;

    public CompetitionOutrightFragment_ViewBinding(CompetitionOutrightFragment target, View source) {
        this.target = target;

        target.mRefreshLayout = Utils.findRequiredViewAsType(source, ViewIds.competition_outrights_refresh_layout,
                "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, ViewIds.competition_outrights_list, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CompetitionOutrightFragment target = this.target;
        // unbind works only once: a second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
