/*
 * Decides how one competition event row looks by driving the view holder. render first clears the
 * date and background left from a recycled row, then picks corner backgrounds from the event's
 * first and last flags. Only the first event of a group shows a date line, either a live label or
 * the event time. It then binds a live or prelive event view.
 */
package com.jaldavex.androidsportmodule.features.competition.events;

import android.content.Context;

import com.jaldavex.androidsportmodule.domain.models.SportEventWrapper;
import com.jaldavex.androidsportmodule.domain.models.UiSportEvent;
import com.jaldavex.androidusermodule.core.helper.DateHelper;

import app.res.dimen.StringIds;

class CompetitionEventRenderer {

    private final CompetitionEventViewHolder holder;
    private final Context context;

    CompetitionEventRenderer(final CompetitionEventViewHolder holder, final Context context) {
        this.holder = holder;
        this.context = context;
    }

    void render(SportEventWrapper event) {
        holder.hideDate();
        holder.resetBackground();
        if (event.isFirst()) {
            holder.setTopCornerBackground();
            bindDate(event.getSportEvent());
        }
        if (event.isLast()) {
            holder.setBottomCornerBackground();
        }
        // A single-event group passes both earlier checks first, so this round-corner background
        // replaces the bottom one, while the bottom margin and hidden divider set there remain.
        if (event.isFirst() && event.isLast()) {
            holder.setRoundCornerBackground();
        }
        bindEvent(event.getSportEvent());
    }

    private void bindDate(final UiSportEvent event) {
        if (event.isLive()) {
            holder.setDateText(context.getString(StringIds.live));
        } else {
            holder.setDateText(DateHelper.getTime(event.getDate()));
        }
    }

    private void bindEvent(final UiSportEvent event) {
        if (event.isLive()) {
            holder.showLiveEvent(event);
        } else {
            holder.showPreliveEvent(event);
        }
    }

}
