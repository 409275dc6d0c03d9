/*
 * DiffUtil callback for lists of AdapterItem that matches items by getId and compares their
 * contents with equals. For UiSportEvent rows it also builds a payload of odds moves on the main
 * market, so holders can mark rising or falling odds. SportEventDiffCallback reuses that builder.
 */
package com.jaldavex.androidsportmodule.core.adapter.item;

import android.os.Bundle;

import androidx.recyclerview.widget.DiffUtil;

import com.jaldavex.androidsportmodule.domain.models.MarketSelection;
import com.jaldavex.androidsportmodule.domain.models.UiSportEvent;

import java.util.List;

public class EventDiffCallback<T extends AdapterItem> extends DiffUtil.Callback {

    private List<T> oldList;

    private List<T> newList;

    public EventDiffCallback(List<T> oldList, List<T> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getNewListSize() {
        return newList != null ? newList.size() : 0;
    }

    @Override
    public int getOldListSize() {
        return oldList != null ? oldList.size() : 0;
    }

    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        // Only the old row's type is checked; the new row at a matched position must also be a
        // UiSportEvent, or the cast throws.
        if (oldList.get(oldItemPosition) instanceof UiSportEvent) {
            UiSportEvent newEvent = (UiSportEvent) newList.get(newItemPosition);
            UiSportEvent oldEvent = (UiSportEvent) oldList.get(oldItemPosition);

            return buildOddsPayload(oldEvent, newEvent);
        }

        // A null payload makes DiffUtil request a full rebind of the row.
        return null;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return newList.get(newItemPosition).equals(oldList.get(oldItemPosition));
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return newList.get(newItemPosition).getId() == oldList.get(oldItemPosition).getId();
    }

    public static Bundle buildOddsPayload(UiSportEvent oldEvent, UiSportEvent newEvent) {
        Bundle b = new Bundle();

        // Odds are compared only when both events have the same main market with the same
        // selection count, and selections are paired by list index.
        if (oldEvent.hasMainMarket()
                && newEvent.hasMainMarket()
                && oldEvent.getMainMarketId() == newEvent.getMainMarketId()
                && oldEvent.getSelectionCount() == newEvent.getSelectionCount()) {
            for (int i = 0; i < newEvent.getSelectionCount(); i++) {
                MarketSelection oldSelection = oldEvent.getMainSelections().get(i);
                MarketSelection newSelection = newEvent.getMainSelections().get(i);

                // For example, selection 55 going from 1.80 to 2.10 stores "55" mapped to
                // INCREASE; unchanged odds add no entry.
                if (newSelection.getOdds() > oldSelection.getOdds()) {
                    b.putSerializable(Long.toString(newSelection.getId()), MarketSelection.OddsStatus.INCREASE);
                } else if (newSelection.getOdds() < oldSelection.getOdds()) {
                    b.putSerializable(Long.toString(newSelection.getId()), MarketSelection.OddsStatus.DECREASE);
                }
            }
        }

        // Null when no odd moved, so callers can skip a payload.
        return b.isEmpty() ? null : b;
    }
}
