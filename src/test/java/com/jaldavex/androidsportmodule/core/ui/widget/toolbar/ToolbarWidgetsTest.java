/*
 * Places a bet for the seeded user straight through the API stub over HTTP, then logs in through
 * the app's login screen and opens MainActivity on the popular bets tab. The test waits until the
 * toolbar balance and the my-bets badge show the server's state, then clicks the badge and checks
 * which activity it asked to start.
 */
package com.jaldavex.androidsportmodule.core.ui.widget.toolbar;

import static testing.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jaldavex.androidsportmodule.R;
import com.jaldavex.androidsportmodule.features.main.mybets.MyBetsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apistub.ApiServer;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import reg.jaldavex.sport.navigation.MainActivity;

/** The main screen's toolbar for a logged-in user: her balance and the my-bets count badge, which opens her bets. */
@RunWith(RobolectricTestRunner.class)
public class ToolbarWidgetsTest {

    @Before
    public void startServer() throws Exception {
        ApiServer.start(ApiServer.DEFAULT_PORT);
        ApiServer.reset();
    }

    @org.junit.Rule public final testing.ProcessStateRule processState = new testing.ProcessStateRule();

    @Test
    public void toolbarShowsBalanceAndMyBetsCount() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // alice bets 2 € on another device, then logs in to the app.
        OkHttpClient http = new OkHttpClient();
        // Uses the default port, the one the stub was started on in startServer.
        String api = "http://127.0.0.1:" + ApiServer.DEFAULT_PORT + "/api/";
        MediaType json = MediaType.get("application/json");
        String token;
        try (Response response = http.newCall(new Request.Builder().url(api + "login/v3/login")
                .post(RequestBody.create(json, "{\"login\":\"alice\",\"password\":\"alicepass1\"}")).build()).execute()) {
            // Pulls the auth token out of the login JSON; (?s) lets .* span line breaks, and if
            // the body has no "auth" key replaceAll leaves the whole body unchanged.
            token = response.body().string().replaceAll("(?s).*\"auth\"\\s*:\\s*\"([^\"]+)\".*", "$1");
        }
        // The token goes in the X-CLIENT header; the body is a one-element array with one
        // selection at odds 1.85 and an amount of 2.
        try (Response response = http.newCall(new Request.Builder().url(api + "v3/bets/place").header("X-CLIENT", token)
                .post(RequestBody.create(json, "[{\"betSelections\":[{\"identifier\":\"500111\",\"odds\":1.85}],\"amount\":2}]")).build()).execute()) {
            assertEquals(200, response.code());
        }
        // Logging in after the bet means the app's first fetches already see it.
        testing.LoginScreen.logIn("alice", "alicepass1");

        // setup() brings the activity to resumed, but balance and count load asynchronously, hence
        // waitFor.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.Companion.newIntent(context, MainActivity.POPULAR_BETS, false, null, 1)).setup().get();
        TextView balance = main.findViewById(R.id.toolbar_balance);
        BadgeView myBets = main.findViewById(R.id.toolbar_mybets_badge);
        // Waits until the balance text contains 248 and the badge count is 1, the state after the
        // bet above.
        waitFor(() -> balance.getText().toString().contains("248") && myBets.getCount() == 1);
        assertEquals(View.VISIBLE, balance.getVisibility());
        assertTrue(balance.getText().toString(), balance.getText().toString().contains("248"));
        assertEquals(1, myBets.getCount());
        assertEquals("1", ((TextView) myBets.findViewById(R.id.view_badge_count)).getText().toString());

        myBets.performClick();
        // Returns the intent the click fired without launching the activity.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MyBetsActivity.class.getName(), next.getComponent().getClassName());
    }
}
