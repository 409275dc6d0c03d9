/*
 * These tests cover push handling on a logged-in app. The first builds MainActivity, logs alice in
 * through the app component and subscribes to the missions stream. It then hands a marketing
 * RemoteMessage straight to the app's FirebaseMessagingService and checks the single notification
 * it posts, its title and its deep-link intent, before waiting for the missions to be fetched
 * again. The second logs in through testing.LoginScreen and polls the stub's push-token endpoint
 * for this device. tearDown undoes the process-wide state that the first test leaves behind.
 */
package reg.jaldavex.sport.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Waits.waitFor;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.google.firebase.messaging.RemoteMessage;
import com.jaldavex.androidusermodule.domain.user.mission.model.Mission;
import com.jaldavex.androidusermodule.domain.user.model.UserCredentials;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import apistub.ApiServer;
import app.injection.AppComponent;
import app.rox.IdentificationManager;
import io.reactivex.observers.TestObserver;
import reg.jaldavex.sport.navigation.MainActivity;
import testing.LoginScreen;

/**
 * A marketing push received while the app is open: its notification opens the deep link, and missions are refetched.
 * Logging in registers the install's push token.
 */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {
    @org.junit.Rule public final testing.ProcessStateRule processState = new testing.ProcessStateRule();

    /**
     * These stay null in the token test, so tearDown does nothing more there than idle the looper.
     */
    private ActivityController<MainActivity> main;
    private AppComponent component;

    @After
    public void tearDown() {
        // Back to the background, so ProcessLifecycleOwner (process-wide) leaves no visible app to later tests.
        if (main != null) main.pause().stop().destroy();
        if (component != null) component.getAppUserManager().logout(); // UserManager's login flag is process-wide
        // Runs the main-looper tasks due within the next second, so work posted by the stop,
        // destroy and logout ends before the next test starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void aPushWithADeepLinkIsShownAndRefreshesTheMissions() throws Exception {
        ApiServer.start(ApiServer.DEFAULT_PORT);
        ApiServer.reset();
        Context app = RuntimeEnvironment.getApplication();
        // On a device the manifest's providers do this (Robolectric creates none).
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, "com.jaldavex.androidsportmodule.lifecycle-process");
        // setup() takes the activity through create, start and resume, which makes it the visible
        // app for the process lifecycle owner set up above.
        main = Robolectric.buildActivity(MainActivity.class, MainActivity.Companion.newIntent(app, MainActivity.POPULAR_BETS, false, null, 1)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        component = ((JaldavexCommonRegApplication) app).getAppComponent();
        // blockingGet holds this thread until the login finishes, so the missions subscription
        // below sees the logged-in user.
        component.getAppUserManager().login(new UserCredentials("alice", "alicepass1", null), false).blockingGet();
        // The observer records each list the stream emits. The first value is checked just below,
        // and the refetch should add a second.
        TestObserver<List<Mission>> missions = component.getMissionManager().getMissions().test();
        // The logged-out state's empty list: the login itself fetches no missions.
        missions.assertValue(List::isEmpty);

        // The data map carries the flag, the title, the body, and a JSON payload under "u" that
        // holds the deep link.
        RemoteMessage push = new RemoteMessage.Builder("sender@gcm.googleapis.com")
                .addData("ems_msg", "true")
                .addData("title", "Your mission")
                .addData("body", "Two bets to go")
                .addData("u", "{\"deep_link\":\"jaldavexsport://missions\"}")
                .build();
        // The service's handler is called directly on this thread, with no delivery through
        // Firebase.
        Robolectric.buildService(FirebaseMessagingService.class).create().get().onMessageReceived(push);

        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Your mission", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
        // The shadow pending intent returns the intent it wraps, which is what tapping the
        // notification would open.
        Intent opened = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("jaldavexsport://missions", opened.getDataString());

        // awaitCount returns on timeout without failing, so it is get(1) below that fails when no
        // refetched list arrives within 5 seconds.
        missions.awaitCount(2, io.reactivex.observers.BaseTestConsumer.TestWaitStrategy.SLEEP_10MS, 5000);
        assertEquals("mission-first-bets", missions.values().get(1).get(0).getIdentifier());
    }

    /** Logging in gives this install a push token, which the app registers with the push host for the user. */
    @Test
    public void loggingInRegistersThisInstallsPushTokenWithThePushHost() throws Exception {
        ApiServer.start(ApiServer.DEFAULT_PORT);
        ApiServer.reset();
        LoginScreen.logIn("alice", "alicepass1");
        // device_uuid is this install's device id, which limits the stub's answer to tokens
        // registered for this device.
        Request tokens = new Request.Builder().url("http://127.0.0.1:18080/push/tokens?device_uuid="
                + IdentificationManager.Companion.getInstance().getDeviceId()).build();
        // A one-element array lets the lambda store the last response body it parsed.
        JSONArray[] registered = new JSONArray[1];
        // Token registration runs asynchronously after login, so the endpoint is polled until its
        // JSON array is no longer empty.
        waitFor(() -> {
            try (Response response = new OkHttpClient().newCall(tokens).execute()) {
                return (registered[0] = new JSONArray(response.body().string())).length() > 0;
            }
        });
        assertEquals(1, registered[0].length());
        assertEquals("1001", registered[0].getJSONObject(0).getString("user_id"));
        // Only the token's shape is checked, as containing a colon, not its value.
        assertTrue(registered[0].getJSONObject(0).getString("token").contains(":"));
    }
}
