package com.jaldavex.androidsportmodule.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.jaldavex.androidsportmodule.R;
import com.jaldavex.androidsportmodule.features.servererrors.overload.ServerOverloadActivity;
import com.jaldavex.androidsportmodule.features.transactions.TransactionsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import apistub.ApiServer;

/** The sport screens' base: session expiry and server overload. */
@RunWith(RobolectricTestRunner.class)
public class JaldavexSportActivityTest {
    @org.junit.Rule public final testing.ProcessStateRule processState = new testing.ProcessStateRule();

    @Before
    public void setUp() throws Exception {
        ApiServer.start(ApiServer.DEFAULT_PORT);
        ApiServer.reset();
    }

    @After
    public void tearDown() throws Exception {
        ApiServer.stop();
    }

    @Test
    public void expiredSessionShowsTheToast() {
        JaldavexSportActivity activity = Robolectric.buildActivity(TransactionsActivity.class).setup().get();
        activity.connectivityHandler.notifyUserLoggedOut();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.autoLogout_session_expired), ShadowToast.getTextOfLatestToast());
    }

    /** The server's state lets a client through only up to its deploy state (at most 100). */
    @Test
    public void clientAboveTheServersDeployStateGoesToServerOverload() throws Exception {
        JaldavexSportActivity activity = Robolectric.buildActivity(TransactionsActivity.class).setup().get();
        shadowOf(activity).clearNextStartedActivities();
        activity.connectivityHandler.checkServerState(0);
        assertNull(next(activity));
        activity.connectivityHandler.checkServerState(101);
        Intent next = next(activity);
        assertNotNull(next);
        assertEquals(ServerOverloadActivity.class.getName(), next.getComponent().getClassName());
    }

    private static Intent next(JaldavexSportActivity activity) throws InterruptedException {
        Intent next = null;
        for (int i = 0; i < 80 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(activity).getNextStartedActivity();
            Thread.sleep(25);
        }
        return next;
    }
}
