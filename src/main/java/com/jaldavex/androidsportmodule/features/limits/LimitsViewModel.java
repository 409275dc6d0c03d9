/*
 * Holds the single mutable Limits that the limits screen edits, starting from the AMATEUR preset.
 * The setters track and store changed amounts. fetchLimits copies server values into that same
 * object, saveLimits sends it and merges the response, and copyLimits hands out separate instances
 * for binding. needsLimitSetup reads the current user, and a save that succeeds clears the user's
 * setup flag. The recap methods convert the four amounts to and from name/value pairs.
 */
package com.jaldavex.androidsportmodule.features.limits;

import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker;
import com.jaldavex.androidsportmodule.domain.limits.LimitsManager;
import com.jaldavex.androidsportmodule.domain.limits.LimitsProfile;
import com.jaldavex.androidsportmodule.domain.limits.model.Limits;
import com.jaldavex.androidusermodule.domain.user.AppUserManager;
import com.jaldavex.androidusermodule.domain.user.UserManager;
import com.jaldavex.androidusermodule.domain.user.model.User;
import com.jaldavex.androidusermodule.domain.user.recaplogin.model.RecapLoginDataValidation;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.Single;

public class LimitsViewModel {

    private AppAnalyticsTracker tracker;
    private LimitsManager limitsManager;
    private AppUserManager userManager;
    /**
     * This object is never replaced. Loads, profiles and edits all mutate it, so holders of
     * getLimits() see every change, while results from copyLimits do not.
     */
    private final Limits limits = LimitsProfile.AMATEUR.toLimit();

    @Inject
    public LimitsViewModel(LimitsManager limitsManager, AppAnalyticsTracker tracker, AppUserManager userManager) {
        this.limitsManager = limitsManager;
        this.tracker = tracker;
        this.userManager = userManager;
    }

    public void setWeeklyMaxBet(int amount) {
        // Passing the current amount does nothing: no tracking, no store and no default-amount
        // reset.
        if (this.limits.getWeeklyMaxBet() != amount) {
            this.tracker.trackWeeklyMaxBet(amount);
            this.limits.setWeeklyMaxBet(amount);
            this.applyDefaultAmount();
        }
    }

    /**
     * While setup is pending, an edit to bet, deposit or withdraw sets amount to keep to 10.
     * setAmountToKeep tracks this only if the value was not already 10.
     */
    private void applyDefaultAmount() {
        if (this.needsLimitSetup()) {
            this.setAmountToKeep(10);
        }
    }

    public Single<Limits> fetchLimits() {
        // For a logged-in user, the server result is copied field by field into the held object,
        // and that same instance is emitted. Logged-out users get the held values without any
        // request.
        if (UserManager.isUserLogged) {
            return this.limitsManager.getLimits().map(limits -> {
                this.limits.setAmountToKeep(limits.getAmountToKeep());
                this.limits.setWeeklyMaxBet(limits.getWeeklyMaxBet());
                this.limits.setWeeklyMaxDeposit(limits.getWeeklyMaxDeposit());
                this.limits.setWithdrawThreshold(limits.getWithdrawThreshold());
                this.limits.setWeeklyCurrentBet(limits.getWeeklyCurrentBet());
                this.limits.setWeeklyCurrentDeposit(limits.getWeeklyCurrentDeposit());
                this.limits.setUpdateError(limits.getUpdateError());
                this.limits.setUpdateMessage(limits.getUpdateMessage());
                return this.limits;
            });
        } else {
            return Single.just(this.limits);
        }
    }

    public void setWithdrawThreshold(int amount) {
        if (this.limits.getWithdrawThreshold() != amount) {
            this.tracker.trackWithdraw(amount);
            this.limits.setWithdrawThreshold(amount);
            this.applyDefaultAmount();
        }
    }

    public Single<Limits> saveLimits() {
        // Confirmation is tracked when this method is called, whatever the outcome of the request.
        this.tracker.trackLimitsConfirmation(this.limits);
        return this.limitsManager.updateLimits(this.limits.toRequest()).map(limitDto -> {
            this.limits.updateFromRequest(limitDto);
            this.markLimitSet();
            return this.limits;
        });
    }

