package com.jaldavex.androidsportmodule.features.main.mybets;

import static testing.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.jaldavex.androidsportmodule.R;
import com.jaldavex.androidsportmodule.features.main.mybets.cashout.CashoutDialogFragment;
import com.jaldavex.androidsportmodule.features.main.mybets.cashout.CashoutExplainActivity;

import java.time.Duration;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apistub.ApiServer;
import reg.jaldavex.sport.navigation.MainActivity;
import testing.ApiData;

/** My bets: the logged-out invitation to log in, a logged-in user's bets, the cashout dialog and the cashout explain screen. */
@RunWith(RobolectricTestRunner.class)
public class MyBetsScreensTest {

    @Before
    public void setUp() throws Exception {
        ApiServer.start(ApiServer.DEFAULT_PORT);
        ApiServer.reset();
    }

    @org.junit.Rule public final testing.ProcessStateRule processState = new testing.ProcessStateRule();


    @Test
    public void loggedOutUserIsAskedToLogIn() throws Exception {
        MyBetsActivity activity = Robolectric.buildActivity(MyBetsActivity.class).setup().get();
        View emptyView = activity.findViewById(R.id.my_bets_empty_view);
        waitFor(() -> emptyView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.my_bets_tab).getVisibility());

        emptyView.findViewById(R.id.view_empty_button).performClick();
        assertNotNull(shadowOf(activity).getNextStartedActivity());
    }

    private static final String API = "http://127.0.0.1:" + ApiServer.DEFAULT_PORT + "/api/";
    private static final MediaType JSON = MediaType.get("application/json");

    /** alice logs in through the app's login screen; returns an API token of hers for the bets placed here. */
    private static String logInAlice() throws Exception {
        testing.LoginScreen.logIn("alice", "alicepass1");
        return call("POST", "login/v3/login", null, "{\"login\":\"alice\",\"password\":\"alicepass1\"}")
                .replaceAll("(?s).*\"auth\"\\s*:\\s*\"([^\"]+)\".*", "$1");
    }

    private static String call(String method, String path, String token, String body) throws Exception {
        Request.Builder request = new Request.Builder().url(API + path)
                .method(method, body == null ? null : RequestBody.create(JSON, body));
        if (token != null) request.header("X-CLIENT", token);
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            assertEquals(path, 200, response.code());
            return response.body().string();
        }
    }

    /** alice logs in through the app, has one bet placed, and finds it in her ongoing bets. */
    @Test
    public void loggedInUserSeesHerOngoingBet() throws Exception {
        String token = logInAlice();
        call("POST", "v3/bets/place", token, "[{\"betSelections\":[{\"identifier\":\"500111\",\"odds\":1.85}],\"amount\":2}]");

        MyBetsActivity activity = Robolectric.buildActivity(MyBetsActivity.class).setup().get();
        waitFor(() -> activity.findViewById(R.id.my_bets_tab).getVisibility() == View.VISIBLE);
        waitFor(() -> {
            RecyclerView list = activity.findViewById(R.id.active_bet_list);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
        });
        assertEquals(View.GONE, activity.findViewById(R.id.my_bets_empty_view).getVisibility());
    }

    /** An ended-bets link opens the main screen on my bets, which shows its ended tab (2), not the default ongoing one. */
    @Test
    public void theMainScreenOpensMyBetsOnTheTabItIsGiven() throws Exception {
        // Without missions, my bets is the main screen's own tab (with them it is a screen of its own).
        ApiData.seed("featureFlags").put("MissionFrontFeatureEnable", false);
        logInAlice();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.Companion.newIntent(
                RuntimeEnvironment.getApplication(), MainActivity.MY_BETS, false, null, 2)).setup().get();
        waitFor(() -> main.findViewById(R.id.my_bets_tab) != null && main.findViewById(R.id.my_bets_tab).getVisibility() == View.VISIBLE);
        assertEquals(2, ((ViewPager) main.findViewById(R.id.my_bets_viewpager)).getCurrentItem());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "h1200dp")
    public void cashoutExplainShowsTheSampleOffer() throws Exception {
        CashoutExplainActivity activity = Robolectric.buildActivity(CashoutExplainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TextView cashout = activity.findViewById(R.id.active_bet_cashout_text);
        assertTrue(cashout.getText().toString(), cashout.getText().toString().startsWith("Cashout") && cashout.getText().toString().contains("0.09"));
        // On a screen tall enough for it, the whole sample stands above the dialog's button.
        View sample = (View) cashout.getParent();
        assertTrue(sample.getBottom() > 0 && sample.getBottom() <= activity.findViewById(R.id.base_animated_resize_dialog_layout_action).getTop());
    }

    /**
     * On the cashout tab, half of the offer (seek bar at half) is cashed out, then the rest; each confirmed cashout
     * is done on the server and its success dialog closes after 3 s. The bet is then an ended one.
     */
    @Test
    public void cashoutDialogCashesTheBetOut() throws Exception {
        String token = logInAlice();
        call("POST", "v3/bets/place", token, "[{\"betSelections\":[{\"identifier\":\"500111\",\"odds\":1.85}],\"amount\":2}]");
        MyBetsActivity activity = Robolectric.buildActivity(MyBetsActivity.class,
                MyBetsActivity.Companion.createIntent(org.robolectric.RuntimeEnvironment.getApplication(), 0)).setup().get();
        RecyclerView[] list = new RecyclerView[1];
        waitFor(() -> (list[0] = activity.findViewById(R.id.cashout_list)) != null && list[0].getChildCount() > 0);
        View row = list[0].getChildAt(0);
        row.findViewById(R.id.active_bet_partial_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SeekBar bar = row.findViewById(R.id.active_bet_partial_seekbar);
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, bar.getWidth() - 1, 1, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, bar.getWidth() / 2f, 1, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_UP, bar.getWidth() / 2f, 1, 0));
        // The offer is 1.90 (2.00 at 1.85 with its odds unchanged): half of it uses 1.05 of the stake.
        cashOut(activity, row, "Do you want to cash out €1.00");
        assertTrue(call("GET", "v3/bets/ongoing", token, null).contains("\"amount\":0.95"));

        waitFor(() -> ((TextView) list[0].getChildAt(0).findViewById(R.id.active_bet_cashout_text)).getText().toString().endsWith("0.90"));
        cashOut(activity, list[0].getChildAt(0), "Do you want to cash out €0.90");
        assertEquals("[]", call("GET", "v3/bets/ongoing", token, null).trim());
        // The cashed-out bet is now among her ended bets, with its details.
        MyBetsActivity ended = Robolectric.buildActivity(MyBetsActivity.class,
                MyBetsActivity.Companion.createIntent(org.robolectric.RuntimeEnvironment.getApplication(), 2)).setup().get();
        waitFor(() -> {
            RecyclerView endedList = ended.findViewById(R.id.ended_bet_list);
            return endedList != null && endedList.getChildCount() > 0;
        });
        StringBuilder details = new StringBuilder();
        texts(((RecyclerView) ended.findViewById(R.id.ended_bet_list)).getChildAt(0), details);
        assertTrue(details.toString(), details.indexOf("Paris") >= 0 && details.indexOf("Match result") >= 0);
    }

    /** Taps the row's cash-out button, confirms the dialog, waits for its success and for it to close 3 s later. */
    private static void cashOut(MyBetsActivity activity, View row, String confirmation) throws Exception {
        row.findViewById(R.id.active_bet_cashout_btn).performClick();
        CashoutDialogFragment[] dialog = new CashoutDialogFragment[1];
        waitFor(() -> (dialog[0] = findDialog(activity.getSupportFragmentManager())) != null && dialog[0].getView() != null);
        View view = dialog[0].getView();
        String confirm = ((TextView) view.findViewById(R.id.cashout_dialog_confirm_text)).getText().toString();
        assertTrue(confirm, confirm.startsWith(confirmation));
        view.findViewById(R.id.cashout_dialog_submit_btn).performClick();
        waitFor(() -> ((TextView) view.findViewById(R.id.cashout_dialog_wait)).getText().toString().startsWith("You cashed out"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(dialog[0].isAdded());
    }

    private static void texts(View view, StringBuilder out) {
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('|');
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) texts(((android.view.ViewGroup) view).getChildAt(i), out);
        }
    }

    private static CashoutDialogFragment findDialog(androidx.fragment.app.FragmentManager manager) {
        for (androidx.fragment.app.Fragment fragment : manager.getFragments()) {
            if (fragment instanceof CashoutDialogFragment) return (CashoutDialogFragment) fragment;
            CashoutDialogFragment child = findDialog(fragment.getChildFragmentManager());
            if (child != null) return child;
        }
        return null;
    }
}
