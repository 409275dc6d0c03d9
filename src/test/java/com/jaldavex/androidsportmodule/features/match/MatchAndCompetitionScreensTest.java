package com.jaldavex.androidsportmodule.features.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import apistub.ApiServer;
import com.jaldavex.androidsportmodule.R;
import com.jaldavex.androidsportmodule.features.match.betclictv.StreamingMediaPlayerService;
import reg.jaldavex.sport.navigation.MainActivity;

import static org.robolectric.Shadows.shadowOf;

/** The match page of a seeded event lists its markets and plays live TV; a competition page lists its events. */
@RunWith(RobolectricTestRunner.class)
public class MatchAndCompetitionScreensTest {

    private MainActivity main;

    @Before
    public void openMainScreen() throws Exception {
        ApiServer.start(ApiServer.DEFAULT_PORT);
        ApiServer.reset();
        Context context = RuntimeEnvironment.getApplication();
        main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.Companion.newIntent(context, MainActivity.POPULAR_BETS, false, null, 1)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @org.junit.Rule public final testing.ProcessStateRule processState = new testing.ProcessStateRule();

    @Test
    public void matchPageShowsTheEventsMarkets() throws Exception {
        main.getNavigator().goToEvent(main, 3001L);
        List<String> texts = waitForText("Match result");
        assertTrue(texts.toString(), texts.contains("Match result"));
        assertTrue(texts.toString(), texts.contains("Total goals over/under 2.5"));
    }

    @Test
    public void competitionPageListsItsEvents() throws Exception {
        main.getNavigator().goToCompetition(main, 1, 4, null);
        List<String> texts = new ArrayList<>();
        long end = System.currentTimeMillis() + 15000;
        while (!texts.toString().contains("Lille") && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            texts.clear();
            collect(main.getWindow().getDecorView(), texts);
        }
        assertTrue(texts.toString(), texts.contains("Football / Ligue 1"));
        assertTrue(texts.toString(), texts.toString().contains("Paris") && texts.toString().contains("Lille"));
    }

    /** The live header's TV button plays the event's stream through the HLS player service. */
    @Test
    public void liveTvPlaysTheStreamThroughThePlayerService() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, StreamingMediaPlayerService.class);
        StreamingMediaPlayerService service = Robolectric.buildService(StreamingMediaPlayerService.class, intent).create().get();
        // As the system does on bindService: the connection gets the service's binder.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(app, StreamingMediaPlayerService.class), service.onBind(intent));
        main.getNavigator().goToEvent(main, 3003L);
        waitForText("Match result");
        MatchHeaderLive header = find(main.getWindow().getDecorView(), MatchHeaderLive.class);
        header.findViewById(R.id.live_match_jaldavex_tv_button).performClick();
        long end = System.currentTimeMillis() + 15000;
        while (!header.isTvPlaying() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(header.isTvPlaying());
        assertEquals(View.VISIBLE, header.findViewById(R.id.jaldavex_tv_surface_view).getVisibility());
    }

    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private List<String> waitForText(String text) throws Exception {
        List<String> texts = new ArrayList<>();
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            texts.clear();
            collect(main.getWindow().getDecorView(), texts);
            if (texts.contains(text)) {
                break;
            }
            Thread.sleep(50);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
