/*
 * Tests the retry button of the no-connection screen using Robolectric's connectivity manager. The
 * active network is saved, removed so that retry is clicked offline, and then restored before a
 * second click. Offline, the button shows its loading state and then drops it without starting
 * anything; online, the click leads to a started activity.
 */
package com.jaldavex.androidsportmodule.features.servererrors.noconnection;

import static testing.Waits.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.jaldavex.androidsportmodule.R;
import com.jaldavex.sdk.widget.AnimatedLoadingButton;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apistub.ApiServer;

/** No connection: retrying offline only stops the loader; once the network is back, retry goes on into the app. */
@RunWith(RobolectricTestRunner.class)
public class ServerNoConnectionActivityTest {


    @Test
    public void retryWaitsForTheNetworkThenOpensTheApp() throws Exception {
        ApiServer.start(ApiServer.DEFAULT_PORT);
        ApiServer.reset();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Saved before being cleared, so the same NetworkInfo can be put back later.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        ServerNoConnectionActivity screen = Robolectric.buildActivity(ServerNoConnectionActivity.class).setup().get();
        AnimatedLoadingButton retry = screen.findViewById(R.id.serverErrorButton);

        shadowOf(connectivity).setActiveNetworkInfo(null);
        retry.performClick();
        // Loading is checked right after the click, before the wait for it to stop.
        assertTrue(retry.isLoading());
        waitFor(() -> !retry.isLoading());
        assertNull(shadowOf(screen).peekNextStartedActivity());

        shadowOf(connectivity).setActiveNetworkInfo(network);
        retry.performClick();
        // peek leaves the intent in the queue, and the loader must be off by the time an activity
        // has started.
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertFalse(retry.isLoading());
    }

    @org.junit.Rule public final testing.ProcessStateRule processState = new testing.ProcessStateRule();
}
