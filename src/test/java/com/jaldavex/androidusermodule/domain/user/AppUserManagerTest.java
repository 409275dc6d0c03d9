/*
 * Each test builds a fresh fixture, which resets the ApiServer to its seed data and clears
 * UserManager.isUserLogged, plus a new AppUserManager. It then runs one job of the manager: login,
 * failed login, unreadable registration, user-infos refresh, logout, three-step reactivation or
 * registration. Most checks look at three places: the returned value, the static UserManager
 * flags, and the token held by the fixture's JwtInterceptor.
 */
package com.jaldavex.androidusermodule.domain.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.jaldavex.androidusermodule.domain.accountreactivation.ReactivationAccountResponse;
import com.jaldavex.androidusermodule.domain.register.RegisterError;
import com.jaldavex.androidusermodule.domain.register.RegisterForm;
import com.jaldavex.androidusermodule.domain.user.login.LoginErrorException;
import com.jaldavex.androidusermodule.domain.user.model.RegisterCode;
import com.jaldavex.androidusermodule.domain.user.model.User;
import com.jaldavex.androidusermodule.domain.user.model.UserCredentials;
import com.jaldavex.androidusermodule.domain.user.model.UserInfos;
import com.jaldavex.androidusermodule.domain.user.model.UserSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** AppUserManager's jobs against the API replacement (seed users alice and bob). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AppUserManagerTest {
    @org.junit.Rule public final testing.ProcessStateRule processState = new testing.ProcessStateRule();

    private UserModuleFixture fixture;
    private AppUserManager manager;

    @Before
    public void setUp() throws Exception {
        fixture = new UserModuleFixture();
        manager = fixture.appUserManager();
    }

    /**
     * Blocks until the login finishes and returns the open session, for tests that need a
     * logged-in user first.
     */
    private UserSession loginAlice() {
        return manager.login(new UserCredentials("alice", "alicepass1", null), false).blockingGet();
    }

    @Test
    public void loginOpensTheSessionWithTheUserToken() {
        UserSession session = loginAlice();

        User user = session.getUser();
        assertEquals("alice", user.getUsername().getValue());
        assertEquals(250.0, user.getBalance(), 0.001);
        assertTrue(UserManager.isUserLogged);
        // After login the JWT holds an auth part. Without a session getToken(false) gives null, as
        // the logout and failed-registration tests show.
        assertTrue(fixture.jwtInterceptor.getToken(false).contains("\"auth\""));
        assertTrue(manager.getDepositUrl().blockingGet().contains("/web/cashier/deposit"));
    }

    @Test
    public void wrongPasswordIsALoginErrorAndNoSession() {
        try {
            manager.login(new UserCredentials("alice", "nope", null), false).blockingGet();
            fail("login with a wrong password succeeded");
        } catch (RuntimeException e) {
            // blockingGet wraps a checked failure in a RuntimeException, so the
            // LoginErrorException is read from its cause.
            assertTrue(e.getCause() instanceof LoginErrorException);
            assertEquals(LoginErrorException.WRONG_PSEUDO_PASSWORD, ((LoginErrorException) e.getCause()).getErrorType());
        }
        assertFalse(UserManager.isUserLogged);
        assertNull(manager.getUser());
    }

    @Test
    public void aRegisteredUserThatCannotBeReadOpensNoSession() {
        try {
            // The user JSON stops after its first key, so reading it must fail.
            manager.userRegistered("{\"username\":", "registered-token", false).blockingGet();
            fail("an unreadable registered user opened a session");
        } catch (RuntimeException expected) {
            // The register screen gets the error.
        }
        // Neither the logged stream nor the JWT may keep anything: a failed parse must leave no
        // half-open session.
        assertFalse(manager.getLoggedObservable().blockingFirst());
        assertNull(fixture.jwtInterceptor.getToken(false));
    }

    @Test
    public void userInfosBalanceFirstDepositAndMessages() {
        loginAlice();

        UserInfos infos = manager.forceRefreshSync().blockingGet();

        assertEquals(250.0, infos.getWithdrawable(), 0.001);
        // The refresh also copies the first-deposit flag into the static UserManager field and the
        // infos into the cached user.
        assertEquals(infos.isFirstDeposit(), UserManager.isFirstDeposit);
        assertEquals(infos, manager.getUser().getUserInfos());
        // The message count on the user stream must match a direct call to the new-message count
        // endpoint.
        assertEquals(manager.getUserSource().blockingFirst().getMessageCount(),
                (int) fixture.userApiClient.getCountNewMessage().blockingGet());
    }

    @Test
    public void logoutClearsTheSessionAndTheTokens() {
        loginAlice();

        manager.logout();

        assertFalse(UserManager.isUserLogged);
        assertNull(manager.getUser());
        assertNull(fixture.jwtInterceptor.getToken(false));
        // blockingFirst returns at once because the logged stream gives a new subscriber its
        // current state.
        assertFalse(manager.getLoggedObservable().blockingFirst());
    }

    @Test
    public void reactivationStepsCheckAnswerThenBirthdate() {
        RegisterForm form = new RegisterForm();
        form.setUserName("bob");

        ReactivationAccountResponse step1 = manager.reactivateStep1(form).blockingGet();
        assertTrue(step1.isSuccess());
        assertEquals("Name of your first pet?", step1.getSecurityQuestion());

        form.setSecurityAnswer("Max");
        // A wrong answer comes back as an unsuccessful response rather than an error, so the same
        // form can be retried.
        assertFalse(manager.reactivateStep2(form).blockingGet().isSuccess());
        form.setSecurityAnswer("Rex");
        assertTrue(manager.reactivateStep2(form).blockingGet().isSuccess());

        form.setBirthdate("1985-11-02");
        // Once the birthdate step passes, the reactivated account can log in again with its
        // password.
        assertTrue(manager.reactivateStep3(form).blockingGet().isSuccess());
        UserSession session = manager.login(new UserCredentials("bob", "bobpass1", null), false).blockingGet();
        assertNotNull(session.getUser());
    }

    @Test
    public void registrationCreatesTheAccountAndRefusesAUsedEmail() {
        RegisterForm form = new RegisterForm();
        form.setUserName("erin");
        form.setEmail("erin@example.test");
        form.setPassword("erinpass1");

        RegisterStatus status = manager.register(form, false).blockingGet();
        assertEquals("erin", status.getUser().getUsername().getValue());
        // A new account still has its regulation step ahead: the session waits for it.
        assertEquals(status.getRegulationToken(), manager.getRegulationToken());
        assertTrue(fixture.jwtInterceptor.getToken(false).contains("\"auth\""));

        // Only the user name changes and the e-mail stays the same, so the server must refuse it
        // with EMAIL_EXISTS.
        form.setUserName("erin2");
        try {
            manager.register(form, false).blockingGet();
            fail("a second account with the same e-mail was created");
        } catch (RuntimeException e) {
            // The cause is cast straight to RegisterError, so any other failure ends the test with
            // a ClassCastException.
            assertEquals(RegisterCode.EMAIL_EXISTS, ((RegisterError) e.getCause()).getRegisterCode());
        }
    }
}
