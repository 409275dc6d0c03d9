/*
 * Checks the e-mail field's server availability check inside the first register step. The step
 * comes from a RegisterStepAdapter in a ViewPager on RegisterStepsTest's Host activity. The test
 * types an address into the field's EditText and reads the error shown on its TextInputLayout.
 */
package com.jaldavex.androidsportmodule.features.register;

import static testing.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.textfield.TextInputLayout;
import com.jaldavex.androidsportmodule.R;
import com.jaldavex.androidsportmodule.features.register.steps.RegisterStepAdapter;
import com.jaldavex.androidsportmodule.features.register.textfield.TextFieldView;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apistub.ApiServer;

/** The register form asks the server about the typed e-mail: one already in use is refused, a new one accepted. */
@RunWith(RobolectricTestRunner.class)
public class RegisterServerChecksTest {
    @org.junit.Rule public final testing.ProcessStateRule processState = new testing.ProcessStateRule();


    @Test
    public void emailAlreadyUsedIsRefusedByTheServerCheck() throws Exception {
        ApiServer.start(ApiServer.DEFAULT_PORT);
        ApiServer.reset();
        AppCompatActivity host = Robolectric.buildActivity(RegisterStepsTest.Host.class).setup().get();
        ViewPager pager = new ViewPager(host);
        host.setContentView(pager);
        RegisterStepAdapter steps = new RegisterStepAdapter(null);
        pager.setAdapter(steps);
        // Step 0's view holds the e-mail field, and its input and error container are looked up
        // inside it.
        TextFieldView email = steps.createStepView(pager, 0).findViewById(R.id.form_field_email);
        EditText input = email.findViewById(R.id.input_text);
        TextInputLayout container = email.findViewById(R.id.input_layout_container);

        input.setText("alice@example.test");
        String taken = host.getString(R.string.registration_error_emailNotAvailable);
        // getError returns a CharSequence, so contentEquals compares its characters with the
        // string resource rather than comparing by identity.
        waitFor(() -> container.getError() != null && taken.contentEquals(container.getError()));
        assertFalse(email.isValid());

        input.setText("newcomer@example.test");
        // A free address leaves no error to wait for, so the test waits a fixed 1.5 seconds of
        // wall-clock time for the check to run before asserting the error is cleared.
        long settled = System.currentTimeMillis() + 1500;
        waitFor(() -> System.currentTimeMillis() > settled);
        assertEquals(null, container.getError());
        assertTrue(email.isValid());
    }
}
