/*
 * Pairs an event id with an optional UiSportEvent; the one-argument constructor leaves the event
 * null, so callers of getEvent must handle null.
 */
package com.jaldavex.androidsportmodule.features.match;

import com.jaldavex.androidsportmodule.domain.models.UiSportEvent;

public class MatchEventSelection
{
    private int eventId;
    private UiSportEvent event;

    public UiSportEvent getEvent()
    {
        return event;
    }

    public int getEventId()
    {
        return eventId;
    }

    public MatchEventSelection(int eventId)
    {

        this.eventId = eventId;
    }

    public MatchEventSelection(int eventId, UiSportEvent event)
    {
        this.eventId = eventId;
        this.event = event;
    }
}
