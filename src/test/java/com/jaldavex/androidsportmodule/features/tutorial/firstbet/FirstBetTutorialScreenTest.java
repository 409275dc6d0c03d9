package com.jaldavex.androidsportmodule.features.tutorial.firstbet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldavex.androidsportmodule.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import apistub.ApiServer;

/** The first-bet tutorial's step 1 lists its own events (not the server's) and takes the bet it asks for into its cart. */
@RunWith(RobolectricTestRunner.class)
public class FirstBetTutorialScreenTest {

    @Rule public final testing.ProcessStateRule processState = new testing.ProcessStateRule();

    @Before
    public void startServer() throws Exception {
        ApiServer.start(ApiServer.DEFAULT_PORT);
        ApiServer.reset();
    }

    @Test
    public void stepOneListsItsOwnEventsAndTakesFranceIntoTheCart() throws Exception {
        TutorialFirstBetActivity activity = Robolectric.buildActivity(TutorialFirstBetActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.fragment_first_bet_step_1_recycler_view);
        StringBuilder texts = new StringBuilder();
        long end = System.currentTimeMillis() + 15000;
        while (texts.indexOf("France - Croatia") < 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            texts.setLength(0);
            collect(list, texts);
        }
        assertTrue(texts.toString(), texts.indexOf("France - Croatia") >= 0 && texts.indexOf("Arsenal") < 0);

        // Once the intro has played, the user takes France (the odds it asks for) in the second row.
        View france = find(list.getChildAt(1), "FRANCE");
        while (!france.hasOnClickListeners()) france = (View) france.getParent();
        end = System.currentTimeMillis() + 15000;
        while (activity.getBettingSlipManager().getBettingSlipSnapshot().isEmpty() && System.currentTimeMillis() < end) {
            france.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(20);
        }
        assertEquals(1, activity.getBettingSlipManager().getBettingSlipSnapshot().size());
    }

    private static void collect(View view, StringBuilder out) {
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('|');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equalsIgnoreCase(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
