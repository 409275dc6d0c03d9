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

import androidx.recyclerview.widget.RecyclerView;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import reg.jaldavex.sport.features.login.LoginRegActivity;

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

    /** alice logs in through the app, has one bet placed, and finds it in her ongoing bets. */
    @Test
    public void loggedInUserSeesHerOngoingBet() throws Exception {
        Robolectric.setupContentProvider(com.google.firebase.provider.FirebaseInitProvider.class,
                "com.jaldavex.androidsportmodule.firebaseinitprovider");
        LoginRegActivity login = Robolectric.buildActivity(LoginRegActivity.class,
                LoginRegActivity.Companion.createIntent(org.robolectric.RuntimeEnvironment.getApplication())).setup().get();
        ((TextView) login.findViewById(R.id.login_username)).setText("alice");
        ((TextView) login.findViewById(R.id.login_password)).setText("alicepass1");
        login.findViewById(R.id.login_button).performClick();
        waitFor(login::isFinishing);
        OkHttpClient http = new OkHttpClient();
        String base = "http://127.0.0.1:" + ApiServer.DEFAULT_PORT + "/api/";
        MediaType json = MediaType.get("application/json");
        String token;
        try (Response response = http.newCall(new Request.Builder().url(base + "login/v3/login")
                .post(RequestBody.create(json, "{\"login\":\"alice\",\"password\":\"alicepass1\"}")).build()).execute()) {
            String body = response.body().string();
            token = body.replaceAll("(?s).*\"auth\"\\s*:\\s*\"([^\"]+)\".*", "$1");
        }
        try (Response response = http.newCall(new Request.Builder().url(base + "v3/bets/place").header("X-CLIENT", token)
                .post(RequestBody.create(json, "[{\"betSelections\":[{\"identifier\":\"500111\",\"odds\":1.85}],\"amount\":2}]"))
                .build()).execute()) {
            assertEquals(200, response.code());
        }

        MyBetsActivity activity = Robolectric.buildActivity(MyBetsActivity.class).setup().get();
        waitFor(() -> activity.findViewById(R.id.my_bets_tab).getVisibility() == View.VISIBLE);
        waitFor(() -> {
            RecyclerView list = activity.findViewById(R.id.active_bet_list);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
        });
        assertEquals(View.GONE, activity.findViewById(R.id.my_bets_empty_view).getVisibility());
    }

    @Test
    public void cashoutExplainShowsTheSampleOffer() throws Exception {
        CashoutExplainActivity activity = Robolectric.buildActivity(CashoutExplainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        String cashout = ((TextView) activity.findViewById(R.id.active_bet_cashout_text)).getText().toString();
        assertTrue(cashout, cashout.startsWith("Cashout") && cashout.contains("0.09"));
    }
}
