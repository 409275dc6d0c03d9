/*
 * Holds the state of one cashout offer and sends it to the cashout manager. setCashout stores the
 * chosen cashout and amount and derives the stake used, and the dialog reads these back through
 * the getters. placeCashout builds a PlaceCashOut request from that state and maps the reply
 * through handleResult, which on a changed offer swaps in the updated cashout and records a new
 * amount. observeCashouts and mergeCashouts feed the list of offers, and the confirmation flag is
 * kept in PreferenceStore. The getters, isCashBackBet, canCashOutPartially and placeCashout
 * dereference currentCashout, so setCashout must run first.
 */
package com.jaldavex.androidsportmodule.features.main.mybets.cashout;

import com.jaldavex.androidsportmodule.domain.cashout.CashoutHelper;
import com.jaldavex.androidsportmodule.domain.cashout.CashoutManager;
import com.jaldavex.androidsportmodule.domain.cashout.api.v2.CashOutResult;
import com.jaldavex.androidsportmodule.domain.cashout.api.v2.CashoutBetUpdated;
import com.jaldavex.androidsportmodule.domain.cashout.api.v2.PlaceCashOut;
import com.jaldavex.androidsportmodule.domain.cashout.model.Cashout;
import com.jaldavex.androidsportmodule.domain.cashout.model.CashoutBet;

import app.prefs2.PreferenceStore;
import com.trello.rxlifecycle3.RxLifecycle;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.Observable;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

@Singleton
public class CashoutPresenter {

    private final CashoutManager cashoutManager;
    private final PreferenceStore settings;

    /**
     * Amount chosen by the user, set only by setCashout; it is sent as the cashout amount and
     * compared with the bet's maximum to tell a partial cashout from a total one.
     */
    private double cashOutAmount = 0;
    private double stakeUsed = 0;
    /**
     * Set only by handleResult on OFFERCHANGED; it stays 0 until then and setCashout does not
     * reset it.
     */
    private double newCashoutAmount = 0;
    private Cashout currentCashout;

    @Inject
    public CashoutPresenter(CashoutManager cashoutManager, PreferenceStore settings) {
        this.cashoutManager = cashoutManager;
        this.settings = settings;
    }

    /**
     * Sorts the bet details of each cashout in place and returns the same list, so an empty list
     * comes back unchanged.
     */
    static List<Cashout> sortBetsDetails(List<Cashout> cashouts) throws Exception {
        for (Cashout cashout : cashouts) {
            cashout.sortBetsDetailsChronologically();
        }
        return cashouts;
    }

    /**
     * Maps each list the manager emits through CashoutListMapper, then debounces it: a burst of
     * updates yields only the last list, once 200 ms pass with no newer one.
     */
    public Observable<List<Cashout>> observeCashouts() {
        return cashoutManager.getCashoutSubject()
                .map(CashoutListMapper.INSTANCE)
                .debounce(200L, TimeUnit.MILLISECONDS);
    }

    double getCashOutAmount() {
        return cashOutAmount;
    }

    double getNewCashoutAmount() {
        return newCashoutAmount;
    }

    double getStakeUsed() {
        return stakeUsed;
    }

    Cashout getCashout() {
        return currentCashout;
    }

    boolean isCashBackBet() {
        return currentCashout.getCashOutBet().isCashback();
    }

    /**
     * Partial only when the amount is strictly below the maximum: with a maximum of 50, an amount
     * of 30 gives true and an amount of 50 gives false, which placeCashout then sends as a total
     * cashout.
     */
    boolean canCashOutPartially() {
        return cashOutAmount < currentCashout.getCashOutBet().getMaximumCashOutable();
    }

    /**
     * Defaults to true while the key has never been written.
     */
    boolean needsConfirmation() {
        return settings.getBoolean("needCashoutConfirmation", true);
    }

    /**
     * Result order follows newCashouts, and current items that match no new cashout are dropped. A
     * match reuses the existing item object with its new cashout set, so anything the item holds
     * is kept. With no match, a new item starts from the bet's maximum and false. If two new
     * cashouts share a bet id and maximum, both get the same item object.
     */
    public List<CashoutItem> mergeCashouts(List<Cashout> newCashouts, List<CashoutItem> currentCashouts) {

        List<CashoutItem> mergedItems = new ArrayList<>(newCashouts.size());
        for (int i = 0; i < newCashouts.size(); ++i) {
            Cashout newCashout = newCashouts.get(i);
            CashoutBet newCashOutBet = newCashout.getCashOutBet();

            CashoutItem currentItem = null;
            // try to find cashout for the same bet with the same maximum cashout available
            for (CashoutItem item : currentCashouts) {
                CashoutBet itemCashoutBet = item.getCashout().getCashOutBet();
                // A changed maximum counts as a different offer, so the item is rebuilt, not
                // reused.
                if (newCashOutBet.getCashoutBetId() == itemCashoutBet.getCashoutBetId()
                        && newCashOutBet.getMaximumCashOutable() == itemCashoutBet.getMaximumCashOutable()) {
                    currentItem = item;
                    currentItem.setCashout(newCashout);
                    break;
                }
            }
            // create new item if merged not possible
            if (currentItem == null) {
                currentItem = new CashoutItem(
                        newCashout, newCashout.getCashOutBet().getMaximumCashOutable(), false
                );
            }
            mergedItems.add(currentItem);
        }

        return mergedItems;
    }

