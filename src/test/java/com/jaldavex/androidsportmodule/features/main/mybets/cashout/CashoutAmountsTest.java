/*
 * Checks the cashout arithmetic of CashoutStakeCalculator and CashoutItem against one bet built by
 * the cashout helper. The first test shows that an amount above the offer's maximum is capped, and
 * that the remaining stake and winning follow in proportion to the amount chosen. The second test
 * shows that a new offer rescales the chosen amount by the ratio of the new maximum to the old
 * one.
 */
package com.jaldavex.androidsportmodule.features.main.mybets.cashout;

import static org.junit.Assert.assertEquals;

import com.jaldavex.androidsportmodule.domain.cashout.model.Cashout;
import com.jaldavex.androidsportmodule.domain.cashout.model.CashoutBet;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The amounts of a (partial) cashout: cap, stake used, what stays in play, and an updated offer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CashoutAmountsTest {

    @org.junit.Rule public final testing.ProcessStateRule processState = new testing.ProcessStateRule();

    /**
     * Only the maximum, stake and odds vary. The potential winning passed in is stake times odds,
     * so 10 at 3.0 gives 30.
     */
    private static Cashout cashout(double maximum, double stake, double odds) {
        CashoutBet bet = new CashoutBet(7L, false, true, false, false, 1.0, maximum, false, false,
                stake, odds, stake * odds, new ArrayList<>(),
                CashoutBet.SimpleCashOutSuspendingReason.UNDEFINED, true, false);
        return new Cashout(bet, new ArrayList<>(), false, false, false);
    }

    @Test
    public void partialCashoutKeepsTheRestOfTheStakeInPlay() {
        CashoutStakeCalculator calculator = new CashoutStakeCalculator();
        calculator.setItem(new CashoutItem(cashout(50, 10, 3.0), 50, true));
        // 80 is above the maximum of 50, so the amount reads back as 50 and the whole stake is
        // used, leaving 0 in play.
        calculator.setAmount(80);
        assertEquals(50, calculator.getAmount(), 0.001);
        assertEquals(0, calculator.getRemainingStake(), 0.001);

        calculator.setAmount(25);
        // Half of the maximum uses half of the stake; the other half still plays at odds 3.0.
        assertEquals(5, calculator.getRemainingStake(), 0.001);
        // The 5 of stake still in play at odds 3.0 gives a winning of 5 × 3.0 = 15.
        assertEquals(15, calculator.getRemainingWinning(), 0.001);
        assertEquals(0.1, calculator.getGranularity(), 1e-9);
    }

    @Test
    public void newOfferScalesTheChosenAmount() {
        CashoutItem item = new CashoutItem(cashout(50, 10, 3.0), 25, true);
        // The item had chosen 25 of a 50 maximum, which is half. The new maximum of 40 keeps that
        // half: 25 × 40 / 50 = 20.
        item.setCashout(cashout(40, 10, 3.0));
        assertEquals(20, item.getAmount(), 0.001);
        assertEquals(40, item.getCashout().getCashOutBet().getMaximumCashOutable(), 0.001);
    }
}
