package reg.jaldavex.sport.features.limits;

import static testing.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jaldavex.androidsportmodule.R;
import com.jaldavex.androidsportmodule.features.limits.LimitsItemView;
import com.jaldavex.androidsportmodule.features.transactions.TransactionsActivity;
import com.jaldavex.androidusermodule.domain.user.AppUserManager;
import com.jaldavex.androidusermodule.domain.user.model.UserCredentials;
import com.jaldavex.androidusermodule.core.network.jwt.JwtInterceptor;

import java.util.concurrent.Callable;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apistub.ApiServer;

/** Limits: the screen shows the user's limits from the server and saves the profile the user picks. */
@RunWith(RobolectricTestRunner.class)
public class LimitsRegActivityTest {
    private static final String API = "http://127.0.0.1:18080/api/";
    private final OkHttpClient http = new OkHttpClient();


    private String call(Request.Builder request) throws Exception {
        try (Response response = http.newCall(request.build()).execute()) {
            return response.body().string();
        }
    }

    @Test
    public void viewAndUpdateTheWeeklyBetLimit() throws Exception {
        ApiServer.start(ApiServer.DEFAULT_PORT);
        ApiServer.reset();
        // The app's own user manager logs alice in (the web screens hold it).
        AppUserManager users = Robolectric.buildActivity(TransactionsActivity.class).create().get().getUserManager();
        users.login(new UserCredentials("alice", "alicepass1", null), false).blockingGet();
        String token = JwtInterceptor.getInstance().getToken(false);
        // The screen shows limits only when all four are set: alice's seeded ones.
        LimitsRegActivity screen = Robolectric.buildActivity(LimitsRegActivity.class).setup().get();
        LimitsItemView maxBet = screen.findViewById(R.id.my_limits_maximum_bets);
        waitFor(() -> maxBet.getSelectedAmount() == 500);
        assertEquals(100, ((LimitsItemView) screen.findViewById(R.id.my_limits_minimum_amount)).getSelectedAmount());
        // Amounts of 1,000 and more keep their grouping: the deposit limit shows €1,000.00, not €1.00.
        LimitsItemView deposit = screen.findViewById(R.id.my_limits_maximum_deposit_limits);
        assertEquals(1000, deposit.getSelectedAmount());
        assertEquals("€1,000.00", ((android.widget.TextView) deposit.findViewById(R.id.my_limits_item_view_label)).getText().toString());

        // The beginner profile sets all four limits at once.
        screen.findViewById(R.id.my_limits_profile_beginner).performClick();
        assertEquals(750, maxBet.getSelectedAmount());
        waitFor(() -> screen.findViewById(R.id.my_limits_button_ok).isEnabled());
        screen.findViewById(R.id.my_limits_button_ok).performClick();
        waitFor(() -> call(new Request.Builder().url(API + "fr/account/limits").header("X-CLIENT", token)).contains("\"WeeklyMaxBet\":750"));
    }

    @org.junit.Rule public final testing.ProcessStateRule processState = new testing.ProcessStateRule();
}
