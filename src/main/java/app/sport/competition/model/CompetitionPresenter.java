/*
 * Turns competition data from CompetitionManager into view data for a competition screen.
 * loadCompetition requests the competition, adding a week of dates when competition ids are given.
 * It maps each response into CompetitionWithEvents and retries failed attempts. Events are put
 * live first, then the rest sorted; they are marked against the betting slip, mapped to UI events
 * and grouped under date titles. Outright markets are marked and have their selections sorted.
 * Header tab choices go into a ReplaySubject, and loadRange forwards the visible list range to the
 * manager.
 */
package app.sport.competition.model;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.paging.PagingRange;
import app.util2.DateExtensionsKt;

import com.jaldavex.androidsportmodule.core.mapping.SportEventMapper;
import com.jaldavex.androidsportmodule.core.ui.listener.EndlessScrollListener;
import com.jaldavex.androidsportmodule.core.ui.widget.DisplayHeaderView;
import com.jaldavex.androidsportmodule.domain.bettingslip.BettingSlipManager;
import com.jaldavex.androidsportmodule.domain.competition.CompetitionManager;
import com.jaldavex.androidsportmodule.domain.competition.CompetitionResponse;
import com.jaldavex.androidsportmodule.domain.competition.CompetitionResponseWrapper;
import com.jaldavex.androidsportmodule.domain.models.Competition;
import com.jaldavex.androidsportmodule.domain.models.PinnedCompetition;
import com.jaldavex.androidsportmodule.domain.models.Sport;
import com.jaldavex.androidsportmodule.domain.models.SportEvent;
import com.jaldavex.androidsportmodule.domain.models.SportEventWrapper;
import com.jaldavex.androidsportmodule.domain.models.UiSportEvent;
import com.jaldavex.androidsportmodule.domain.placebet.BettingSlipHelper;
import com.jaldavex.androidsportmodule.domain.sports.SportsManager;
import com.jaldavex.androidsportmodule.features.match.betlist.UiMarketData;
import com.jaldavex.androidusermodule.android.recycler.ListItem;
import com.jaldavex.androidusermodule.android.recycler.TitleModel;
import com.jaldavex.androidusermodule.core.helper.DateHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.subjects.ReplaySubject;

public class CompetitionPresenter implements CompetitionDisplayHeaderItem, EndlessScrollListener.DataAccessor {

    /**
     * Holds only the latest value, so a subscriber that arrives after a tab change still receives
     * the most recent header action.
     */
    private ReplaySubject<CompetitionDisplayHeaderViewActionModel> headerSubject = ReplaySubject.createWithSize(1);
    private ReplaySubject<CompetitionInfo> outrightsSubject = ReplaySubject.createWithSize(1);

