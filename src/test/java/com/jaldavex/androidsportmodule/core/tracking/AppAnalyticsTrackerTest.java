/*
 * Checks the event names and string parameters that AppAnalyticsTracker builds, by giving it one
 * recording EventTracker. The recorder subscribes to the event stream it is handed and appends
 * each Event to the events list, while data events are ignored. Each test makes its tracker calls
 * and then reads events by index, so index 0 is the first event emitted.
 */
package com.jaldavex.androidsportmodule.core.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.jaldavex.androidsportmodule.features.main.allbets.filter.FilterData;
import com.jaldavex.androidsportmodule.features.main.allbets.sportfilter.FilterItem;
import com.jaldavex.androidsportmodule.features.main.allbets.sportfilter.ItemAllSports;
import com.jaldavex.androidsportmodule.features.main.allbets.sportfilter.ItemSportFilter;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import analytics.core.event.EventTracker;
import app.analytics.DataEvent;
import app.analytics.Event;
import io.reactivex.Observable;

/** The events the app analytics tracker hands to its trackers. */
public class AppAnalyticsTrackerTest {

    private final List<Event> events = new ArrayList<>();

    private final EventTracker<Object> recorder = new EventTracker<Object>() {
        // Held only so the interface's getter and setter round-trip; the recorder records in any
        // mode.
        private TrackingMode mode = TrackingMode.LOG;

        @Override
        public void trackEvents(Observable<Event> eventStream) {
            // The tests read the list right after each call, so they rely on the stream emitting
            // synchronously on the calling thread.
            eventStream.subscribe(events::add);
        }

        @Override
        public void trackDataEvents(Observable<DataEvent> dataEventStream) {
        }

        @Override
        public TrackingMode getTrackingMode() {
            return mode;
        }

        @Override
        public void setTrackingMode(TrackingMode trackingMode) {
            mode = trackingMode;
        }
    };

    /**
     * The recorder is the only tracker in the set, so events holds exactly what this tracker
     * emitted.
     */
    private final AppAnalyticsTracker tracker = new AppAnalyticsTracker(Collections.singleton(recorder));

    private void toggleBet(boolean added) {
        // Same bet each call except the added flag; the odds 1.85 and event id 3001L are the
        // values read back below.
        tracker.trackBetAddedOrRemoved(added, null, true, false, "Ligue 1", 1, "Football", 3001L,
                "Paris - Lyon", new Date(), "Match result", 1.85, 500111L, true);
    }

    @Test
    public void onlyAnAddedBetTellsWhetherStreamingWasWatched() {
        toggleBet(true);
        toggleBet(false);

        // Numbers arrive as plain strings: the double 1.85 as "1.85" and the long 3001 as "3001".
        assertEquals("betAdded", events.get(0).getName());
        Map<String, String> added = events.get(0).getParams();
        assertEquals("true", added.get("is_watching_streaming"));
        assertEquals("1.85", added.get("odds"));
        assertEquals("3001", added.get("eventId"));

        assertEquals("betRemoved", events.get(1).getName());
        // A removed bet leaves the streaming key out entirely rather than sending "false".
        assertFalse(events.get(1).getParams().containsKey("is_watching_streaming"));
    }

    @Test
    public void sportFilterJoinsTheSelectedSportsOrSaysAll() {
        // A real sport followed by the all-sports item, which is reported as "others"; ids and
        // names are joined with commas in list order, giving "1,others" and "Football,others".
        List<FilterItem> selected = Arrays.asList(new ItemSportFilter(1, "Football"), ItemAllSports.INSTANCE);
        tracker.trackSportFilter(new FilterData(Collections.emptyList(), selected, false, false));
        // No selected sports and the third flag true: both sport fields fall back to "all" and
        // filterLive reads "true".
        tracker.trackSportFilter(new FilterData(Collections.emptyList(), Collections.emptyList(), true, false));

        Map<String, String> some = events.get(0).getParams();
        assertEquals("filter", events.get(0).getName());
        assertEquals("1,others", some.get("filterSportId"));
        assertEquals("Football,others", some.get("filterSportName"));
        assertEquals("false", some.get("filterLive"));

        Map<String, String> none = events.get(1).getParams();
        assertEquals("all", none.get("filterSportId"));
        assertEquals("all", none.get("filterSportName"));
        assertEquals("true", none.get("filterLive"));
    }
}
