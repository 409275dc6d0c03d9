package com.jaldavex.androidcasinomodule.feature.search;

import static casino.injection.CasinoTestApplication.awaitMain;
import static casino.injection.CasinoTestApplication.host;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.jaldavex.androidsportmodule.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import casino.injection.CasinoTestApplication;

@RunWith(RobolectricTestRunner.class)
@Config(application = CasinoTestApplication.class)
public class GameSearchFragmentTest {
    @org.junit.Rule public final testing.ProcessStateRule processState = new testing.ProcessStateRule();

    @Test
    public void typingANameListsTheMatchingGames() throws Exception {
        CasinoTestApplication app = ((CasinoTestApplication) RuntimeEnvironment.getApplication()).start();
        app.repository.getGameCategories(false).blockingGet(); // the lobby fills the game cache
        GameSearchFragment search = host(GameSearchFragment.Companion.newInstance());

        ((EditText) search.requireView().findViewById(R.id.searchEditText)).setText("reel");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        RecyclerView results = search.requireView().findViewById(R.id.searchRecyclerView);
        awaitMain(() -> results.getAdapter().getItemCount() > 0);

        assertEquals(1, results.getAdapter().getItemCount());
        assertEquals("1 game(s) found", ((TextView) search.requireView().findViewById(R.id.searchSubtitle)).getText().toString());
    }
}
