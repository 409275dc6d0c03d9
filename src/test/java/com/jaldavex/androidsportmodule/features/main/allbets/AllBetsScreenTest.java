/*
 * Starts at the splash activity against the local API stub and follows the intent it starts,
 * whatever its class, into the main screen. It then opens the all-bets tab and waits for its list
 * to fill. Rows are read as text through texts, which walks the view tree, so the filter check
 * depends on names as the list renders them.
 */
package com.jaldavex.androidsportmodule.features.main.allbets;

import static testing.Waits.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldavex.androidsportmodule.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apistub.ApiServer;
import reg.jaldavex.sport.features.splash.SplashRegActivity;

/** All bets: the bottom bar's tab lists the events of the API replacement, and its filter narrows them. */
@RunWith(RobolectricTestRunner.class)
public class AllBetsScreenTest {

    @Before
    public void setUp() throws Exception {
        ApiServer.start();
        ApiServer.reset();
    }

    @org.junit.Rule public final testing.ProcessStateRule processState = new testing.ProcessStateRule();

    /** On a tall screen, so that the list lays out all the open events. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "h1200dp")
    public void allBetsTabListsTheEvents() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashRegActivity.class).setup().get();
        // A one-slot array lets the lambda keep the intent it took, since a lambda cannot assign a
        // local variable.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        // The class comes from the intent's component, so the test follows whichever activity the
        // splash chose.
        Class<? extends Activity> type = Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class);
        Activity main = Robolectric.buildActivity(type, next[0]).setup().get();
        assertNotNull(main.findViewById(R.id.bottom_bar_all_bets));
        main.findViewById(R.id.bottom_bar_all_bets).performClick();
        waitFor(() -> {
            RecyclerView list = main.findViewById(R.id.all_bets_list);
            // The null checks cover the list not yet being inflated or bound while the tab opens.
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
        });

        // The filter's live switch, turned off, leaves the live Arsenal - Chelsea out of the list.
        waitFor(() -> texts(main.findViewById(R.id.all_bets_list)).contains("ARSENAL"));
        ((android.widget.Switch) main.findViewById(R.id.all_bets_filter_live_switch)).setChecked(false);
        // Requiring another event to remain shows the list was refiltered, not merely emptied.
        waitFor(() -> {
            String texts = texts(main.findViewById(R.id.all_bets_list));
            return !texts.contains("ARSENAL") && texts.contains("PARIS");
        });
    }

    /**
     * Depth-first text of a view and all its descendants, each TextView's text followed by '|';
     * e.g. a row with two labels "A" and "B" gives "A|B|".
     */
    private static String texts(android.view.View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof android.widget.TextView) out.append(((android.widget.TextView) view).getText()).append('|');
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) out.append(texts(((android.view.ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }
}
