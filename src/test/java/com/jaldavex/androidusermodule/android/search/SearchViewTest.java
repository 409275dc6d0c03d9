/*
 * Robolectric tests for SearchView through TeamSearchView, a subclass whose search does a prefix
 * match over four fixed team names. Each test puts the view in a fresh activity, types into
 * searchEditText, then calls settle so the typed text gets searched and the results reach the
 * adapter and the view states. The tests cover a normal search and clear, an earlier answer
 * arriving after a later one, and a failed search followed by a good one.
 */
package com.jaldavex.androidusermodule.android.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldavex.androidsportmodule.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Single;
import io.reactivex.subjects.SingleSubject;

/** The search widget: typed text is searched once it settles, and clearing it empties the results. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SearchViewTest {
    @org.junit.Rule public final testing.ProcessStateRule processState = new testing.ProcessStateRule();

    /**
     * Fixed data for the prefix match: "L" matches three names, "Li" only "Lille".
     */
    static final List<String> TEAMS = Arrays.asList("Paris", "Lyon", "Lille", "Lens");

    static class TeamSearchView extends SearchView<String> {
        TeamSearchView(Context context) {
            super(context);
        }

        @Override
        public Single<List<String>> search(String query) {
            List<String> found = new ArrayList<>();
            // startsWith is case sensitive and keeps TEAMS order, so "L" gives Lyon, Lille, Lens
            // and never Paris, while "l" gives nothing.
            for (String team : TEAMS) if (team.startsWith(query)) found.add(team);
            return Single.just(found);
        }

        @Override
        protected String getHint() {
            return "Search a team";
        }

        @Override
        protected RecyclerView.LayoutManager getSearchLayoutManager() {
            return new LinearLayoutManager(getContext());
        }

        @Override
        public GenericAdapter<String> getSearchAdapter() {
            // Each item view is a bare TextView, so binding only sets its text.
            return new GenericAdapter<String>() {
                @Override
                public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    return new ItemViewHolder(new TextView(parent.getContext()));
                }

                @Override
                public void onBindViewHolder(ItemViewHolder holder, int position) {
                    ((TextView) holder.itemView).setText(getItems().get(position));
                }
            };
        }
    }

    private void settle() throws InterruptedException {
        // The real sleep lets time pass for work timed off the main thread; idleFor then moves the
        // paused main looper's clock 400 ms ahead and runs what was posted to it, so results reach
        // the views before the asserts.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    @Test
    public void typedTextIsSearchedAndClearingEmptiesTheResults() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TeamSearchView search = new TeamSearchView(activity);
        activity.setContentView(search);
        // Settling after setContentView runs whatever attaching the view queued before typing
        // starts.
        settle();
        EditText text = search.findViewById(R.id.searchEditText);
        RecyclerView results = search.findViewById(R.id.searchRecyclerView);
        assertEquals("Search a team", text.getHint().toString());

        text.setText("L");
        settle();
        // The adapter holds the search's own list, and the loading view is hidden once it arrives.
        assertEquals(Arrays.asList("Lyon", "Lille", "Lens"), search.getLazySearchAdapter().getItems());
        assertEquals(View.VISIBLE, results.getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.searchLoadingView).getVisibility());

        search.findViewById(R.id.searchClearButton).performClick();
        settle();
        // Clearing leaves the adapter's items null rather than an empty list, and hides the
        // recycler view.
        assertNull(search.getLazySearchAdapter().getItems());
        assertEquals(View.GONE, results.getVisibility());
    }

    @Test
    public void anEarlierSearchAnsweringLateDoesNotReplaceTheLaterResults() throws Exception {
        // Keyed by query so the test decides when, and in what order, each search answers; every
        // subject stays pending until onSuccess.
        Map<String, SingleSubject<List<String>>> answers = new HashMap<>();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TeamSearchView search = new TeamSearchView(activity) {
            @Override
            public Single<List<String>> search(String query) {
                SingleSubject<List<String>> answer = SingleSubject.create();
                answers.put(query, answer);
                return answer;
            }
        };
        activity.setContentView(search);
        settle();
        EditText text = search.findViewById(R.id.searchEditText);

        text.setText("L");
        settle();
        text.setText("Li");
        settle();
        // The "Li" answer comes first and the older "L" answer arrives after it; the adapter must
        // still show ["Lille"], so the late "L" answer is dropped.
        answers.get("Li").onSuccess(Arrays.asList("Lille"));
        answers.get("L").onSuccess(Arrays.asList("Lyon", "Lille", "Lens"));
        settle();
        assertEquals(Arrays.asList("Lille"), search.getLazySearchAdapter().getItems());
    }

    @Test
    public void aFailedSearchDoesNotStopLaterSearches() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TeamSearchView search = new TeamSearchView(activity) {
            @Override
            public Single<List<String>> search(String query) {
                // "P" fails with an IOException; every other query goes through the prefix search.
                return query.equals("P") ? Single.error(new java.io.IOException("offline")) : super.search(query);
            }
        };
        activity.setContentView(search);
        settle();
        EditText text = search.findViewById(R.id.searchEditText);

        text.setText("P");
        settle();
        // After the failure the loading view is hidden again.
        assertEquals(View.GONE, search.findViewById(R.id.searchLoadingView).getVisibility());
        text.setText("Li");
        settle();
        // "Li" still yields ["Lille"], so the error did not end the search for later text.
        assertEquals(Arrays.asList("Lille"), search.getLazySearchAdapter().getItems());
        assertEquals(View.GONE, search.findViewById(R.id.searchLoadingView).getVisibility());
    }
}
