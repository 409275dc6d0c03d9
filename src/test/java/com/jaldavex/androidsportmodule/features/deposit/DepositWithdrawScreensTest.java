/*
 * Tests the deposit and withdrawal web screens without a browser. The stub server serves the pages
 * and their cashier endpoints, and WebPage.post sends the requests a page's script would make. The
 * test then calls the screen's JavaScript bridge with the answer, as the page would. Each check
 * looks up the dialog that the bridge call showed by its fragment tag, after idling the main
 * looper. Flows that start from My account pause and resume it afterwards and wait for the
 * refreshed balance.
 */
package com.jaldavex.androidsportmodule.features.deposit;

import static testing.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.jaldavex.androidsportmodule.R;
import com.jaldavex.androidsportmodule.features.withdraw.WithdrawActivity;
import com.jaldavex.androidsportmodule.features.withdraw.WithdrawJsInterface;
import com.jaldavex.androidusermodule.android.message.AppMessageDialog;
import com.jaldavex.androidusermodule.core.helper.CurrencyHelper;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import apistub.ApiServer;
import reg.jaldavex.sport.features.myaccount.MyAccountRegActivity;
import testing.LoginScreen;
import testing.WebPage;

/** The deposit and withdrawal web pages: their endpoints move the balance, and what their JS bridges report opens the matching dialog. */
@RunWith(RobolectricTestRunner.class)
public class DepositWithdrawScreensTest {
    /**
     * Base address of the stub server's web pages; the cashier endpoints are posted to under it.
     */
    private static final String WEB = "http://127.0.0.1:18080/web/";

    /**
     * Every test starts from the server's reset state, so balances and deposit totals start from
     * the seed values in each test.
     */
    @Before
    public void setUp() throws Exception {
        ApiServer.start(ApiServer.DEFAULT_PORT);
        ApiServer.reset();
    }

    /**
     * Returns the object registered on the sport WebView under the JavaScript name "Android";
     * callers cast it to the bridge type of their own screen.
     */
    private static Object bridge(FragmentActivity page) {
        return shadowOf((WebView) page.findViewById(R.id.sport_web_view)).getJavascriptInterface("Android");
    }

