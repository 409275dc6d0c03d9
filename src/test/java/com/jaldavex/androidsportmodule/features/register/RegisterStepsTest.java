/*
 * Tests RegisterStepAdapter's three steps hosted in a ViewPager on a plain Host activity. Values
 * go in through the adapter's methods, a radio button click, and Country, Town and Profession
 * objects like those the pickers return. They are then read back from the RegisterForm the adapter
 * builds. The second test checks that an edit made after showForm replaces the restored value.
 */
package com.jaldavex.androidsportmodule.features.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Bundle;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.jaldavex.androidsportmodule.R;
import com.jaldavex.androidsportmodule.features.register.steps.RegisterStepAdapter;
import com.jaldavex.androidusermodule.domain.register.Gender;
import com.jaldavex.androidusermodule.domain.register.RegisterForm;
import com.jaldavex.androidusermodule.domain.register.model.Profession;
import com.jaldavex.androidusermodule.domain.town.Town;
import com.jaldavex.androidusermodule.domain.user.model.register.Country;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The three register steps: credential prefill, picker results and a restored form land in their fields and in the form. */
@RunWith(RobolectricTestRunner.class)
public class RegisterStepsTest {

    /**
     * Minimal activity for hosting the step views; RegisterServerChecksTest reuses it.
     */
    public static class Host extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle state) {
            // The theme is set before super.onCreate, so it is in force when the activity and the
            // step views inflate.
            setTheme(R.style.AppTheme);
            super.onCreate(state);
        }
    }

    @Test
    public void stepsCollectPrefilledAndPickedValues() {
        AppCompatActivity host = Robolectric.buildActivity(Host.class).setup().get();
        ViewPager pager = new ViewPager(host);
        host.setContentView(pager);
        // The adapter gets null as its constructor argument, and each step call below is given the
        // pager it is attached to.
        RegisterStepAdapter steps = new RegisterStepAdapter(null);
        pager.setAdapter(steps);
        assertEquals(3, steps.getCount());

        // The asserts below tie each call to a form field: restoreText fills the first name,
        // showError the surname and showTitle the e-mail.
        steps.restoreText(pager, "Alice");
        steps.showError(pager, "Martin");
        steps.showTitle(pager, "alice@example.com");
        ((RadioButton) steps.createStepView(pager, 0).findViewById(R.id.radioFemale)).performClick();
        steps.restoreCountry(pager, new Country("PT", "Portugal"));
        steps.restoreTown(pager, new Town(7, "Lyon", null, null, null, "69001", true));
        steps.showProfession(pager, new Profession(3L, "Engineer"));

        RegisterForm form = steps.getForm();
        assertEquals("Alice", form.getFirstName());
        assertEquals("Martin", form.getSurname());
        assertEquals("alice@example.com", form.getEmail());
        assertEquals(Gender.FEMALE, steps.getGender());
        assertEquals(Gender.FEMALE, form.getGender());
        assertEquals("PT", form.getNationality().getCode());
        assertEquals("Lyon", form.getSelectedTown().getCityName());
        assertEquals(3L, form.getSelectedProfession().getId());
        // Step 1 still misses its birth date and terms, so it cannot go on.
        assertFalse(steps.createStepView(pager, 0).isValid());
    }

    /** A saved form shown again once the steps exist still takes the user's later edits. */
    @Test
    public void restoredFormTakesLaterEdits() {
        AppCompatActivity host = Robolectric.buildActivity(Host.class).setup().get();
        ViewPager pager = new ViewPager(host);
        host.setContentView(pager);
        RegisterStepAdapter steps = new RegisterStepAdapter(null);
        pager.setAdapter(steps);
        // Step 0 is created before showForm, so the restore finds existing views, and the later
        // restoreText must still update the form.
        steps.createStepView(pager, 0);

        RegisterForm saved = new RegisterForm();
        saved.setFirstName("Alice");
        steps.showForm(pager, saved);
        steps.restoreText(pager, "Bob");

        assertEquals("Bob", steps.getForm().getFirstName());
    }

    @org.junit.Rule public final testing.ProcessStateRule processState = new testing.ProcessStateRule();
}
