/*
 * Logs the seed user in through the fixture's AppUserManager, then drives an
 * AccountRegulationManager built on the fixture's shared Retrofit, whose HTTP client carries the
 * JWT and header interceptors. It checks that the IBAN country list is not empty, that one IBAN is
 * accepted and a near copy of it refused, and that saving a regulation form with that accepted
 * IBAN gives back a non-null result.
 */
package com.jaldavex.androidusermodule.domain.accountregulation;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.jaldavex.androidusermodule.domain.accountregulation.models.AccountRegulation;
import com.jaldavex.androidusermodule.domain.user.AppUserManager;
import com.jaldavex.androidusermodule.domain.user.UserModuleFixture;
import com.jaldavex.androidusermodule.domain.user.model.UserCredentials;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** IBAN countries, IBAN checks and the regulation form of a logged-in user. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AccountRegulationManagerTest {
    @org.junit.Rule public final testing.ProcessStateRule processState = new testing.ProcessStateRule();

    @Test
    public void ibanCountriesChecksAndForm() throws Exception {
        UserModuleFixture fixture = new UserModuleFixture();
        AppUserManager userManager = fixture.appUserManager();
        // blockingGet waits for the login, so every regulation call below runs with the session
        // already open.
        userManager.login(new UserCredentials("alice", "alicepass1", null), false).blockingGet();
        AccountRegulationManager manager = new AccountRegulationManager(userManager,
                new AccountRegulationApiClient(fixture.globalRetrofit));

        assertFalse(manager.getIbanCountries(false).blockingGet().isEmpty());
        assertTrue(manager.isIbanValid("FR7630006000011234567890189").blockingGet());
        // Same string as the accepted IBAN except its final character, so a check that looks only
        // at length, prefix or format would wrongly pass it.
        assertFalse(manager.isIbanValid("FR7630006000011234567890188").blockingGet());
        assertNotNull(manager.saveAccountRegulation(
                new AccountRegulation("FR7630006000011234567890189", null, "Banque Test", 200, 400, null, null, null),
                false).blockingGet());
    }
}