    /**
     * Idling the main looper first lets fragment transactions posted by a bridge call commit; the
     * result is null when no fragment carries the tag.
     */
    private static Object dialog(FragmentActivity page, String tag) {
        shadowOf(Looper.getMainLooper()).idle();
        return page.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * Two results arrive in a row; only the first one's dialog is expected, and the second's
     * pending dialog never appears.
     */
    @Test
    public void depositPageShowsConfirmationForTheFirstResultOnly() {
        DepositActivity page = Robolectric.buildActivity(DepositActivity.class,
                DepositActivity.Companion.buildIntent(RuntimeEnvironment.getApplication(), null, null, null)).setup().get();
        DepositJavascriptBridge js = (DepositJavascriptBridge) bridge(page);
        // The first three arguments are the amount, the first-deposit flag and the movement id, as
        // the three-argument call in the balance test shows.
        js.depositSuccess("25", "true", "m1", "", "", "success");
        // A pending result with another movement id comes after a result has already been shown,
        // so it must not open its own dialog.
        js.depositSuccess("30", "false", "m2", "", "mbway", "pending");
        assertTrue(dialog(page, "DepositConfirmationDialogFragment") instanceof DepositConfirmationDialog);
        assertNull(dialog(page, "DepositPendingDialogFragment"));
    }

    /** A result whose amount the app cannot read ("25,00") does not block the page's next, readable one. */
    @Test
    public void anUnreadableAmountLeavesTheNextResultToBeShown() {
        DepositActivity page = Robolectric.buildActivity(DepositActivity.class,
                DepositActivity.Companion.buildIntent(RuntimeEnvironment.getApplication(), null, null, null)).setup().get();
        DepositJavascriptBridge js = (DepositJavascriptBridge) bridge(page);
        // The second call repeats the same movement id, so the unreadable first result must not
        // count as shown.
        js.depositSuccess("25,00", "true", "m1", "", "", "success");
        js.depositSuccess("25", "true", "m1", "", "", "success");
        assertTrue(dialog(page, "DepositConfirmationDialogFragment") instanceof DepositConfirmationDialog);
    }

    @Test
    public void pendingMbwayDepositShowsItsAmountAndMethod() {
        DepositActivity page = Robolectric.buildActivity(DepositActivity.class,
                DepositActivity.Companion.buildIntent(RuntimeEnvironment.getApplication(), null, null, null)).setup().get();
        ((DepositJavascriptBridge) bridge(page)).depositSuccess("30", "false", "m2", "", "mbway", "pending");
        // requireView throws if the dialog has no view yet, so this also checks that the pending
        // dialog was really built.
        View pending = ((DepositPendingDialog) dialog(page, "DepositPendingDialogFragment")).requireView();
        // The expected text is formatted with the app's own helper, so the check follows its
        // number format rather than a fixed string.
        assertEquals(CurrencyHelper.formatDefaultFixedDecimal(30.0),
                ((TextView) pending.findViewById(R.id.deposit_pending_amount_value)).getText().toString());
        assertEquals(page.getString(R.string.deposit_pending_description_mbway),
                ((TextView) pending.findViewById(R.id.deposit_pending_subtitle)).getText().toString());
    }

    /** Bob deposits 30 on the page that My account's deposit button opens; back on My account, his balance shows it. */
    @Test
    public void depositOnThePageRaisesTheBalanceMyAccountShows() throws Exception {
        // Helper logs the user in and taps Deposit; the deposit page is then built from the intent
        // that the tap recorded.
        ActivityController<MyAccountRegActivity> account = myAccount("bob", "bobpass1", R.id.my_account_deposit_button);
        DepositActivity page = Robolectric.buildActivity(DepositActivity.class, shadowOf(account.get()).getNextStartedActivity()).setup().get();
        String html = page(page);
        // Before the deposit the seeded balance is 20.00; the message argument prints the page
        // HTML if the check fails.
        assertTrue(html, html.contains("Balance: 20.00"));

        // The server's answer gives the amount, first-deposit flag and movement id as strings, and
        // these are forwarded to the bridge as the page's script would send them.
        JSONObject answer = WebPage.post(html, WEB + "cashier/deposit", "{\"amount\":\"30\"}");
        ((DepositJavascriptBridge) bridge(page)).depositSuccess(answer.getString("amount"), answer.getString("isFirstDeposit"), answer.getString("movementId"));
        ((DepositConfirmationDialog) dialog(page, "DepositConfirmationDialogFragment")).requireView()
                .findViewById(R.id.deposit_confirmation_close).performClick();
        // Closing the confirmation finishes the deposit screen.
        assertTrue(page.isFinishing());
        // The balance is 20 + 30 = 50 once My account has refreshed.
        showsBalance(account, 50.0);
    }

    /**
     * Alice has deposited 50 of her weekly limit of 1000: the page's deposit of 960 is refused, and the app offers to try
     * again, an offer that stays when the screen is made again (as on turning the phone).
     */
    @Test
    public void depositOverTheWeeklyLimitIsRefusedAndOffersRetry() throws Exception {
        LoginScreen.logIn("alice", "alicepass1");
        ActivityController<DepositActivity> screen = Robolectric.buildActivity(DepositActivity.class,
                DepositActivity.Companion.buildIntent(RuntimeEnvironment.getApplication(), null, null, null)).setup();
        DepositActivity page = screen.get();
        // 50 already deposited plus 960 is 1010, over the weekly 1000, so the endpoint answers
        // with an error that names the limit.
        JSONObject answer = WebPage.post(page(page), WEB + "cashier/deposit", "{\"amount\":\"960\"}");
        assertTrue(answer.toString(), answer.getString("error").contains("1000.00"));
        ((DepositJavascriptBridge) bridge(page)).depositError(answer.getString("error"));
        assertTrue(dialog(page, "DepositFailureDialogTag") instanceof DepositErrorDialog);
        // recreate destroys the activity and builds a new one from saved state; the fragment
        // manager restores the error dialog, which is looked up on the new instance.
        assertTrue(dialog(screen.recreate().get(), "DepositFailureDialogTag") instanceof DepositErrorDialog);
    }

    /** Bob's withdrawal page refuses more than his balance of 20 and pays out 15; back on My account, his balance shows it. */
    @Test
    public void withdrawalOnThePageLowersTheBalanceMyAccountShows() throws Exception {
        ActivityController<MyAccountRegActivity> account = myAccount("bob", "bobpass1", R.id.my_account_withdraw_button);
        // A one-element array carries the intent out of the lambda, which may only capture
        // effectively final locals. Unlike the deposit test, this one waits, because the withdraw
        // screen can be started after the tap has returned.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(account.get()).getNextStartedActivity()) != null);
        WithdrawActivity page = Robolectric.buildActivity(WithdrawActivity.class, next[0]).setup().get();
        String html = page(page);
        // The page shows the withdrawable amount, 20.00 here, before any withdrawal.
        assertTrue(html, html.contains("Withdrawable: 20.00"));
        WithdrawJsInterface js = (WithdrawJsInterface) bridge(page);

        // 25 is more than the 20 available, so the server's error text is passed to the bridge's
        // error call.
        js.withdrawalError(WebPage.post(html, WEB + "cashier/withdrawal", "{\"amount\":\"25\"}").getString("error"));
        AppMessageDialog refused = (AppMessageDialog) dialog(page, "WITHDRAW_FAILURE_DIALOG_TAG");
        assertEquals("You can withdraw at most 20.00.",
                ((TextView) refused.requireView().findViewById(R.id.dialog_simple_message)).getText().toString());

        // 15 is within the 20 available, so the server pays it and answers with the amount and the
        // validated and merged flags.
        JSONObject paid = WebPage.post(html, WEB + "cashier/withdrawal", "{\"amount\":\"15\"}");
        js.withdrawalSuccess(paid.getString("amount"), paid.getString("isValidated"), paid.getString("isMerged"));
        ((AppMessageDialog) dialog(page, "WITHDRAW_SUCCESS_DIALOG_TAG")).requireView().findViewById(R.id.customDialogPositiveButton).performClick();
        assertTrue(page.isFinishing());
        // The balance is 20 − 15 = 5 after the refresh.
        showsBalance(account, 5.0);
    }

    /** Logs the user in, opens My account and taps the button. */
    private static ActivityController<MyAccountRegActivity> myAccount(String user, String password, int button) throws Exception {
        // Login happens before My account is built, so the screen opens already logged in.
        LoginScreen.logIn(user, password);
        ActivityController<MyAccountRegActivity> account = Robolectric.buildActivity(MyAccountRegActivity.class).setup();
        waitFor(() -> account.get().findViewById(button) != null);
        account.get().findViewById(button).performClick();
        // Idling lets the tap's work run, so the started intent is recorded before the caller
        // looks for it.
        shadowOf(Looper.getMainLooper()).idle();
        return account;
    }

    /**
     * Waits until the WebView has loaded a URL, then returns the page HTML that WebPage.of reads
     * for that view.
     */
    private static String page(FragmentActivity page) throws Exception {
        WebView web = page.findViewById(R.id.sport_web_view);
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        return WebPage.of(web);
    }

    /** Back on My account, which pauses while the page is open and refreshes the user as it resumes. */
    private static void showsBalance(ActivityController<MyAccountRegActivity> account, double balance) throws Exception {
        // The refresh finishes asynchronously, so the text is polled until it equals the formatted
        // expected amount; contentEquals compares the String with the view's CharSequence.
        account.pause().resume();
        TextView shown = account.get().findViewById(R.id.my_account_user_balance);
        waitFor(() -> CurrencyHelper.formatDefaultFixedDecimal(balance).contentEquals(shown.getText()));
    }

    /**
     * JUnit applies this rule around each test, and finds it only because it is a public field.
     */
    @org.junit.Rule public final testing.ProcessStateRule processState = new testing.ProcessStateRule();
}
