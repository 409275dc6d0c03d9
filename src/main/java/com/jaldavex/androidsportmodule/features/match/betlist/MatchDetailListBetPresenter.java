/*
 * The presenter for the market list. It relays selection events through a PublishSubject, decides
 * whether a new event needs a header rebuild, forwards refreshes to MatchManager, and maps markets
 * to list rows. A PublishSubject does not replay, so subscribers receive only items posted after
 * they subscribe.
 */
package com.jaldavex.androidsportmodule.features.match.betlist;

import com.jaldavex.androidsportmodule.domain.match.MatchManager;
import com.jaldavex.androidsportmodule.domain.models.Market;
import com.jaldavex.androidsportmodule.domain.models.UiSportEvent;
import com.jaldavex.androidsportmodule.features.match.MatchEventSelection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;

public class MatchDetailListBetPresenter {
    private PublishSubject<MatchEventSelection> eventsSubject = PublishSubject.create();
    private final MatchManager matchManager;
    @Inject
    public MatchDetailListBetPresenter(MatchManager matchManager) {
        this.matchManager = matchManager;
    }

    public void postItem(MatchEventSelection selected){
        eventsSubject.onNext(selected);
    }

    public Observable<MatchEventSelection> observeItems() {
        return eventsSubject;
    }

    /**
     * Example: no old event gives true; pre-live to live gives true; live to live gives false.
     */
    public boolean hasLiveStateChanged(UiSportEvent oldEvent, UiSportEvent sportEvent) {
        return oldEvent == null || oldEvent.isLive() != sportEvent.isLive();
    }

    public void refresh() {
        matchManager.forceRefresh();
    }

    /**
     * One row per market in the same order, each paired with the event; no markets give an empty
     * list.
     */
    public List<UiMarketData> createItems(UiSportEvent sportEvent) {
        List<Market> markets = sportEvent.getMarkets();
        List<UiMarketData> data = new ArrayList<>(markets.size());
        for(Market m:markets){
            data.add(new UiMarketData(sportEvent, m));
        }
        return data;
    }
}