    private final CompetitionManager competitionManager;
    private final BettingSlipManager bettingSlipManager;
    private final SportsManager sportsManager;
    private final DateHelper dateHelper;

    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    };

    @Inject
    public CompetitionPresenter(CompetitionManager competitionManager,
                                SportsManager sportsManager,
                                BettingSlipManager bettingSlipManager,
                                DateHelper dateHelper
    ) {
        this.competitionManager = competitionManager;
        this.bettingSlipManager = bettingSlipManager;
        this.sportsManager = sportsManager;
        this.dateHelper = dateHelper;
    }

    /**
     * Live events are moved to the front before mapping, so groupByDate sees them side by side and
     * can hide repeated times within the live block.
     */
    private List<ListItem> buildCompetitionItems(CompetitionResponse response) {
        List<SportEvent> events = sortLiveFirst(response.getUnifiedEvents());
        return groupByDate(SportEventMapper.toUiSportEvents(BettingSlipHelper.markSelectedSportEvent(bettingSlipManager, events)));
    }

    /**
     * A pinned competition's name takes priority over the competition's own name. For example,
     * sport "Football" with competition "Cup" gives "Football / Cup", and an empty competition
     * name gives just "Football". With no sport the result is an empty string.
     */
    public String getTitle(Competition competition, PinnedCompetition pinnedCompetition) {
        Sport sport = competition.getSport();
        if (sport != null) {
            if (pinnedCompetition != null) {
                return formatTitle(sport.getName(), pinnedCompetition.getName());
            }
            return TextUtils.isEmpty(competition.getName()) ? sport.getName() : formatTitle(sport.getName(), competition.getName());
        }
        return "";
    }

    public void fetchSports() {
        sportsManager.forceFetchSports();
    }

    public Observable<CompetitionInfo> getOutrightsStream() {
        return  outrightsSubject;
    }

    public Observable<CompetitionDisplayHeaderViewActionModel> getHeaderStream() {
        return headerSubject;
    }

   /**
    * Each swipe-to-refresh calls forceRefreshCompetition on the manager; the method reference
    * captures the manager, not this presenter.
    */
   public SwipeRefreshLayout.OnRefreshListener getRefreshListener() {
       return competitionManager::forceRefreshCompetition;
    }

    public RecyclerView.OnScrollListener getScrollListener() {
        return scrollListener;
    }

    /**
     * Reports no further data to the endless scroll listener; list paging goes through loadRange
     * instead.
     */
    @Override
    public boolean hasMore() {
        return false;
    }

    @Override
    public void loadMore() {

    }

    /**
     * Live events keep their input order, while the rest are sorted by SportEvent's natural
     * ordering and appended. For example, [A, B live, C] becomes [B, then A and C in sorted
     * order]. blockingGet returns at once because the source is an in-memory list.
     */
    private List<SportEvent> sortLiveFirst(List<SportEvent> events) {

        List<SportEvent> live = Observable.fromIterable(events)
                .filter(SportEvent::isLive)
                .toList().blockingGet();

        List<SportEvent> notLive = Observable.fromIterable(events)
                .filter(it -> !it.isLive())
                .toList()
                .blockingGet();

        Collections.sort(notLive);

        // The list from toList is a mutable ArrayList, so the non-live events can be appended to
        // it directly.
        live.addAll(notLive);

        return live;
    }

    public Observable<CompetitionWithEvents> loadCompetition(int competitionId, int sportId, List<Integer> competitionIds) {
        // Dates are only sent when competition ids are given, covering today and the next six days.
        List<Date> dateList = getNextDays(competitionIds, 7);
        return competitionManager.getCompetition(competitionId, sportId, competitionIds, dateList)
                .map(wrapper -> toViewData(wrapper))
                .retryWhen(errors -> {
                    // The first two failures pass through take(2) and cause an immediate
                    // resubscription. The third failure reaches the last branch, which ends the
                    // returned stream with that error, so at most three attempts are made. The
                    // delayed branch only starts emitting from the second failure onward.
                    return errors
                            .take(2L)
                            .mergeWith(errors
                                    .skip(1L)
                                    .delay(1L, TimeUnit.SECONDS)
                            )
                            .mergeWith(errors
                                    .skip(2L)
                                    .flatMap(e -> Observable.<Throwable>error(e))
                            );
                });
    }

    /**
     * Returns null, not an empty list, when competitionIds is null or empty. Otherwise returns
     * daysNumber dates at the current time of day, one per day from today. For example, 3 gives
     * today, tomorrow and the day after. Zero or less gives an empty list.
     */
    public List<Date> getNextDays(List<Integer> competitionIds, int daysNumber) {
        List<Date> dateList = null;
        if (competitionIds != null && !competitionIds.isEmpty()) {
            dateList = new ArrayList<>();
            for (int i = 0; i < daysNumber; i++) {
                dateList.add(DateExtensionsKt.plus(new Date(), i, TimeUnit.DAYS));
            }
        }
        return dateList;
    }

    private String formatTitle(String sportName, String pageName) {
        return String.format("%1$s / %2$s", sportName, pageName);
    }

    /**
     * Events and outrights come from two separate responses in the wrapper and are built
     * independently, then combined with the wrapper's competition.
     */
    private CompetitionWithEvents toViewData(CompetitionResponseWrapper wrapper) {
        CompetitionResponse competitionResponse = wrapper.getCompetitionEventResponse();

        List<ListItem> competitionItems = buildCompetitionItems(competitionResponse);

        List<UiMarketData> unifiedMarketData = buildOutrights(wrapper.getCompetitionOutrightResponse());
        return new CompetitionWithEvents(wrapper.getCompetition(), competitionItems, unifiedMarketData);
    }

    /**
     * Returns the response's own list, not a copy. Each market is first marked against the betting
     * slip, then has its selections sorted.
     */
    private List<UiMarketData> buildOutrights(CompetitionResponse response) {
        List<UiMarketData> unifiedMarketData = response.getUnifiedMarketData();
        for (UiMarketData uiMarketData : unifiedMarketData) {
            BettingSlipHelper.markSelectedMarket(bettingSlipManager, uiMarketData.getMarket());
            uiMarketData.getMarket().sortSelectionWithOdds();
        }
        return unifiedMarketData;
    }

    public void onPageSelected(int position){

    }

    /**
     * The action name "onItemSelectedChange" travels with the header item, so subscribers to
     * getHeaderStream can tell this action apart.
     */
    @Override
    public void onItemSelected(DisplayHeaderView.HeaderItem headerItem) {
        CompetitionDisplayHeaderViewActionModel item =
                new CompetitionDisplayHeaderViewActionModel("onItemSelectedChange", headerItem);
        headerSubject.onNext(item);
    }

    /**
     * An event's time is hidden when it has exactly the same date as the previous event, or when
     * both are live. Otherwise the previous row is marked last, and a date title is added when the
     * day changes. Trace: Mon 18:00, Mon 18:00, Mon 20:00, Tue 15:00 gives: title Mon; row 1 with
     * time; row 2 without time; row 2 marked last; row 3 with time and no new title; row 3 marked
     * last; title Tue; row 4 with time. An empty input gives an empty list.
     */
    public List<ListItem> groupByDate(List<UiSportEvent> items) {
        List<ListItem> itemList = new ArrayList<>();
        SportEventWrapper previousEvent = null;
        for (UiSportEvent ev : items) {
            boolean showTime = true;

            if (previousEvent != null && previousEvent.getSportEvent() != null &&
                    (ev.getDate().equals(previousEvent.getSportEvent().getDate())
                            || (previousEvent.getSportEvent().isLive() && ev.isLive()))) {

                showTime = false;
            } else {
                if (previousEvent != null) {
                    previousEvent.setLast(true);
                }

                if (previousEvent == null || previousEvent.getSportEvent() == null || !DateHelper.isSameDay(ev.getDate(), previousEvent.getSportEvent().getDate())) {
                    itemList.add(new TitleModel(dateHelper.formatForCompetitionSection(ev.getDate()), null));
                }
            }
            previousEvent = new SportEventWrapper(ev, showTime, false);
            itemList.add(previousEvent);
        }
        // Closes the final block, because the loop only marks a row as last when a later row
        // starts a new block.
        if (previousEvent != null) {
            previousEvent.setLast(true);
        }

        return itemList;
    }

    public void setRefreshing(boolean isRefreshing){

    }

    @Override
    public void loadRange(int startPosition, int endPosition) {
        // A reversed range is ignored. The second argument is the difference of the positions, so
        // 10 and 19 give PagingRange(10, 9), and equal positions give 0.
        if(startPosition <= endPosition){
            competitionManager.setVisibleRange(new PagingRange(startPosition, endPosition-startPosition));
        }
    }

    public void onScrollStateChanged(int newState) {
    }

    private int headerHeight;
    private int eventsHeight;
    /**
     * Starts true and changes only through setHeaderVisible.
     */
    private boolean headerVisible = true;

    // The screen reports the header's collapsible height, the visible events list height and
    // whether the header tabs show.
    public void setHeaderHeight(int headerHeight) {
        this.headerHeight = headerHeight;
    }

    public void setEventsHeight(int eventsHeight) {
        this.eventsHeight = eventsHeight;
    }

    public void setHeaderVisible(boolean headerVisible) {
        this.headerVisible = headerVisible;
    }
}