    public void placeCashout(Observable<FragmentEvent> lifecycle, SingleObserver<CashoutErrorResources> callback) {

        // Every field of the request comes from the state set by setCashout; for example, with a
        // maximum of 50 and an amount of 50 it is sent as a total cashout.
        CashoutBet bet = currentCashout.getCashOutBet();

        PlaceCashOut cashOut = new PlaceCashOut();
        cashOut.setCashOutAmount(cashOutAmount);
        cashOut.setStakeId(bet.getCashoutBetId());
        cashOut.setLive(currentCashout.isLive());
        cashOut.setPreliveOnLive(bet.isPreliveOnLive());
        cashOut.setTotalCashOut(!canCashOutPartially());
        cashOut.setStates(currentCashout.getCashOutStates());
        // Uses the same helper and inputs as setCashout, so the withdrawn stake equals stakeUsed
        // for an unchanged offer.
        cashOut.setStakeAmountWithdrawn(
                CashoutHelper.getStakeUsed(bet.getStake(), bet.getMaximumCashOutable(), cashOutAmount)
        );

        // The call runs on the io scheduler and its result arrives on the main thread, so
        // handleResult changes this presenter's state on the main thread. Binding until STOP drops
        // a reply that comes after the fragment stops.
        cashoutManager.placeCashout(cashOut)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(lifecycle, FragmentEvent.STOP))
                .map(this::handleResult)
                .subscribe(callback);
    }

    /**
     * Most result types pass straight through as their own error resources; only OFFERCHANGED
     * reads the update and changes state.
     */
    CashoutErrorResources handleResult(CashOutResult result) {
        switch (result.getResultType()) {
            case CashOutResult.UNDEFINED:
            case CashOutResult.ERROR:
            case CashOutResult.SUCCESS:
            case CashOutResult.NOTAVAILABLEANYMORE:
            case CashOutResult.SUSPENDED:
                return new CashoutErrorResources(result.getResultType());
            case CashOutResult.OFFERCHANGED: {
                CashoutBetUpdated cashoutBetUpdated = result.getCashOutUpdate()
                        .getUpdatedCashOutBetUpdateds()
                        .get(String.valueOf(currentCashout.getCashOutBet().getCashoutBetId()));
                // The update map is keyed by the bet id as a string; if this bet is missing from
                // it, the result is reported as ERROR.
                if (cashoutBetUpdated == null) {
                    return new CashoutErrorResources(CashOutResult.ERROR);
                } else {
                    CashoutErrorResources errorResources = new CashoutErrorResources(CashOutResult.OFFERCHANGED);
                    // This must run before currentCashout is replaced, because it needs the old
                    // maximum next to the updated one. cashOutAmount and stakeUsed are not
                    // recomputed here.
                    newCashoutAmount = CashoutHelper.getNewCashoutAmount(currentCashout.getCashOutBet().getMaximumCashOutable(), cashoutBetUpdated.getMaximumCashOutable(), cashOutAmount);
                    currentCashout = currentCashout.createUpdatedCashout(cashoutBetUpdated);
                    return errorResources;
                }
            }
            default:
                // An unknown result type returns null; inside the map of placeCashout RxJava 2
                // turns a null into an error sent to the callback's onError.
                return null;
        }
    }

    void setNeedCashoutConfirmation(boolean needConfirmation) {
        settings.putBoolean("needCashoutConfirmation", needConfirmation);
    }

    public void forceRefresh() {
        cashoutManager.forceRefreshPollingCashout();
    }

    void setCashout(Cashout cashout, double offer) {
        currentCashout = cashout;
        cashOutAmount = offer;
        // The stake used is derived from the bet's stake, its maximum and the chosen offer;
        // getOfferAmount returns this value.
        stakeUsed = CashoutHelper.getStakeUsed(
                cashout.getCashOutBet().getStake(),
                cashout.getCashOutBet().getMaximumCashOutable(),
                offer
        );
    }

    // The names the cashout dialog reads these values under.
    Cashout getOffer() {
        return getCashout();
    }

    boolean isPartial() {
        return canCashOutPartially();
    }

    double getCashoutAmount() {
        return getCashOutAmount();
    }

    /**
     * Returns the stake used, not the cashout amount.
     */
    double getOfferAmount() {
        return getStakeUsed();
    }

    double getNewOfferAmount() {
        return getNewCashoutAmount();
    }

    /**
     * Returns the cashback flag of the current bet.
     */
    boolean isFirstCashout() {
        return isCashBackBet();
    }

    boolean isConfirmationRequired() {
        return needsConfirmation();
    }

    void setConfirmationRequired(boolean confirmationRequired) {
        setNeedCashoutConfirmation(confirmationRequired);
    }
}
