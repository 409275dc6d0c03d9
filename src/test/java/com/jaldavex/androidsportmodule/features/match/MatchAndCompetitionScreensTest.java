package com.jaldavex.androidsportmodule.features.match;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import apistub.ApiServer;
import reg.jaldavex.sport.navigation.MainActivity;

import static org.robolectric.Shadows.shadowOf;

/** The match page of a seeded event lists its markets. */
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

    @After
    public void stopKoin() {
        org.koin.core.context.ContextFunctionsKt.stopKoin();
    }

    @Test
    public void matchPageShowsTheEventsMarkets() throws Exception {
        main.getNavigator().goToEvent(main, 3001L);
        List<String> texts = waitForText("Match result");
        assertTrue(texts.toString(), texts.contains("Match result"));
        assertTrue(texts.toString(), texts.contains("Total goals over/under 2.5"));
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
