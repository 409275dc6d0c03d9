/*
 * Checks the register field validators directly, with no screen. The password, birth date and
 * phone validators get literal inputs. The generic TextFieldValidator is exercised through
 * LettersField, a subclass with fixed limits and a fixed server answer, to pin down the order in
 * which checkTextValidity reports empty, size, character and server results.
 */
package com.jaldavex.androidsportmodule.features.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.jaldavex.androidsportmodule.features.register.birthdate.BirthdateValidator;
import com.jaldavex.androidsportmodule.features.register.password.PasswordValidator;
import com.jaldavex.androidsportmodule.features.register.phone.PhoneNumberValidator;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import com.jaldavex.androidusermodule.domain.register.RegisterApiClient;

import io.reactivex.Single;

import retrofit2.Retrofit;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import kotlin.text.Regex;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The validation rules of the register form fields. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RegisterFieldRulesTest {

    @Test
    public void passwordNeedsLowerUpperDigitAndEightChars() {
        PasswordValidator v = new PasswordValidator();
        // Eight characters with a lowercase letter, an uppercase letter and a digit passes; each
        // case below drops exactly one of those.
        assertTrue(v.isValid("Abcdefg1"));
        assertFalse(v.isValid("Abcdef1"));      // 7 chars
        assertFalse(v.isValid("abcdefg1"));     // no uppercase
        assertFalse(v.isValid("ABCDEFG1"));     // no lowercase
        assertFalse(v.isValid("Abcdefgh"));     // no digit
    }

    /**
     * Takes today, moves it back by years and then forward by days, and formats it as dd/MM/yyyy.
     * For example, yearsAgo(18, -2) is eighteen years and two days before today, so that person
     * turned 18 two days ago.
     */
    private static String yearsAgo(int years, int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, -years);
        c.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(c.getTime());
    }

    @Test
    public void birthdateMustBeAdultAndUnder115() {
        BirthdateValidator v = new BirthdateValidator();
        assertTrue(v.isValidBirthdate(yearsAgo(30, 0)));
        assertFalse(v.isValidBirthdate(yearsAgo(18, 2)));   // turns 18 in two days
        assertTrue(v.isValidBirthdate(yearsAgo(18, -2)));
        // A birth date 116 years back is refused, and text that is not a dd/MM/yyyy date returns
        // false rather than throwing.
        assertFalse(v.isValidBirthdate(yearsAgo(116, 0)));
        assertFalse(v.isValidBirthdate("not a date"));
    }

    @Test
    public void phoneNumberIsOptionalUnlessPrefilledAndChecksDigitsLengthAndRegion() {
        PhoneNumberValidator v = new PhoneNumberValidator();
        // The region check (last step) needs the library's metadata assets, which the build does
        // not package yet; these cases are decided before it.
        PhoneNumberUtil util = PhoneNumberUtil.createInstance(RuntimeEnvironment.getApplication());
        assertTrue(v.isValidPhoneNumber(false, util, ""));
        assertFalse(v.isValidPhoneNumber(true, util, ""));
        assertFalse(v.isValidPhoneNumber(false, util, "212 73a 5000"));
        // The seven-digit and eleven-digit strings hold only digits, so these two cases exercise
        // the length rule; the case above fails on the letter a.
        assertFalse(v.isValidPhoneNumber(false, util, "2127365"));
        assertFalse(v.isValidPhoneNumber(false, util, "21273650001"));
    }

    /** A field of 3 to 8 letters whose server answers TAKEN. */
    private static class LettersField extends TextFieldValidator {
        /**
         * The API client points at the local server, but the checkOnServer override below answers
         * TAKEN at once with Single.just.
         */
        LettersField() { super(new RegisterApiClient(new Retrofit.Builder().baseUrl("http://127.0.0.1:18080/api/").build())); }
        @Override public boolean isCheckOnServerDisabled() { return false; }
        @Override public Regex getValidator() { return new Regex("[a-z]+"); }
        @Override public int getMinLength() { return 3; }
        @Override public int getMaxLength() { return 8; }
        @Override public void setFieldValid(boolean valid) { }
        @Override public Single<CheckValidityResult> checkOnServer(String text) {
            return Single.just(new CheckValidityResult(ValidationResult.TAKEN, java.util.Collections.<String>emptyList()));
        }
    }

    private static ValidationResult check(String text, boolean serverDisabled) {
        // blockingFirst takes only the first emitted result, so any later emission is ignored.
        return new LettersField().checkTextValidity(text, serverDisabled).blockingFirst().getValidType();
    }

    @Test
    public void textFieldChecksEmptyThenLengthThenCharsThenServer() {
        assertEquals(ValidationResult.EMPTY, check("", false));
        // a1 has two characters and also a digit, yet the result is INVALID_SIZE_TOO_SHORT, which
        // shows length is checked before characters; abcdefghi has nine, one over the maximum of
        // 8.
        assertEquals(ValidationResult.INVALID_SIZE_TOO_SHORT, check("a1", false));
        assertEquals(ValidationResult.INVALID_SIZE_TOO_LONG, check("abcdefghi", false));
        assertEquals(ValidationResult.INVALID_CHAR, check("abc1", false));
        // abcd passes the 3 to 8 length and the [a-z]+ pattern, so only the server step decides.
        // It gives TAKEN from the override, or VALID when the second argument disables the server
        // check.
        assertEquals(ValidationResult.TAKEN, check("abcd", false));
        assertEquals(ValidationResult.VALID, check("abcd", true));
    }
}
