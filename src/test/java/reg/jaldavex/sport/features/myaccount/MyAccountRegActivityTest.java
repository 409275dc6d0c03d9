/*
 * Each test starts the stub, logs alice in with the app's user manager, and builds the account
 * screen through openAsAlice. It then clicks one entry and checks the class named in the intent
 * the screen started. The balance test goes one step further: it builds the dialog activity from
 * that intent and reads the balance it shows.
 */
package reg.jaldavex.sport.features.myaccount;

import static testing.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.jaldavex.androidsportmodule.R;
import com.jaldavex.androidsportmodule.features.myaccount.userbalanceinfo.UserBalanceInfoDialogActivity;
import com.jaldavex.androidsportmodule.features.referafriend.ReferAFriendActivity;
import com.jaldavex.androidsportmodule.features.transactions.TransactionsActivity;
import com.jaldavex.androidusermodule.core.helper.CurrencyHelper;
import com.jaldavex.androidusermodule.domain.user.AppUserManager;
import com.jaldavex.androidusermodule.domain.user.model.UserCredentials;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apistub.ApiServer;
import reg.jaldavex.sport.features.personalinformation.PersonalInformationRegActivity;

/** My account: the personal information and refer-a-friend entries open their screens; the balance info shows the user's balance. */
@RunWith(RobolectricTestRunner.class)
public class MyAccountRegActivityTest {


    /**
     * This must run first in each test, because it starts and resets the stub server before any
     * login.
     */
    private static MyAccountRegActivity openAsAlice() throws Exception {
        ApiServer.start(ApiServer.DEFAULT_PORT);
        ApiServer.reset();
        // A TransactionsActivity is created here only to reach the app's user manager, and it is
        // never shown.
        AppUserManager users = Robolectric.buildActivity(TransactionsActivity.class).create().get().getUserManager();
        // blockingGet waits for the login to finish, so the account screen is built for a
        // logged-in alice.
        users.login(new UserCredentials("alice", "alicepass1", null), false).blockingGet();

        MyAccountRegActivity screen = Robolectric.buildActivity(MyAccountRegActivity.class).setup().get();
        // Waits until the menu entry can be found, so the tests' clicks don't meet a null view.
        waitFor(() -> screen.findViewById(R.id.my_account_menu_personal_information) != null);
        return screen;
    }

    @Test
    public void personalInformationEntryOpensItsScreen() throws Exception {
        MyAccountRegActivity screen = openAsAlice();
        screen.findViewById(R.id.my_account_menu_personal_information).performClick();
        // getNextStartedActivity returns null when the click started nothing, which is why the
        // assertNotNull follows.
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(PersonalInformationRegActivity.class.getName(), started.getComponent().getClassName());
    }

    /** Outside maintenance the menu offers refer-a-friend, and its entry opens that screen. */
    @Test
    public void referAFriendEntryOpensItsScreen() throws Exception {
        MyAccountRegActivity screen = openAsAlice();
        View entry = screen.findViewById(R.id.my_account_menu_refer_a_friend);
        // The visibility check comes before the click, because performClick would run on a hidden
        // entry as well.
        assertEquals(View.VISIBLE, entry.getVisibility());
        entry.performClick();
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(ReferAFriendActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void balanceInfoShowsTheUsersBalance() throws Exception {
        MyAccountRegActivity screen = openAsAlice();
        screen.findViewById(R.id.my_account_deposit_user_balance_info).performClick();
        // The dialog is built from the intent the account screen started, so it receives whatever
        // extras that screen passed.
        UserBalanceInfoDialogActivity info = Robolectric.buildActivity(UserBalanceInfoDialogActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        // Seed: alice has 250 and no bonus.
        assertEquals(CurrencyHelper.formatDefaultFixedDecimal(250.0),
                ((TextView) info.findViewById(R.id.user_balance_info_global_balance_value)).getText().toString());
    }

    @org.junit.Rule public final testing.ProcessStateRule processState = new testing.ProcessStateRule();
}
