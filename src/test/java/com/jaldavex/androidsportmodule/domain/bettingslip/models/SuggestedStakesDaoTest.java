/*
 * Checks that SuggestedStakesDao returns the sum of the stakes it saves and turns them into
 * suggested stakes, with separate lists for each bet type. The test saves stakes under two type
 * keys and reads the suggestions back with blockingGet.
 */
package com.jaldavex.androidsportmodule.domain.bettingslip.models;

import static org.junit.Assert.assertEquals;

import com.jaldavex.androidsportmodule.domain.SportDomainFixture;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** Stakes the slip saves in Realm: their sum, and the suggested stakes rounded and counted from them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SuggestedStakesDaoTest {

    @org.junit.Rule public final testing.ProcessStateRule processState = new testing.ProcessStateRule();

    private SportDomainFixture fixture;

    @Before
    public void setUp() throws Exception {
        fixture = new SportDomainFixture();
    }

    @After
    public void tearDown() {
        fixture.close();
    }

    @Test
    public void savedStakesSumAndBecomeSuggestionsByUse() {
        SuggestedStakesDao dao = new SuggestedStakesDao();

        // 1.21 + 1.25 + 5.0 = 7.46, so saveStakes answers with the sum of the stakes it stored.
        assertEquals(7.46, dao.saveStakes(new double[]{1.21, 1.25, 5.0}, "single_bet").blockingGet(), 0.0001);
        assertEquals(2.0, dao.saveStake(2.0, "multiple_bet").blockingGet(), 0.0001);

        // 1.21 and 1.25 both come back as one 1.3 entry with occurrence 2, so close stakes merge
        // into one suggestion that counts each use, while 5.0 stays on its own.
        List<SuggestedStake> single = dao.getSuggestedStakes("single_bet").blockingGet();
        assertEquals(2, single.size());
        assertEquals(1.3, single.get(0).getStake(), 0.0001);
        assertEquals(2, single.get(0).getOccurrence());
        assertEquals(5.0, single.get(1).getStake(), 0.0001);
        // The 2.0 saved as "multiple_bet" shows only in that list, so the "single_bet" count of 2
        // holds no stakes from the other type.
        assertEquals(1, dao.getSuggestedStakes("multiple_bet").blockingGet().size());
    }
}
