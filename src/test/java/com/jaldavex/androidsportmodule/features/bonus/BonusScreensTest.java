/*
 * Follows a deposit from My account through the bonus list to the bonus terms, using Robolectric
 * and the stub API server. The test starts and resets the server, then logs a seeded user in
 * through the user manager taken from a TransactionsActivity that is only created. Each next
 * screen is built from the intent that the previous one recorded as started, so the screens are
 * linked only by their intents, not by a running back stack. The final check reads the HTML that
 * the terms WebView was handed.
 */
package com.jaldavex.androidsportmodule.features.bonus;

import static testing.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldavex.androidsportmodule.R;
import com.jaldavex.androidsportmodule.features.transactions.TransactionsActivity;
import com.jaldavex.androidusermodule.domain.user.AppUserManager;
import com.jaldavex.androidusermodule.domain.user.model.UserCredentials;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apistub.ApiServer;
import reg.jaldavex.sport.features.myaccount.MyAccountRegActivity;

/** Deposit with an opt-in bonus on offer (seed alice): the bonus list opens first, and its conditions show the terms. */
@RunWith(RobolectricTestRunner.class)
public class BonusScreensTest {
    /**
     * JUnit applies this rule around the test, and finds it only because it is a public field.
     */
    @org.junit.Rule public final testing.ProcessStateRule processState = new testing.ProcessStateRule();


    @Test
    public void depositOffersTheBonusListWhoseConditionsShowTheTerms() throws Exception {
        // The server is started before it is reset, so the test begins from the server's seeded
        // state whatever earlier tests posted.
        ApiServer.start(ApiServer.DEFAULT_PORT);
        ApiServer.reset();
        // The activity is created only to reach its user manager; blockingGet waits for the login
        // to finish, so the session exists before My account is built.
        AppUserManager users = Robolectric.buildActivity(TransactionsActivity.class).create().get().getUserManager();
        users.login(new UserCredentials("alice", "alicepass1", null), false).blockingGet();
        // The refresh is awaited as well, so My account reads current user data when it is set up.
        users.forceRefreshSync().blockingGet();

        MyAccountRegActivity account = Robolectric.buildActivity(MyAccountRegActivity.class).setup().get();
        // The deposit button may not be in the hierarchy right after setup, so waitFor retries the
        // lookup until it appears.
        waitFor(() -> account.findViewById(R.id.my_account_deposit_button) != null);
        account.findViewById(R.id.my_account_deposit_button).performClick();
        // Robolectric records the started intent instead of launching it; getNextStartedActivity
        // takes that intent.
        Intent started = shadowOf(account).getNextStartedActivity();
        assertEquals(BonusListActivity.class.getName(), started.getComponent().getClassName());

        // The recorded intent is passed on so the list screen gets whatever extras the deposit
        // button attached.
        BonusListActivity list = Robolectric.buildActivity(BonusListActivity.class, started).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // A RecyclerView binds rows only after measure and layout, so without these two calls
        // findViewHolderForAdapterPosition returns null. Zero specs measure with no limit, then
        // the layout gives a 1080 by 1920 area.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        // Row 0 is the header, row 1 alice's bonus.
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.bonusItemConditionsButton).performClick();
        // The conditions button also starts its screen only as a recorded intent, which is checked
        // and then reused.
        Intent terms = shadowOf(list).getNextStartedActivity();
        assertEquals(BonusTermsAndConditionsActivity.class.getName(), terms.getComponent().getClassName());

        BonusTermsAndConditionsActivity page = Robolectric.buildActivity(BonusTermsAndConditionsActivity.class, terms).setup().get();
        WebView web = page.findViewById(R.id.webView);
        // The terms arrive through loadDataWithBaseURL, so the test waits until the shadow WebView
        // has recorded such a call.
        waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("Terms of Deposit bonus"));
    }
}
