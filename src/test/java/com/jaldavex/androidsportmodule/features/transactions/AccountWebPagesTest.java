/*
 * Checks that each account web screen loads its page from the stub web host with the user's token
 * and context headers, and that the page holds alice's seeded data. The stub server is started and
 * reset before each test. Robolectric only records the intents a tap starts, so open() turns a
 * recorded intent into a real, set-up screen. web() returns the WebView's shadow to read the last
 * URL, headers and JavaScript bridges, and page() reads the page content. The screens are reached
 * from the my-account menu, the responsible gaming menu or a deep link handled by the splash
 * screen.
 */
package com.jaldavex.androidsportmodule.features.transactions;

import static testing.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.jaldavex.androidsportmodule.R;
import com.jaldavex.androidsportmodule.features.accountstatus.AccountStatusActivity;
import com.jaldavex.androidsportmodule.features.accountstatus.ResponsibleGamingJsInterface;
import com.jaldavex.androidsportmodule.features.notificationweb.NotificationWebJsInterface;
import com.jaldavex.androidsportmodule.features.responsiblegaming.ResponsibleGamingActivity;
import com.jaldavex.androidusermodule.android.message.AppMessageDialog;
import com.jaldavex.androidusermodule.core.network.jwt.JwtInterceptor;
import com.jaldavex.androidusermodule.domain.user.UserManager;
import com.jaldavex.androidusermodule.domain.user.model.UserCredentials;

import java.util.Map;
import java.util.concurrent.Callable;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import apistub.ApiServer;
import reg.jaldavex.sport.application.JaldavexCommonRegApplication;
import reg.jaldavex.sport.features.login.LoginRegActivity;
import reg.jaldavex.sport.features.myaccount.MyAccountRegActivity;
import reg.jaldavex.sport.features.splash.SplashRegActivity;
import testing.WebPage;

