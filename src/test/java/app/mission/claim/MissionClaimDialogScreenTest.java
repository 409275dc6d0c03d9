/*
 * Drives the whole claim flow against the local API server. It logs in the seeded user through the
 * app's own user manager, places two bets over HTTP as that user, lets the splash open the main
 * screen, and has the mission manager react to a placed bet. It then waits for the claim dialog
 * and its popup, clicks the popup's button, and polls the account until the server reports the
 * larger freebet balance and the dialog is gone.
 */
package app.mission.claim;

import static testing.Waits.waitFor;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.PopupWindow;

import com.jaldavex.androidsportmodule.R;
import com.jaldavex.androidusermodule.core.network.jwt.JwtInterceptor;
import com.jaldavex.androidusermodule.domain.user.model.UserCredentials;

import java.util.concurrent.Callable;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apistub.ApiServer;
import reg.jaldavex.sport.application.JaldavexCommonRegApplication;
import reg.jaldavex.sport.features.splash.SplashRegActivity;
import reg.jaldavex.sport.navigation.MainActivity;

/** The claim popup the main screen shows for a mission ready to claim: its button adds the freebet to the balance. */
@RunWith(RobolectricTestRunner.class)
public class MissionClaimDialogScreenTest {
    /**
     * Base of the local API server's routes; each request path below is appended to it.
     */
    private static final String API = "http://127.0.0.1:18080/api/";

    @org.junit.Rule public final testing.ProcessStateRule processState = new testing.ProcessStateRule();


    /**
     * Sends the request as the logged-in user by adding the current token from the
     * `JwtInterceptor` singleton as `X-CLIENT`, and returns the body as a string. The response is
     * closed by the try block, so the body must be read inside it.
     */
    private static String call(Request.Builder request) throws Exception {
        try (Response response = new OkHttpClient().newCall(request.header("X-CLIENT", JwtInterceptor.getInstance().getToken(false)).build()).execute()) {
            return response.body().string();
        }
    }

    @Test
    public void thePopupsButtonClaimsTheFreebet() throws Exception {
        ApiServer.start(ApiServer.DEFAULT_PORT);
        // Resetting before the login and the bets makes mission progress start from the seed, so
        // exactly two bets are what make the mission claimable.
        ApiServer.reset();
        Application app = RuntimeEnvironment.getApplication();
        ((JaldavexCommonRegApplication) app).getAppComponent().getAppUserManager()
                .login(new UserCredentials("alice", "alicepass1", null), false).blockingGet();
        // Two bets make the seed's first mission (a 5 € freebet) claimable.
        for (int i = 0; i < 2; i++) {
            call(new Request.Builder().url(API + "v3/bets/place").post(RequestBody.create(MediaType.get("application/json"),
                    "[{\"betSelections\":[{\"identifier\":\"500111\",\"odds\":1.85}],\"amount\":2}]")));
        }
        // The splash fetches the feature flips (seed: missions on) and opens the main screen.
        SplashRegActivity splash = Robolectric.buildActivity(SplashRegActivity.class).setup().get();
        // A one-slot array lets the lambda below store the intent it finds, since a local captured
        // by a lambda must be effectively final.
        Intent[] next = new Intent[1];
        // Waits until the splash has asked to start its next activity.
        waitFor(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        // The main screen is built from the splash's own intent, so it starts with whatever extras
        // the splash put in it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
        ((JaldavexCommonRegApplication) app).getAppComponent().getMissionManager().onPostBetPlaced();

        // Both the dialog fragment and its popup must exist before the popup's button can be
        // clicked.
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("MissionClaimFreebetDialogFragment") != null
                && shadowOf(app).getLatestPopupWindow() != null);
        PopupWindow tooltip = shadowOf(app).getLatestPopupWindow();
        tooltip.getContentView().findViewById(R.id.mission_claim_freebet_tooltip_button).performClick();
        // Polls the server's account info, not the UI, so the test passes only once the claim has
        // actually gone through the server.
        waitFor(() -> call(new Request.Builder().url(API + "account/userinfo")).contains("\"freebetBalance\":10.0"));
        // The dialog has to close by itself once the claim succeeds.
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("MissionClaimFreebetDialogFragment") == null);
    }
}
