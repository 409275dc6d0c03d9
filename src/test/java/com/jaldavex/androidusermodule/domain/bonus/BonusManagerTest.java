/*
 * Logs the seed user in, then takes BonusManager through a fixed order. A fetch fills the cached
 * bonus list. Selecting its single bonus makes a fresh fetch report a count of zero. Terms are
 * then read for that bonus, and clearCache empties the local list. Each step relies on the server
 * state or cache left by the one before it.
 */
package com.jaldavex.androidusermodule.domain.bonus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.jaldavex.androidusermodule.domain.user.UserModuleFixture;
import com.jaldavex.androidusermodule.domain.user.model.Bonus;
import com.jaldavex.androidusermodule.domain.user.model.UserCredentials;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Deposit opt-in bonuses and their terms (seed: alice has one opt-in bonus, not yet chosen). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BonusManagerTest {
    @org.junit.Rule public final testing.ProcessStateRule processState = new testing.ProcessStateRule();

    @Test
    public void fetchSelectAndTerms() throws Exception {
        UserModuleFixture fixture = new UserModuleFixture();
        fixture.appUserManager().login(new UserCredentials("alice", "alicepass1", null), false).blockingGet();
        BonusManager manager = fixture.bonusManager;

        BonusData data = manager.fetch().blockingGet();
        assertEquals(1, manager.getBonuses().size());
        // The count kept by the manager after the fetch must agree with the count inside the
        // returned BonusData.
        assertEquals(manager.getBonusCount(), data.getBonusCount());
        Bonus bonus = manager.getBonuses().get(0);

        assertTrue(manager.selectBonus(bonus).blockingGet());
        assertEquals(0, manager.fetch().blockingGet().getBonusCount());
        assertNotNull(manager.getTermsAndConditions(bonus).blockingGet());

        // getBonuses is read without a new fetch, so the size check below shows that clearCache
        // emptied the cached list.
        manager.clearCache();
        assertEquals(0, manager.getBonuses().size());
    }
}
