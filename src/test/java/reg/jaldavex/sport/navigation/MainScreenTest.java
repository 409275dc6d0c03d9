/*
 * Builds the main screen on the local API stub with an intent that names the popular-bets tab,
 * then checks which fragment fills the content container and which tab the navigator's subject
 * holds. The same activity instance is then driven in place: the navigator switches tabs, the
 * controller delivers a second intent, or the navigator starts the town picker whose toolbar is
 * checked. The controller field is what lets a test send a new intent to the running screen.
 */
package reg.jaldavex.sport.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jaldavex.androidsportmodule.R;
import com.jaldavex.androidsportmodule.core.ui.widget.bottombar.BottomTabBarView;
import com.jaldavex.androidsportmodule.features.match.MatchPageFragment;
import com.jaldavex.androidsportmodule.features.main.popularbets.PopularBetsFragment;
import com.jaldavex.androidsportmodule.features.register.town.TownSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import apistub.ApiServer;
import app.sport.competition.list.SportsFragment;

/** The main screen opens the tab its intent names, and the navigator switches tabs in place. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Stops the stub and resets per-process statics after each test.
     */
    @org.junit.Rule public final testing.ProcessStateRule processState = new testing.ProcessStateRule();

    /**
     * Kept from openMainScreen so that a test can send onNewIntent to the very activity it opened.
     */
    private ActivityController<MainActivity> controller;

    /**
     * The stub is started and reset first, so the screen loads from seed data; the final idle lets
     * the first fragment commit before any lookup.
     */
    private MainActivity openMainScreen() throws Exception {
        ApiServer.start(ApiServer.DEFAULT_PORT);
        ApiServer.reset();
        Context context = RuntimeEnvironment.getApplication();
        controller = Robolectric.buildActivity(MainActivity.class,
                MainActivity.Companion.newIntent(context, MainActivity.POPULAR_BETS, false, null, 1)).setup();
        MainActivity activity = controller.get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void opensTheIntentsTabAndSwitchesTabsInPlace() throws Exception {
        MainActivity activity = openMainScreen();
        // The content container holds the current tab's fragment.
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_content);
        assertTrue(shown instanceof PopularBetsFragment);
        // The navigator's tab subject has to agree with the fragment shown.
        assertEquals(BottomTabBarView.Tab.POPULAR_BETS, activity.getNavigator().getTabSubject().getValue());

        // No activity is started here; the fragment is replaced inside the same screen, and the
        // idle commits it.
        activity.getNavigator().goToSports(activity);
        ShadowLooper.idleMainLooper();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_content) instanceof SportsFragment);
        assertEquals(BottomTabBarView.Tab.SPORT, activity.getNavigator().getTabSubject().getValue());
    }

    /** A second intent for the running main screen opens the match that intent names. */
    @Test
    public void aNewIntentOpensTheMatchItNames() throws Exception {
        MainActivity activity = openMainScreen();
        Bundle match = new Bundle();
        match.putLong("matchId", 3001L);
        // controller.newIntent delivers the intent to the running activity instead of building a
        // new one; the bundle carries the match id.
        controller.newIntent(MainActivity.Companion.newIntent(activity, MainActivity.MATCH_DETAILS, false, match, 1));
        ShadowLooper.idleMainLooper();
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_content);
        assertTrue(shown instanceof MatchPageFragment);
        // The match id has to reach the fragment's arguments unchanged.
        assertEquals(3001L, shown.requireArguments().getLong("matchId"));
    }

    /** Each screen gets its toolbar on resume from the app's lifecycle callbacks (here the town picker's title). */
    @Test
    public void screensGetTheirToolbarOnResume() throws Exception {
        MainActivity main = openMainScreen();
        // With 26, ToolbarConfigTest shows the factory giving the town title rather than the
        // birth-town one.
        main.getNavigator().goToTownSearchForResult(main, 26);
        // Read at once, without waiting, so the navigator has to start the picker synchronously.
        Intent started = shadowOf(main).getNextStartedActivity();
        // setup() runs through onResume, where the lifecycle callbacks set the toolbar.
        TownSearchActivity town = Robolectric.buildActivity(TownSearchActivity.class, started).setup().get();
        TextView title = town.getToolbar().findViewById(R.id.toolbar_title);
        assertEquals(View.VISIBLE, title.getVisibility());
        assertEquals(town.getString(R.string.registration_form_town), title.getText().toString());
    }
}