/**
 * The account web pages (transactions, mailbox, bonuses, notification, responsible gaming, account
 * status): each loads its page of the configured web host, with the user's token and context in
 * the request headers, and the page shows the user's own data.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountWebPagesTest {
    /**
     * Every expected page URL is this prefix plus the page's path.
     */
    private static final String WEB = "http://127.0.0.1:18080/web/";

    @Before
    public void setUp() throws Exception {
        ApiServer.start(ApiServer.DEFAULT_PORT);
        ApiServer.reset();
    }

    @org.junit.Rule public final testing.ProcessStateRule processState = new testing.ProcessStateRule();


    /**
     * The shadow records the WebView's last loadUrl call, its extra headers and the objects
     * registered with addJavascriptInterface.
     */
    private static ShadowWebView web(Activity page) {
        return shadowOf((WebView) page.findViewById(R.id.sport_web_view));
    }

    /**
     * Fails the test when the tap started nothing, resolves the target class from the intent's
     * component by reflection, and builds it with that intent. setup() runs create, start and
     * resume; idling the main looper then runs work those steps posted, such as loading the page.
     */
    private static Activity open(Intent intent) throws Exception {
        assertNotNull(intent);
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity page = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    /** Logs alice in through the app's own user manager (the web screens hold it). */
    private static void login() {
        ((JaldavexCommonRegApplication) RuntimeEnvironment.getApplication()).getAppComponent().getAppUserManager()
                .login(new UserCredentials("alice", "alicepass1", null), false).blockingGet();
    }

    /**
     * Returns the page content WebPage.of reads from the screen's WebView.
     */
    private static String page(Activity page) throws Exception {
        return WebPage.of((WebView) page.findViewById(R.id.sport_web_view));
    }

    @Test
    public void myAccountEntriesOpenTransactionsMailboxAndBonusesWithTheUsersToken() throws Exception {
        login();
        MyAccountRegActivity account = Robolectric.buildActivity(MyAccountRegActivity.class).setup().get();
        // The menu entries appear asynchronously, so the clicks below wait for the first one to
        // exist.
        waitFor(() -> account.findViewById(R.id.my_account_menu_transactions) != null);

        account.findViewById(R.id.my_account_menu_transactions).performClick();
        // getNextStartedActivity removes the intent it returns, so each later call yields the next
        // screen the menu starts.
        Activity transactions = open(shadowOf(account).getNextStartedActivity());
        assertEquals(WEB + "transactions", web(transactions).getLastLoadedUrl());
        Map<String, String> headers = web(transactions).getLastAdditionalHttpHeaders();
        // The token header must equal the token the interceptor obtained at login.
        assertEquals(JwtInterceptor.getInstance().getToken(false), headers.get("token"));
        // The context header must carry alice's username; the header itself is the failure
        // message.
        assertTrue(headers.get("context"), headers.get("context").contains("\"username\":\"alice\""));
        // The page shows alice's payments (seed).
        String page = page(transactions);
        assertTrue(page, page.contains("<td>Card deposit</td><td>200.00</td>"));

        account.findViewById(R.id.my_account_menu_mailbox).performClick();
        Activity mailbox = open(shadowOf(account).getNextStartedActivity());
        assertEquals(WEB + "account/mailbox-messages", web(mailbox).getLastLoadedUrl());
        page = page(mailbox);
        assertTrue(page, page.contains("<h2>A 5 € freebet is waiting for you</h2>") && page.contains("Displayed until 01/01/2100"));

        account.findViewById(R.id.my_account_menu_bonus).performClick();
        Activity bonuses = open(shadowOf(account).getNextStartedActivity());
        assertEquals(WEB + "account/bonuses/my-bonuses", web(bonuses).getLastLoadedUrl());
        page = page(bonuses);
        assertTrue(page, page.contains("<h2>Deposit bonus</h2>") && page.contains("Opt in"));
    }

    /** Each responsible gaming entry opens its page with the user's own limits and settings. */
    @Test
    public void responsibleGamingEntriesOpenTheUsersPages() throws Exception {
        login();
        ResponsibleGamingActivity gaming = Robolectric.buildActivity(ResponsibleGamingActivity.class,
                ResponsibleGamingActivity.Companion.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        // Parallel arrays: tapping entries[i] must open a page containing shown[i], four pairs in
        // all.
        int[] entries = {R.id.responsible_gaming_limits_item_view, R.id.responsible_gaming_wagering_limits_item_view,
                R.id.responsible_gaming_reality_check_item_view, R.id.responsible_gaming_self_exclusion_item_view};
        String[] shown = {"1000.00</span></p><p>Deposited this week: 50.00", "500.00</span></p><p>Staked this week: 0.00",
                "every 60 minutes", "exit('autoexcldef', 0)"};
        for (int i = 0; i < entries.length; i++) {
            gaming.findViewById(entries[i]).performClick();
            String page = page(open(shadowOf(gaming).getNextStartedActivity()));
            assertTrue(page, page.contains(shown[i]));
        }
    }

    @Test
    public void promotionLinkOpensItsNotificationPage() throws Exception {
        // A promotion deep link with id 42 must load the promotion/42 page.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("jaldavexsport://promotion/42"));
        SplashRegActivity splash = Robolectric.buildActivity(SplashRegActivity.class, link).setup().get();
        // A one-element array lets the lambda hand back the intent; the splash screen starts its
        // next screen asynchronously, so the test waits for it.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        Activity page = open(next[0]);
        assertEquals(WEB + "promotion/42", web(page).getLastLoadedUrl());
        String shown = page(page);
        // With no login in this test, the page offers a button whose onclick calls the bridge
        // registered as Android.
        assertTrue(shown, shown.contains("<h1>Deposit bonus week</h1>") && shown.contains("onclick=\"Android.redirecttologin()\""));

        // A page asking a logged-out user to log in opens the login screen.
        ((NotificationWebJsInterface) web(page).getJavascriptInterface("Android")).redirecttologin();
        // Calling the bridge method directly stands in for the page's click; it must start the
        // login screen.
        assertEquals(LoginRegActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    /** A challenge link (as a push opens it) shows the logged-in user's progress on the challenge's mission. */
    @Test
    public void challengeLinkShowsTheUsersMissionProgress() throws Exception {
        login();
        // Same splash route as the promotion link, but logged in, so the page shows alice's
        // progress on challenge 7.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("jaldavexsport://challenge/7"));
        SplashRegActivity splash = Robolectric.buildActivity(SplashRegActivity.class, link).setup().get();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        String page = page(open(next[0]));
        assertTrue(page, page.contains("Bets placed: 0 of 2") && page.contains("Reward: 5 € freebet"));
    }

    @Test
    public void accountStatusExitReportedByThePageLogsOutOnOk() throws Exception {
        login();
        ResponsibleGamingActivity gaming = Robolectric.buildActivity(ResponsibleGamingActivity.class,
                ResponsibleGamingActivity.Companion.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        // The account status entry is started from the responsible gaming menu like the other
        // entries.
        gaming.findViewById(R.id.responsible_gaming_account_status_item_view).performClick();
        AccountStatusActivity status = (AccountStatusActivity) open(shadowOf(gaming).getNextStartedActivity());
        assertEquals(WEB + "account/status", web(status).getLastLoadedUrl());
        String page = page(status);
        assertTrue(page, page.contains("alice: Validated"));

        // The page's button closes the account for 7 days, then reports it through the bridge.
        JSONObject closed = WebPage.post(page, WEB + "account/status", "{\"type\":\"temp\",\"days\":7}");
        ((ResponsibleGamingJsInterface) web(status).getJavascriptInterface("Android"))
                .ssoresponsiblegamingexit(closed.getString("type"), closed.getString("expirationDate"));
        // Lets the bridge's posted work show its dialog before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        AppMessageDialog dialog = (AppMessageDialog) status.getSupportFragmentManager().findFragmentByTag("STATUS_NOTIFICATION_TAG");
        // The dialog's message must repeat the expiration date the server returned for the
        // closure.
        assertTrue(((TextView) dialog.requireView().findViewById(R.id.dialog_simple_message)).getText().toString()
                .contains(closed.getString("expirationDate")));
        // OK logs the user out and closes the screen with RESULT_OK, as the three assertions below
        // check.
        dialog.requireView().findViewById(R.id.customDialogPositiveButton).performClick();
        assertFalse(UserManager.isUserLogged);
        assertEquals(Activity.RESULT_OK, shadowOf(status).getResultCode());
        assertTrue(status.isFinishing());
    }
}
