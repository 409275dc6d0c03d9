/*
 * Drives the main activity on its popular-bets tab against the stub API server and reads what it
 * renders by walking the view tree depth first. One test checks the popular list as a visitor,
 * then on a freshly built activity after a login. The other test logs in a user who has never bet,
 * declines the first-bet tutorial pop-in, then checks the home banner's texts and the event its
 * tap opens. Each test starts and resets the server first.
 */
package com.jaldavex.androidsportmodule.features.main.popularbets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jaldavex.androidsportmodule.R;
import com.jaldavex.androidsportmodule.features.tutorial.firstbet.popin.TutorialFirstBetPopInActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import apistub.ApiServer;
import reg.jaldavex.sport.navigation.MainActivity;

/** The home tab lists the popular events (the live Arsenal - Chelsea first), for a visitor and, after logging in, for alice; bob gets his in-app banner. */
@RunWith(RobolectricTestRunner.class)
public class PopularBetsScreenTest {

    @Before
    public void startServer() throws Exception {
        // Resetting after starting gives each test the server's seeded data, whatever an earlier
        // test changed on it.
        ApiServer.start(ApiServer.DEFAULT_PORT);
        ApiServer.reset();
    }

    @org.junit.Rule public final testing.ProcessStateRule processState = new testing.ProcessStateRule();

    @Test
    public void homeTabListsPopularEventsBeforeAndAfterLogin() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // setup() brings the activity to its resumed state on the popular-bets tab.
        MainActivity home = Robolectric.buildActivity(MainActivity.class,
                MainActivity.Companion.newIntent(context, MainActivity.POPULAR_BETS, false, null, 1)).setup().get();
        // Rows load asynchronously, so popularTexts polls until the list has any text.
        List<String> visitor = popularTexts(home);
        assertTrue(visitor.toString(), visitor.toString().contains("ARSENAL"));
        // The live row's score line is drawn inside its row.
        assertTrue(findText(home.findViewById(R.id.popular_list), "ARS  1 - 0  CHE").getGlobalVisibleRect(new android.graphics.Rect()));

        testing.LoginScreen.logIn("alice", "alicepass1");

        // A new activity is built after the login, so its list is loaded as the logged-in user.
        List<String> alice = popularTexts(Robolectric.buildActivity(MainActivity.class,
                MainActivity.Companion.newIntent(context, MainActivity.POPULAR_BETS, false, null, 1)).setup().get());
        assertTrue(alice.toString(), alice.toString().contains("ARSENAL"));
    }

    /** bob's in-app message heads the home tab as a banner with its texts; its card opens the event it links to. */
    @Test
    public void inAppBannerShowsItsTextsAndOpensItsLink() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        testing.LoginScreen.logIn("bob", "bobpass1");
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class,
                MainActivity.Companion.newIntent(context, MainActivity.POPULAR_BETS, false, null, 1)).setup();
        MainActivity main = home.get();
        // bob never bet: the first-bet tutorial pop-in comes first and holds the banners back until he declines it.
        Intent[] popin = new Intent[1];
        // The one-element array carries the intent out of the lambda, which can only capture
        // effectively final locals. Robolectric records started activities instead of launching
        // them.
        testing.Waits.waitFor(() -> (popin[0] = shadowOf(main).getNextStartedActivity()) != null);
        // The home activity is paused while the pop-in is on top, as the Android lifecycle does
        // when another activity starts. It is resumed once the pop-in finishes.
        home.pause();
        TutorialFirstBetPopInActivity tutorial = Robolectric.buildActivity(TutorialFirstBetPopInActivity.class, popin[0]).setup().get();
        // The cancel button declines the tutorial. The comment above says this is what lets the
        // banners come.
        tutorial.findViewById(R.id.tuto_popin_btn_cancel).performClick();
        testing.Waits.waitFor(tutorial::isFinishing);
        home.resume();
        // The banner is added asynchronously after the resume, so its view is polled for.
        testing.Waits.waitFor(() -> main.findViewById(R.id.tls_banner_generic) != null);
        View banner = main.findViewById(R.id.tls_banner_generic);
        List<String> texts = new ArrayList<>();
        collect(banner, texts);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Bet on Arsenal - Chelsea", "5 € FREEBET", "Bet now")));

        // Drains every intent recorded so far, so the next one read after the tap is the banner's
        // own.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // drops the pop-ins started meanwhile
        }
        banner.performClick();
        Intent event = shadowOf(main).getNextStartedActivity();
        assertEquals(MainActivity.MATCH_DETAILS, event.getStringExtra("SelectedTab"));
        assertEquals(3003L, event.getLongExtra("matchId", 0));
    }

    /** The texts of the popular list once its rows are there (or after 15 s). */
    private static List<String> popularTexts(MainActivity main) throws Exception {
        List<String> texts = new ArrayList<>();
        // After 15 s the loop ends with whatever it has, possibly an empty list. The callers'
        // assertions then fail and print that list.
        long end = System.currentTimeMillis() + 15000;
        while (texts.isEmpty() && System.currentTimeMillis() < end) {
            // Running the main looper's queued tasks lets results posted back to the main thread
            // reach the views. The sleep gives background work time between polls.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            collect(main.findViewById(R.id.popular_list), texts);
        }
        return texts;
    }

    private static View findText(View view, String text) {
        // contentEquals compares any CharSequence, so styled text matches too. The first match in
        // depth-first order is returned, or null when there is none.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        // The instanceof check in the loop condition also ends the search for a non-matching leaf
        // view.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static void collect(View view, List<String> texts) {
        // Empty texts are skipped. Visibility is not checked, so texts of hidden views are
        // gathered too.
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
