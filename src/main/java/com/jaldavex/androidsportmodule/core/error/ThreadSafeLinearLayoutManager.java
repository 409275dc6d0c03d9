/*
 * A LinearLayoutManager for RecyclerView that turns off predictive item animations and catches
 * IndexOutOfBoundsException during child layout, logging it through Timber so that the failed
 * layout pass is skipped.
 */
package com.jaldavex.androidsportmodule.core.error;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ThreadSafeLinearLayoutManager extends LinearLayoutManager {

    public ThreadSafeLinearLayoutManager(Context context) {
        super(context);
    }

    public ThreadSafeLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Returning false makes RecyclerView skip the pre-layout pass used for predictive animations.
     */
    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // Log the layout failure instead of crashing
            timber.log.Timber.e(e);
        }
    }
}
