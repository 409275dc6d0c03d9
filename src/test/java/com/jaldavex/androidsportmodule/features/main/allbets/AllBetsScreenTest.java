package com.jaldavex.androidsportmodule.features.main.allbets;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldavex.androidsportmodule.R;

import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apistub.ApiServer;
import reg.jaldavex.sport.features.splash.SplashRegActivity;

/** All bets: the bottom bar's tab lists the events of the API replacement. */
@RunWith(RobolectricTestRunner.class)
public class AllBetsScreenTest {

    @Before
    public void setUp() throws Exception {
        ApiServer.start();
        ApiServer.reset();
    }

    @org.junit.Rule public final testing.ProcessStateRule processState = new testing.ProcessStateRule();

    private static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.call()) {
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) fail("timed out");
            Thread.sleep(20);
        }
    }

    @Test
    public void allBetsTabListsTheEvents() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashRegActivity.class).setup().get();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        Class<? extends Activity> type = Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class);
        Activity main = Robolectric.buildActivity(type, next[0]).setup().get();
        assertNotNull(main.findViewById(R.id.bottom_bar_all_bets));
        main.findViewById(R.id.bottom_bar_all_bets).performClick();
        waitFor(() -> {
            RecyclerView list = main.findViewById(R.id.all_bets_list);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
        });
    }
}
