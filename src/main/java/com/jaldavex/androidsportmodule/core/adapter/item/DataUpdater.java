/*
 * Swaps new rows into an OddViewAdapter, diffing against the current rows when there are any, and
 * then runs an optional callback.
 */
package com.jaldavex.androidsportmodule.core.adapter.item;

import com.jaldavex.androidsportmodule.core.adapter.OddViewAdapter;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;
import java.util.concurrent.Callable;

public class DataUpdater {

    public static void update(List<AdapterItem> newData, OddViewAdapter adapter, Callable callbackAfterUpdate) {

        List oldList = adapter.getData();

        // With nothing shown yet there is nothing to diff, so the rows are set directly.
        if (oldList.isEmpty()) {
            adapter.setData(newData);
            runCallback(callbackAfterUpdate);

            return;
        }

        // The diff is computed while getData still returns the old rows, and it is dispatched only
        // after updateData, so rebinds read the new rows.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new EventDiffCallback(oldList, newData));

        adapter.updateData(newData);

        result.dispatchUpdatesTo(adapter);

        runCallback(callbackAfterUpdate);
    }

    private static void runCallback(Callable callbackAfterUpdate) {
        if (callbackAfterUpdate != null) {
            try {
                callbackAfterUpdate.call();
            } catch (Exception e) {
                // A failing callback is logged and not rethrown, so the update itself still counts
                // as done.
                timber.log.Timber.e(e);
            }
        }
    }
}
