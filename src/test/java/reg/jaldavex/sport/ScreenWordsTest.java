/*
 * One test walks the app from its launcher through a chain of screens and checks that each screen
 * shows the words it is expected to show. Each step clicks a control, gets the screen started from
 * the current one with StartApp.open, and waits for that screen's words. The logged-out screens
 * come first. Then testing.LoginScreen logs alice in, and startApp runs again so the later screens
 * belong to a logged-in user. words() gathers the texts and hints from the whole view tree,
 * visible or not, and assertWords waits until they include every expected string.
 */
package reg.jaldavex.sport;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static reg.jaldavex.sport.StartApp.open;
import static reg.jaldavex.sport.StartApp.startApp;
import static testing.Waits.waitFor;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.provider.FirebaseInitProvider;
import com.jaldavex.androidsportmodule.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apistub.ApiServer;
import app.rating2.RatingDialogFragment;
import app.util2.BottomSheetHelper;
import reg.jaldavex.sport.navigation.MainActivity;

/**
 * From the app's start, the screens a user reaches show the words of their buttons, fields and
 * rows: the welcome banner, the forgot-password and reactivation screens, the login recap, the
 * missions tab, the rating prompt, my account with its personal information and limits.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenWordsTest {
    @org.junit.Rule public final testing.ProcessStateRule processState = new testing.ProcessStateRule();

    @Before
    public void startServer() throws Exception {
        // The stub server is reset before each run, so the accounts this test logs into start from
        // their seeded state.
        ApiServer.start();
        ApiServer.reset();
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.jaldavex.androidsportmodule.firebaseinitprovider");
    }

    @Test
    public void screensShowTheWordsOfTheirControls() throws Exception {
        Activity main = startApp();
        main.findViewById(R.id.bottom_bar_all_bets).performClick();
        // The tab fills in asynchronously, so the test polls for one of its texts before checking
        // the others.
        waitFor(() -> words(main.getWindow().getDecorView()).contains("Already a player? Log in"));
        assertWords(main.getWindow().getDecorView(), "Your welcome bonus", "Register");

        Activity login = openLogin(main);
        login.findViewById(R.id.login_forgot).performClick();
        // open() polls for the screen that login starts, for up to 5 seconds.
        assertWords(open(login, 5000), "Your email address", "Send me a link");

        // With this account, login ends in the dialog tagged ErrorLoginDialogFragment, and its
        // reactivation link starts the next screen from the login activity.
        logIn(login, "carol1", "carolpass1");
        // The dialog is looked up by its tag until it is attached, so the view lookup below
        // doesn't meet a null fragment.
        waitFor(() -> ((FragmentActivity) login).getSupportFragmentManager().findFragmentByTag("ErrorLoginDialogFragment") != null);
        ((DialogFragment) ((FragmentActivity) login).getSupportFragmentManager().findFragmentByTag("ErrorLoginDialogFragment"))
                .requireView().findViewById(R.id.login_error_account_reactivation).performClick();
        Activity reactivation = open(login, 5000);
        assertNotNull(reactivation.findViewById(R.id.toolbar));
        assertWords(reactivation, "Email", "Username", "Next", "Answer", "Forgot your answer?", "Date of birth", "Reactivate my account");

        // A fresh login screen, opened again from the main screen rather than from the earlier
        // login.
        Activity recapLogin = openLogin(main);
        // The first-bet pop-in that the main screen opened over itself at the start is not the login's next screen.
        while (shadowOf(recapLogin).getNextStartedActivity() != null) { }
        logIn(recapLogin, "dave", "davepass1");
        // This gets a longer timeout, because the recap screen only opens after the login request
        // has gone through the stub.
        assertWords(open(recapLogin, 20000), "Confirm and log in");

        testing.LoginScreen.logIn("alice", "alicepass1");
        // The app starts again after logging in, so the main screen is built for the logged-in
        // user.
        Activity loggedIn = startApp();
        loggedIn.findViewById(R.id.bottom_bar_my_bets).performClick();
        assertWords(loggedIn, "Missions", "Complete missions to win rewards.");
        // The rating prompt is shown directly under its tag, instead of waiting for the app to
        // decide to show it.
        RatingDialogFragment prompt = RatingDialogFragment.Companion.newInstance();
        BottomSheetHelper.show(prompt, (MainActivity) loggedIn, "StoreRatingAppDialogFragment");
        // The prompt's view exists only once the fragment has been created, so requireView would
        // fail before this.
        waitFor(() -> prompt.getView() != null);
        assertWords(prompt.requireView(), "Do you enjoy the app?", "Yes", "No", "Later");

        loggedIn.findViewById(R.id.toolbar_user_badge).performClick();
        Activity account = open(loggedIn, 5000);
        assertWords(account, "Bonuses", "Mailbox", "My documents", "Account status", "Personal information",
                "Transactions", "My limits", "Responsible gaming", "Settings", "Refer a friend");
        // Each menu entry is clicked on the account screen, and open(account) takes the next
        // intent that the account screen started, so the two checks read the screens in click
        // order.
        account.findViewById(R.id.my_account_menu_personal_information).performClick();
        assertWords(open(account, 5000), "First name", "Last name", "Email", "Mobile number", "Address",
                "Additional address information", "Town", "Save");
        account.findViewById(R.id.my_account_menu_limit).performClick();
        assertWords(open(account, 5000), "Maximum weekly bets", "Maximum weekly deposits", "Withdrawal threshold",
                "Amount to keep", "The most you can bet in a week.");
    }

    /**
     * Clicks the toolbar's login button and returns the screen it starts, waiting up to 5 seconds;
     * this fails if nothing opens.
     */
    private static Activity openLogin(Activity main) throws Exception {
        main.findViewById(R.id.toolbar_login_button).performClick();
        return open(main, 5000);
    }

    /**
     * Fills in both fields and submits, but does not wait for the result; callers wait on the
     * dialog or the screen that follows.
     */
    private static void logIn(Activity login, String username, String password) {
        ((TextView) login.findViewById(R.id.login_username)).setText(username);
        ((TextView) login.findViewById(R.id.login_password)).setText(password);
        login.findViewById(R.id.login_button).performClick();
    }

    private static void assertWords(Activity screen, String... expected) throws Exception {
        // The window's decor view also covers the toolbar and the content area.
        assertWords(screen.getWindow().getDecorView(), expected);
    }

    /** Waits for the words (a screen may still be loading), then names the screen's words if some are missing. */
    private static void assertWords(View root, String... expected) throws Exception {
        List<String> wanted = Arrays.asList(expected);
        try {
            // Order and duplicates do not matter, and an empty expected list passes at once.
            waitFor(() -> words(root).containsAll(wanted));
        } catch (AssertionError timedOut) {
            // The wait gave up, so the check is made once more with every word found as the
            // failure message, which shows what the screen had instead.
            assertTrue(words(root).toString(), words(root).containsAll(wanted));
        }
    }

    /** The texts and hints of the views under root (a field's own hint is drawn though its layout reports none). */
    private static List<String> words(View root) throws Exception {
        List<String> words = new ArrayList<>();
        // getDeclaredField throws NoSuchFieldException when the runtime's TextView has no such
        // field, and that fails the test.
        Field hint = TextView.class.getDeclaredField("mHint");
        hint.setAccessible(true);
        // This is a breadth-first walk with no recursion: the loop reads views.size() on every
        // pass, so children added here are visited later. For a root with children A and B, where
        // A holds C, the order is root, A, B, C.
        List<View> views = new ArrayList<>(Arrays.asList(root));
        for (int i = 0; i < views.size(); i++) {
            View view = views.get(i);
            // TextInputLayout is not a TextView, so this is the only branch that reads its hint.
            if (view instanceof TextInputLayout && ((TextInputLayout) view).getHint() != null) {
                words.add(((TextInputLayout) view).getHint().toString());
            }
            if (view instanceof TextView) {
                // Empty texts are added as "", which does no harm because only containment is
                // checked.
                words.add(((TextView) view).getText().toString());
                if (hint.get(view) != null) words.add(hint.get(view).toString());
            }
            if (view instanceof ViewGroup) {
                for (int child = 0; child < ((ViewGroup) view).getChildCount(); child++) {
                    views.add(((ViewGroup) view).getChildAt(child));
                }
            }
        }
        return words;
    }
}
