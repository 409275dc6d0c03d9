package com.jaldavex.androidsportmodule.core.mapping;

import com.jaldavex.androidsportmodule.domain.models.SportEvent;
import com.jaldavex.androidsportmodule.domain.models.UiSportEvent;

import java.util.ArrayList;
import java.util.List;

public class SportEventMapper {

    /**
     * A null input gives an empty list, never null. Each event becomes one UiSportEvent, and the
     * order is kept.
     */
    public static List<UiSportEvent> toUiSportEvents(List<SportEvent> sportEvents) {
        List<UiSportEvent> uiSportEvents = new ArrayList<>();
        if (sportEvents != null) {
            for (SportEvent sportEvent : sportEvents) {
                uiSportEvents.add(new UiSportEvent(sportEvent));
            }
        }
        return uiSportEvents;
    }
}
