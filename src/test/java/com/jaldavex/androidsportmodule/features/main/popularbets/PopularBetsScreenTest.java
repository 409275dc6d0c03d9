package com.jaldavex.androidsportmodule.features.main.popularbets;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.provider.FirebaseInitProvider;
import com.jaldavex.androidsportmodule.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import apistub.ApiServer;
import reg.jaldavex.sport.features.login.LoginRegActivity;
import reg.jaldavex.sport.navigation.MainActivity;

/** The home tab lists the popular events (the live Arsenal - Chelsea first), for a visitor and, after logging in, for alice. */
@RunWith(RobolectricTestRunner.class)
public class PopularBetsScreenTest {

    @Before
    public void startServer() throws Exception {
        ApiServer.start(ApiServer.DEFAULT_PORT);
        ApiServer.reset();
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.jaldavex.androidsportmodule.firebaseinitprovider");
    }

    @org.junit.Rule public final testing.ProcessStateRule processState = new testing.ProcessStateRule();

    @Test
    public void homeTabListsPopularEventsBeforeAndAfterLogin() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        List<String> visitor = popularTexts(Robolectric.buildActivity(MainActivity.class,
                MainActivity.Companion.newIntent(context, MainActivity.POPULAR_BETS, false, null, 1)).setup().get());
        assertTrue(visitor.toString(), visitor.toString().contains("ARSENAL"));

        LoginRegActivity login = Robolectric.buildActivity(LoginRegActivity.class,
                LoginRegActivity.Companion.createIntent(context)).setup().get();
        ((TextView) login.findViewById(R.id.login_username)).setText("alice");
        ((TextView) login.findViewById(R.id.login_password)).setText("alicepass1");
        login.findViewById(R.id.login_button).performClick();
        long end = System.currentTimeMillis() + 15000;
        while (!login.isFinishing() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(login.isFinishing());

        List<String> alice = popularTexts(Robolectric.buildActivity(MainActivity.class,
                MainActivity.Companion.newIntent(context, MainActivity.POPULAR_BETS, false, null, 1)).setup().get());
        assertTrue(alice.toString(), alice.toString().contains("ARSENAL"));
    }

    /** The texts of the popular list once its rows are there (or after 15 s). */
    private static List<String> popularTexts(MainActivity main) throws Exception {
        List<String> texts = new ArrayList<>();
        long end = System.currentTimeMillis() + 15000;
        while (texts.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            collect(main.findViewById(R.id.popular_list), texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
