package com.jaldavex.androidsportmodule.features.deposit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apistub.ApiServer;

/** The deposit and withdrawal web pages: what their JS bridges report opens the matching dialog. */
@RunWith(RobolectricTestRunner.class)
public class DepositWithdrawScreensTest {

    @Before
    public void setUp() throws Exception {
        ApiServer.start(ApiServer.DEFAULT_PORT);
        ApiServer.reset();
    }

    private static Object bridge(FragmentActivity page) {
        return shadowOf((WebView) page.findViewById(R.id.sport_web_view)).getJavascriptInterface("Android");
    }

    private static Object dialog(FragmentActivity page, String tag) {
        shadowOf(Looper.getMainLooper()).idle();
        return page.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void depositPageShowsConfirmationForTheFirstResultOnly() {
        DepositActivity page = Robolectric.buildActivity(DepositActivity.class,
                DepositActivity.Companion.buildIntent(RuntimeEnvironment.getApplication(), null, null, null)).setup().get();
        DepositJavascriptBridge js = (DepositJavascriptBridge) bridge(page);
        js.depositSuccess("25", "true", "m1", "", "", "success");
        js.depositSuccess("30", "false", "m2", "", "mbway", "pending");
        assertTrue(dialog(page, "DepositConfirmationDialogFragment") instanceof DepositConfirmationDialog);
        assertNull(dialog(page, "DepositPendingDialogFragment"));
    }

    @Test
    public void pendingMbwayDepositShowsItsAmountAndMethod() {
        DepositActivity page = Robolectric.buildActivity(DepositActivity.class,
                DepositActivity.Companion.buildIntent(RuntimeEnvironment.getApplication(), null, null, null)).setup().get();
        ((DepositJavascriptBridge) bridge(page)).depositSuccess("30", "false", "m2", "", "mbway", "pending");
        View pending = ((DepositPendingDialog) dialog(page, "DepositPendingDialogFragment")).requireView();
        assertEquals(CurrencyHelper.formatDefaultFixedDecimal(30.0),
                ((TextView) pending.findViewById(R.id.deposit_pending_amount_value)).getText().toString());
        assertEquals(page.getString(R.string.deposit_pending_description_mbway),
                ((TextView) pending.findViewById(R.id.deposit_pending_subtitle)).getText().toString());
    }

    @Test
    public void depositErrorOffersRetry() {
        DepositActivity page = Robolectric.buildActivity(DepositActivity.class,
                DepositActivity.Companion.buildIntent(RuntimeEnvironment.getApplication(), null, null, null)).setup().get();
        ((DepositJavascriptBridge) bridge(page)).depositError("refused");
        assertTrue(dialog(page, "DepositFailureDialogTag") instanceof DepositErrorDialog);
    }

    @Test
    public void withdrawalSuccessShowsConfirmation() {
        WithdrawActivity page = Robolectric.buildActivity(WithdrawActivity.class,
                WithdrawActivity.Companion.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        ((WithdrawJsInterface) bridge(page)).withdrawalSuccess("40", "true", "false");
        assertTrue(dialog(page, "WITHDRAW_SUCCESS_DIALOG_TAG") instanceof AppMessageDialog);
    }

    @org.junit.Rule public final testing.ProcessStateRule processState = new testing.ProcessStateRule();
}
