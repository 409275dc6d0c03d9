/*
 * DiffUtil callback for a mixed list of title rows and wrapped sport events. Any two titles count
 * as the same item, and events match by event id; equals decides whether content changed. For
 * changed rows the payload is a Bundle: the new title text for titles, or the odds-direction flags
 * from EventDiffCallback.buildOddsPayload for events, re-keyed with the event id.
 */
package com.jaldavex.androidsportmodule.core.adapter.diff;

import android.os.Bundle;

import androidx.recyclerview.widget.DiffUtil;

import com.jaldavex.androidsportmodule.core.adapter.item.EventDiffCallback;
import com.jaldavex.androidsportmodule.domain.models.SportEventWrapper;
import com.jaldavex.androidusermodule.android.recycler.ListItem;
import com.jaldavex.androidusermodule.android.recycler.TitleModel;

import java.util.List;
import java.util.Locale;

public class SportEventDiffCallback extends DiffUtil.Callback {

    private List<ListItem> oldList;

    private List<ListItem> newList;

    public SportEventDiffCallback(List<ListItem> oldList, List<ListItem> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getNewListSize() {
        // A null list reads as size 0, so DiffUtil asks for no positions in it and the get calls
        // below are not reached for it.
        return newList != null ? newList.size() : 0;
    }

    @Override
    public int getOldListSize() {
        return oldList != null ? oldList.size() : 0;
    }

    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {

        // Both rows are titles, so only the new title text is sent and the holder can rebind just
        // its label.
        if (oldList.get(oldItemPosition) instanceof TitleModel && newList.get(newItemPosition) instanceof TitleModel) {
            Bundle b = new Bundle();
            b.putString("title", ((TitleModel) newList.get(newItemPosition)).getTitle());
            return b;
        }

        return buildChangePayload(oldItemPosition, newItemPosition);
    }

    private Object buildChangePayload(int oldPosition, int newPosition) {
        // For rows that are not both event wrappers, this stays an empty Bundle rather than null.
        Bundle b = new Bundle();

        if (newList.get(newPosition) instanceof SportEventWrapper && oldList.get(oldPosition) instanceof SportEventWrapper) {
            SportEventWrapper oldSportEventWrapper = (SportEventWrapper) oldList.get(oldPosition);
            SportEventWrapper newSportEventWrapper = (SportEventWrapper) newList.get(newPosition);

            final Bundle oddsPayload = EventDiffCallback.buildOddsPayload(oldSportEventWrapper.getSportEvent(),
                    newSportEventWrapper.getSportEvent());

            // Null means no main-market odd moved, leaving the Bundle empty.
            if (oddsPayload != null) {
                for (String key : oddsPayload.keySet()) {
                    // Each selection flag is copied under a combined key; for example, event 42
                    // and selection key "1001" give "42#1001".
                    b.putSerializable(formatPayloadKey(key, newSportEventWrapper.getSportEvent().getId()),
                            oddsPayload.getSerializable(key));
                }
            }
        }

        return b;
    }

    // Prefixes the selection key with the event id so payloads of different events do not collide
    private String formatPayloadKey(String key, long eventId) {
        return String.format(Locale.getDefault(), "%d%s%s", eventId, "#", key);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return newList.get(newItemPosition).equals(oldList.get(oldItemPosition));
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        ListItem oldItem = oldList.get(oldItemPosition);
        ListItem newItem = newList.get(newItemPosition);
        // Any two titles match, so a renamed title is treated as a content change with a payload,
        // not as a remove plus insert.
        if (oldItem instanceof TitleModel && newItem instanceof TitleModel) {
            return true;
        }
        if (oldItem instanceof SportEventWrapper && newItem instanceof SportEventWrapper) {
            long oldId = ((SportEventWrapper) oldItem).getSportEvent().getId();
            long newId = ((SportEventWrapper) newItem).getSportEvent().getId();
            return oldId == newId;
        }
        // Rows of other or mismatched types match only when they are equal.
        return newItem.equals(oldItem);
    }
}
