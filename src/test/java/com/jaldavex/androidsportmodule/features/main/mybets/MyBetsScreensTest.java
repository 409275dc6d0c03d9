package com.jaldavex.androidsportmodule.features.main.mybets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.jaldavex.androidsportmodule.R;
import com.jaldavex.androidsportmodule.features.main.mybets.cashout.CashoutExplainActivity;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apistub.ApiServer;

/** My bets: the logged-out invitation to log in, and the cashout explain screen with its sample offer. */
@RunWith(RobolectricTestRunner.class)
public class MyBetsScreensTest {

    @Before
    public void setUp() throws Exception {
        ApiServer.start(ApiServer.DEFAULT_PORT);
        ApiServer.reset();
    }

    @After
    public void stopKoin() {
        org.koin.core.context.ContextFunctionsKt.stopKoin();
    }

    private static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.call()) {
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) fail("timed out");
            Thread.sleep(20);
        }
    }

    @Test
    public void loggedOutUserIsAskedToLogIn() throws Exception {
        MyBetsActivity activity = Robolectric.buildActivity(MyBetsActivity.class).setup().get();
        View emptyView = activity.findViewById(R.id.my_bets_empty_view);
        waitFor(() -> emptyView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.my_bets_tab).getVisibility());

        emptyView.findViewById(R.id.view_empty_button).performClick();
        assertNotNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void cashoutExplainShowsTheSampleOffer() throws Exception {
        CashoutExplainActivity activity = Robolectric.buildActivity(CashoutExplainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        String cashout = ((TextView) activity.findViewById(R.id.active_bet_cashout_text)).getText().toString();
        assertTrue(cashout, cashout.startsWith("Cashout") && cashout.contains("0.09"));
    }
}
