/*
 * Creates a SingleBettingSlipPresenter by calling its injectable constructor directly with the
 * eight dependencies. Each call yields a separate presenter whose replay subject starts with its
 * own empty StakesModel.
 */
package com.jaldavex.androidsportmodule.features.bettingslip.single;

import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker;
import com.jaldavex.androidsportmodule.domain.bets.settings.BetsSettingsManager;
import com.jaldavex.androidsportmodule.domain.bettingslip.BettingSlipManager;
import com.jaldavex.androidsportmodule.domain.bettingslip.models.SuggestedStakesDao;
import com.jaldavex.androidsportmodule.domain.placebet.PlaceBetManager;
import com.jaldavex.androidsportmodule.features.bettingslip.BettingSlipValidator;
import com.jaldavex.androidsportmodule.features.bettingslip.reoffer.ReOfferManager;
import com.jaldavex.androidusermodule.domain.user.AppUserManager;


public final class SingleBettingSlipPresenterFactory {
    public static SingleBettingSlipPresenter newInstance(BettingSlipManager bettingSlipManager,AppUserManager appUserManager, BetsSettingsManager betSettingsManager, PlaceBetManager placeBetManager, AppAnalyticsTracker tracker, SuggestedStakesDao suggestedStakesDao, BettingSlipValidator bettingSlipValidator, ReOfferManager reOfferManager) {
        // The arguments go through in the constructor's declared order. The constructor then
        // reorders them for the base presenter and also keeps the tracker for recap analytics.
        return new SingleBettingSlipPresenter(bettingSlipManager, appUserManager, betSettingsManager, placeBetManager, tracker, suggestedStakesDao, bettingSlipValidator, reOfferManager);
    }
}
