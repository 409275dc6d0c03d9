/*
 * Holds one competition as deserialized data and turns its event list into domain and UI shapes.
 * getCompetition derives a Competition from the name and sport. mapEventsWithCompetition writes
 * that competition and the name into every unified event and its markets. getUnifiedMarketData
 * flattens the events into one row per market. Both loops read events through getUnifiedEvents,
 * which never returns null, so a response without events simply yields nothing.
 */
package com.jaldavex.androidsportmodule.domain.competition;

import com.jaldavex.androidsportmodule.core.mapping.SportEventMapper;
import com.jaldavex.androidsportmodule.domain.models.Competition;
import com.jaldavex.androidsportmodule.domain.models.Market;
import com.jaldavex.androidsportmodule.domain.models.Sport;
import com.jaldavex.androidsportmodule.domain.models.SportEvent;
import com.jaldavex.androidsportmodule.domain.models.UiSportEvent;
import com.jaldavex.androidsportmodule.features.match.betlist.UiMarketData;

import java.util.ArrayList;
import java.util.List;

public class CompetitionResponse {

    private int id;
    private String name;
    private int position;
    private Sport sport;
    private String relativeDesktopUrl;

    private List<SportEvent> unifiedEvents;

    private List<SportEvent> preLiveEvents;

    /**
     * Builds a new Competition on every call. Position is always set to 0 whatever the position
     * field holds, and sportId stays unset when sport is null.
     */
    public Competition getCompetition() {
        Competition competition = new Competition();
        competition.setName(getName());
        competition.setSport(getSport());
        if (getSport() != null) {
            competition.setSportId(getSport().getId());
        }
        competition.setPosition(0);
        return competition;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getPosition() {
        return position;
    }

    /**
     * Unlike getUnifiedEvents, this returns null when no list was set.
     */
    public List<SportEvent> getPreLiveEvents() {
        return preLiveEvents;
    }

    public String getRelativeDesktopUrl() {
        return relativeDesktopUrl;
    }

    public Sport getSport() {
        return sport;
    }

    public List<SportEvent> getUnifiedEvents() {

        // The empty list is kept in the field, so later calls return that same list instance.
        if (unifiedEvents == null) {
            unifiedEvents = new ArrayList<>();
        }
        return unifiedEvents;
    }

    public List<UiMarketData> getUnifiedMarketData() {
        List<UiSportEvent> uiSportEvents = SportEventMapper.toUiSportEvents(getUnifiedEvents());
        List<UiMarketData> uiMarketDataList = new ArrayList<>();

        // Each event contributes one entry per market. For example, two mapped events with 3 and 0
        // markets give 3 entries. Events that map to null or have null markets are skipped.
        for(UiSportEvent uiSportEvent : uiSportEvents) {
            if(uiSportEvent != null && uiSportEvent.getMarkets() != null) {
                for (Market market : uiSportEvent.getMarkets()) {
                    uiMarketDataList.add(new UiMarketData(uiSportEvent, market));
                }
            }
        }

        return uiMarketDataList;
    }

    public void mapEventsWithCompetition() {
        // The Competition is built once before the loop, so every event ends up sharing the same
        // instance.
        Competition competition = getCompetition();
        for (SportEvent event : getUnifiedEvents()) {
            event.setCompetition(competition);

            if(event.getMarkets() != null) {
                for(Market market : event.getMarkets()) {
                    market.setCompetitionName(getName());
                }
            }
        }
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setPreLiveEvents(List<SportEvent> preLiveEvents) {
        this.preLiveEvents = preLiveEvents;
    }

    public void setRelativeDesktopUrl(String relativeDesktopUrl) {
        this.relativeDesktopUrl = relativeDesktopUrl;
    }

    public void setSport(Sport sport) {
        this.sport = sport;
    }

    public void setUnifiedEvents(List<SportEvent> unifiedEvents) {
        this.unifiedEvents = unifiedEvents;
    }
}
