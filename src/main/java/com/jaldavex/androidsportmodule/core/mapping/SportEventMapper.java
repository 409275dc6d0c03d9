/*
 * Static helpers that convert domain sport events to UI events and reorder their markets and
 * selections in place. Each sort method changes the event it is given and returns that same
 * object, so calls can be chained.
 */
package com.jaldavex.androidsportmodule.core.mapping;

import com.jaldavex.androidsportmodule.domain.models.SportEvent;
import com.jaldavex.androidsportmodule.domain.models.UiSportEvent;

import com.jaldavex.androidsportmodule.domain.models.Market;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SportEventMapper {

    /**
     * A null list gives an empty list, never null; the output keeps the input order, with one
     * UiSportEvent per element.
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

    /**
     * Orders the event's markets by their position.
     */
    public static SportEvent sortMarket(SportEvent sportEvent) {
        if (sportEvent.getMarkets() != null) {
            // Sorts the event's own list, so that list must be mutable. Markets with equal
            // positions keep their relative order because Collections.sort is stable.
            Collections.sort(sportEvent.getMarkets(), (m1, m2) -> Integer.compare(m1.getPosition(), m2.getPosition()));
        }
        return sportEvent;
    }

    /**
     * Orders each market's selections by column, then line.
     */
    public static SportEvent sortMarketSelections(SportEvent sportEvent) {
        if (sportEvent.getMarkets() != null) {
            for (Market market : sportEvent.getMarkets()) {
                if (market.getSelections() != null) {
                    // The ordering itself is done by Market; markets with a null selection list
                    // are skipped.
                    market.sortSelectionWithColumnsAndLines();
                }
            }
        }
        return sportEvent;
    }
}
