package com.jaldavex.androidsportmodule.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jaldavex.androidsportmodule.R;
import com.jaldavex.androidsportmodule.features.transactions.TransactionsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import apistub.ApiServer;

/** The sport screens' base: a session that expires without saved credentials is told with a toast. */
@RunWith(RobolectricTestRunner.class)
public class JaldavexSportActivityTest {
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
}
