package reg.jaldavex.sport.features.personalinformation;

import static testing.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jaldavex.androidsportmodule.R;
import com.jaldavex.androidsportmodule.features.register.textfield.TextFieldView;
import com.jaldavex.androidsportmodule.features.transactions.TransactionsActivity;
import com.jaldavex.androidusermodule.domain.user.AppUserManager;
import com.jaldavex.androidusermodule.domain.user.model.UserCredentials;

import java.util.concurrent.Callable;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apistub.ApiServer;

/** Personal information: the screen the navigator opens shows the user's data, locked, and no phone number the user lacks. */
@RunWith(RobolectricTestRunner.class)
public class PersonalInformationRegActivityTest {


    @Test
    public void showsTheUsersInformationLocked() throws Exception {
        PersonalInformationRegActivity screen = openedBy("alice", "alicepass1");
        TextFieldView email = screen.findViewById(R.id.personal_information_text_field_email);
        assertEquals("Alice", ((TextFieldView) screen.findViewById(R.id.personal_information_text_field_surname)).getData());
        TextFieldView phone = screen.findViewById(R.id.personal_information_text_field_phone_number);
        assertEquals("33 612345678", phone.getData());
        // The field takes what it shows: no "These characters are not accepted."
        waitFor(phone::isValid);
        assertEquals("1 rue des Lilas", ((TextFieldView) screen.findViewById(R.id.personal_information_text_field_address)).getData());
        assertFalse(email.findViewById(R.id.input_text).isEnabled());
    }

    /** Seed bob has no phone number: his phone field stays empty. */
    @Test
    public void userWithoutPhoneNumberHasAnEmptyPhoneField() throws Exception {
        PersonalInformationRegActivity screen = openedBy("bob", "bobpass1");
        assertNull(((TextFieldView) screen.findViewById(R.id.personal_information_text_field_phone_number)).getData());
    }

    /** The app's own user manager logs the user in (the web screens hold it); the screen is returned once it shows the user's e-mail. */
    private static PersonalInformationRegActivity openedBy(String login, String password) throws Exception {
        ApiServer.start(ApiServer.DEFAULT_PORT);
        ApiServer.reset();
        AppUserManager users = Robolectric.buildActivity(TransactionsActivity.class).create().get().getUserManager();
        users.login(new UserCredentials(login, password, null), false).blockingGet();
        PersonalInformationRegActivity screen = Robolectric.buildActivity(PersonalInformationRegActivity.class).setup().get();
        TextFieldView email = screen.findViewById(R.id.personal_information_text_field_email);
        waitFor(() -> (login + "@example.test").equals(email.getData()));
        return screen;
    }

    @org.junit.Rule public final testing.ProcessStateRule processState = new testing.ProcessStateRule();
}
