/*
 * Drives account reactivation end to end under Robolectric against the local ApiServer. A login as
 * carol1 fails into an error dialog, and that dialog's reactivation button starts
 * AccountReactivationRegActivity. The test builds that activity from the recorded intent, fills
 * both pager steps and confirms the final dialog. It then retries the same login on the still-open
 * login activity to show the account was reopened. Each change that waits on the API is polled
 * with waitFor, because the API answers off the main thread.
 */
package com.jaldavex.androidsportmodule.features.accountreactivation;

import static testing.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.jaldavex.androidsportmodule.R;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apistub.ApiServer;
import reg.jaldavex.sport.features.accountreactivation.AccountReactivationRegActivity;
import reg.jaldavex.sport.features.login.LoginRegActivity;

/**
 * A user who closed her account (seed carol1) is refused at login; the error popup's reactivate
 * button opens the reactivation steps, and the answered security question reopens the account.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountReactivationScreenTest {
    @org.junit.Rule public final testing.ProcessStateRule processState = new testing.ProcessStateRule();


    /** Types into the field's own text as the keyboard does; setText would bring back the input filters the birthdate field drops. */
    private static void type(android.view.View field, String text) {
        // Takes the first EditText inside the given view. A view that holds none gives null, and
        // the next line then throws.
        EditText edit = findEdit(field);
        // Replaces the whole current text, from 0 to its length, so any earlier content is
        // overwritten rather than added to.
        edit.getText().replace(0, edit.length(), text);
    }

    /**
     * Depth-first search: returns the view itself when it is an EditText, else the first EditText
     * found among its children in order, or null when there is none.
     */
    private static EditText findEdit(android.view.View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEdit(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void deactivatedLoginLeadsToReactivationThatReopensTheAccount() throws Exception {
        ApiServer.start(ApiServer.DEFAULT_PORT);
        // Reset after start so the scenario begins from the seed data, where carol1 is closed; the
        // scenario itself reopens her account.
        ApiServer.reset();
        LoginRegActivity login = Robolectric.buildActivity(LoginRegActivity.class,
                LoginRegActivity.Companion.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        // Runs the tasks posted to the main looper during setup before the fields are filled.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) login.findViewById(R.id.login_username)).setText("carol1");
        ((EditText) login.findViewById(R.id.login_password)).setText("carolpass1");
        login.findViewById(R.id.login_button).performClick();
        // The login is answered asynchronously, so the popup is polled for by its fragment tag
        // before it is used.
        waitFor(() -> login.getSupportFragmentManager().findFragmentByTag("ErrorLoginDialogFragment") != null);
        DialogFragment popup = (DialogFragment) login.getSupportFragmentManager().findFragmentByTag("ErrorLoginDialogFragment");
        popup.requireView().findViewById(R.id.login_error_account_reactivation).performClick();

        // Robolectric records started activities rather than launching them, so the test takes
        // that intent and builds the reactivation screen from it.
        Intent started = shadowOf(login).getNextStartedActivity();
        assertEquals(AccountReactivationRegActivity.class.getName(), started.getComponent().getClassName());
        AccountReactivationRegActivity screen = Robolectric.buildActivity(AccountReactivationRegActivity.class, started).setup().get();
        ViewPager pager = screen.findViewById(R.id.reactivation_pager);
        type(screen.findViewById(R.id.reactivationFieldUsername), "carol1");
        type(screen.findViewById(R.id.reactivationFieldEmail), "carol@example.test");
        // The step button is enabled only once both fields are accepted; a click before that would
        // do nothing.
        waitFor(() -> screen.findViewById(R.id.reactivationStep1Button).isEnabled());
        screen.findViewById(R.id.reactivationStep1Button).performClick();

        // Step 2 asks the account's own security question.
        waitFor(() -> pager.getCurrentItem() == 1);
        // The step 2 page is looked up as the pager child tagged 1; its question text comes from
        // the API for carol1.
        TextView question = pager.findViewWithTag(1).findViewById(R.id.reactivationFieldSecurityQuestion);
        assertEquals("City of birth?", question.getText().toString());
        type(pager.findViewWithTag(1).findViewById(R.id.reactivationFieldSecurityAnswer), "Nantes");
        type(pager.findViewWithTag(1).findViewById(R.id.reactivationFieldDateOfBirth), "30/06/1992");
        waitFor(() -> pager.findViewWithTag(1).findViewById(R.id.reactivationStep2Button).isEnabled());
        pager.findViewWithTag(1).findViewById(R.id.reactivationStep2Button).performClick();

        // The confirmation dialog appears only after the API accepts the answer and birthdate,
        // hence the wait.
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("AccountReactivationDialog") != null);
        DialogFragment confirmation = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("AccountReactivationDialog");
        confirmation.requireView().findViewById(R.id.confirmation_button).performClick();
        // Confirming closes the reactivation screen.
        assertTrue(screen.isFinishing());

        // The account is open again: the same login now goes through.
        login.findViewById(R.id.login_button).performClick();
        // The username and password typed earlier are still in the fields; the login activity
        // finishing shows that this second attempt succeeded.
        waitFor(login::isFinishing);
        assertNotNull(login);
    }
}
