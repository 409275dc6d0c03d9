/*
 * Callback for clicks on a competition event row, carrying the clicked view and ids.
 */
package com.jaldavex.androidsportmodule.features.competition.events;

import android.view.View;

public interface EventClickListener {
    void onEventClick(View v, long eventId, final long betOfferId, final boolean isLive);
}