    /**
     * Clears the user's must-set-limits flag unless the update error code is exactly 1. For
     * example, a null code or a code of 2 clears it, while 1 keeps setup pending.
     */
    private void markLimitSet() {
        Integer error = this.limits.getUpdateError();
        if (error == null || error != 1) {
            User user = this.userManager.getUser();
            if (user != null) {
                user.setHasToSetLimit(false);
            }
        }
    }

    public void setWeeklyMaxDeposit(int amount) {
        if (this.limits.getWeeklyMaxDeposit() != amount) {
            this.tracker.trackWeeklyMaxDeposit(amount);
            this.limits.setWeeklyMaxDeposit(amount);
            this.applyDefaultAmount();
        }
    }

    private RecapLoginDataValidation recapValidation(String fieldName, int fieldValue) {
        RecapLoginDataValidation validation = new RecapLoginDataValidation();
        validation.setFieldName(fieldName);
        validation.setFieldValue(String.valueOf(fieldValue));
        return validation;
    }

    /**
     * The field names and their order are fixed. applyRecapValidations reads back the same four
     * names.
     */
    public List<RecapLoginDataValidation> toRecapList() {
        List<RecapLoginDataValidation> validations = new ArrayList<>();
        validations.add(this.recapValidation("Limit", this.limits.getWeeklyMaxBet()));
        validations.add(this.recapValidation("Value", this.limits.getWeeklyMaxDeposit()));
        validations.add(this.recapValidation("MaxBalance", this.limits.getWithdrawThreshold()));
        validations.add(this.recapValidation("MinBalance", this.limits.getAmountToKeep()));

        return validations;
    }

    /**
     * Entries with a null name or value, an unknown name, or a non-integer value such as "12.5"
     * are skipped. If a name repeats, the last entry wins. These writes bypass tracking and the
     * default-amount rule.
     */
    public void applyRecapValidations(List<RecapLoginDataValidation> recapValidations) {
        for (RecapLoginDataValidation recapItems : recapValidations) {
            String fieldName = recapItems.getFieldName();
            String fieldValue = recapItems.getFieldValue();
            if (fieldName != null && fieldValue != null) {
                Integer amount;
                try {
                    amount = Integer.valueOf(fieldValue);
                } catch (NumberFormatException e) {
                    amount = null;
                }
                if (amount != null) {
                    switch (fieldName) {
                        case "Limit":
                            this.limits.setWeeklyMaxBet(amount);
                            break;
                        case "Value":
                            this.limits.setWeeklyMaxDeposit(amount);
                            break;
                        case "MaxBalance":
                            this.limits.setWithdrawThreshold(amount);
                            break;
                        case "MinBalance":
                            this.limits.setAmountToKeep(amount);
                            break;
                    }
                }
            }
        }
    }

    public boolean needsLimitSetup() {
        User user = this.userManager.getUser();
        // With no user at all, setup still counts as needed.
        return user == null || user.getHasToSetLimit();
    }

    /**
     * The profile's automatic withdraw becomes the withdraw threshold. Current usage and the
     * update fields are left unchanged, and nothing is tracked.
     */
    public void applyProfile(LimitsProfile profile) {
        this.limits.setWeeklyMaxBet(profile.getWeeklyMaxBet());
        this.limits.setWeeklyMaxDeposit(profile.getWeeklyMaxDeposit());
        this.limits.setWithdrawThreshold(profile.getAutomaticWithdraw());
        this.limits.setAmountToKeep(profile.getAmountToKeep());
    }

    public void setAmountToKeep(int amount) {
        if (this.limits.getAmountToKeep() != amount) {
            this.tracker.trackAmountToKeep(amount);
            this.limits.setAmountToKeep(amount);
        }
    }

    public Limits getLimits() {
        return this.limits;
    }

    public Limits copyLimits() {
        return this.limits.copy(limits.getAmountToKeep(), limits.getWeeklyMaxBet(), limits.getWeeklyMaxDeposit(), limits.getWithdrawThreshold(), limits.getWeeklyCurrentBet(), limits.getWeeklyCurrentDeposit(), limits.getUpdateMessage(), limits.getUpdateError());
    }
}
