/*
 * Tests two screens that the main screen starts for a logged-in user. setUp starts and resets the
 * local ApiServer, logs alice in through the user manager of a created TransactionsActivity, and
 * then sets up MainActivity, which the main field keeps for both tests. Each test uses next to
 * pull its screen's intent from those the main screen has started, builds that screen from it, and
 * checks its text and buttons.
 */
package com.jaldavex.androidsportmodule.features.referafriend;

import static testing.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.jaldavex.androidsportmodule.R;
import com.jaldavex.androidsportmodule.features.ralrezo.TopLoyalSpenderActivity;
import com.jaldavex.androidsportmodule.features.transactions.TransactionsActivity;
import com.jaldavex.androidusermodule.domain.user.model.UserCredentials;

import java.time.Duration;
import java.util.concurrent.Callable;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import apistub.ApiServer;
import reg.jaldavex.sport.application.JaldavexCommonRegApplication;
import reg.jaldavex.sport.navigation.MainActivity;
import testing.ProcessStateRule;

/**
 * Refer a friend (the user's referral link, copied and shared, and the page it opens) and the top loyal spender screen,
 * the full-screen in-app message the main screen opens for the user's message (seed: a 5 € freebet).
 */
@RunWith(RobolectricTestRunner.class)
public class ReferAFriendAndTopLoyalSpenderTest {
    /**
     * Set in setUp; next reads the activities this screen has started.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        ApiServer.start(ApiServer.DEFAULT_PORT);
        ApiServer.reset();
        // The TransactionsActivity is only created, not resumed, to reach its user manager; the
        // test blocks on the login, so alice is logged in before MainActivity is built.
        Robolectric.buildActivity(TransactionsActivity.class).create().get().getUserManager()
                .login(new UserCredentials("alice", "alicepass1", null), false).blockingGet();
        main = Robolectric.buildActivity(MainActivity.class, MainActivity.Companion.newIntent(
                RuntimeEnvironment.getApplication(), MainActivity.POPULAR_BETS, false, null, 1)).setup().get();
    }

    @org.junit.Rule public final testing.ProcessStateRule processState = new testing.ProcessStateRule();


    /** The next screen the main screen starts, skipping none. */
    private Intent next(String className) throws Exception {
        // One-slot array, because the lambda may only capture effectively final locals; the slot
        // carries the match out of the wait.
        Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent intent;
            // Each poll drains the whole started-activity queue. Intents with no component or with
            // another class are consumed and dropped, and if several match, the last one is kept.
            while ((intent = shadowOf(main).getNextStartedActivity()) != null) {
                if (intent.getComponent() != null && intent.getComponent().getClassName().equals(className)) {
                    found[0] = intent;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void referralLinkIsCopiedAndShared() throws Exception {
        main.getNavigator().goToReferAFriend(main);
        ReferAFriendActivity screen = Robolectric.buildActivity(ReferAFriendActivity.class,
                next(ReferAFriendActivity.class.getName())).setup().get();
        TextView link = screen.findViewById(R.id.referAFriendLink);
        // The link carries the logged-in user's name as af_ref, here alice from setUp.
        assertEquals("http://127.0.0.1:18080/web/referafriend?af_ref=alice", link.getText().toString());
        // The link's page, as a friend opens it.
        String invitation = testing.WebPage.get(link.getText().toString(), null);
        assertTrue(invitation, invitation.contains("alice invites you"));

        // Clicking the link text copies it, and the clipboard's first item must equal it exactly.
        link.performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(link.getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        screen.findViewById(R.id.referAFriendShareButton).performClick();
        // The share button starts a chooser. The share intent itself is wrapped in the chooser's
        // EXTRA_INTENT, and the test checks only that its EXTRA_TEXT contains the link.
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(link.getText().toString()));
    }

    @Test
    public void loyalSpenderMessageOpensItsScreenAndLaterClosesIt() throws Exception {
        // Nothing is clicked here: the screen's intent must already be among those MainActivity
        // started during setUp.
        TopLoyalSpenderActivity screen = Robolectric.buildActivity(TopLoyalSpenderActivity.class,
                next(TopLoyalSpenderActivity.class.getName())).setup().get();
        assertEquals("5", ((TextView) screen.findViewById(R.id.iac_tls_title_1)).getText().toString());
        assertEquals("Bet now", ((TextView) screen.findViewById(R.id.iac_tls_cta)).getText().toString());

        screen.findViewById(R.id.iac_tls_later).performClick();
        assertTrue(screen.isFinishing());
    }
}
