/*
 * Moshi model of one bet's updated cashout terms, using short JSON keys. It holds the allowed
 * cashout range between minimum and maximum, whether partial cashout is allowed, whether cashout
 * is suspended and the reason code, and the bet's potential winnings and stake. Any key missing
 * from the JSON leaves its field at the Java default, zero or false.
 */
package com.jaldavex.androidsportmodule.domain.cashout.api.v2;

import com.squareup.moshi.Json;

public class CashoutBetUpdated {
    @Json(name = "csr")
    int cashOutSuspendingReason;
    @Json(name = "ma")
    double maximumCashOutable;
    @Json(name = "mi")
    double minimumCashOutable;
    @Json(name = "pa")
    boolean isPartialCashoutAllowed;
    @Json(name = "s")
    boolean isSuspended;
    @Json(name = "pw")
    double potentialWinnings;
    @Json(name = "st")
    double stake;

    /**
     * The no-argument constructor lets Moshi create the object before it fills the fields.
     */
    public CashoutBetUpdated() { }

    public int getCashOutSuspendingReason() {
        return cashOutSuspendingReason;
    }

    public double getMaximumCashOutable() {
        return maximumCashOutable;
    }

    public double getMinimumCashOutable() {
        return minimumCashOutable;
    }

    public double getPotentialWinnings() {
        return potentialWinnings;
    }

    public double getStake() {
        return stake;
    }

    public boolean isPartialCashoutAllowed() {
        return isPartialCashoutAllowed;
    }

    public boolean isSuspended() {
        return isSuspended;
    }

    public void setCashOutSuspendingReason(int cashOutSuspendingReason) {
        this.cashOutSuspendingReason = cashOutSuspendingReason;
    }

    public void setMaximumCashOutable(double maximumCashOutable) {
        this.maximumCashOutable = maximumCashOutable;
    }

    public void setMinimumCashOutable(double minimumCashOutable) {
        this.minimumCashOutable = minimumCashOutable;
    }

    public void setPartialCashoutAllowed(boolean partialCashoutAllowed) {
        isPartialCashoutAllowed = partialCashoutAllowed;
    }

    /**
     * Takes a float, which is widened to double on assignment, unlike the other numeric setters
     * that take double.
     */
    public void setPotentialWinnings(float potentialWinnings) {
        this.potentialWinnings = potentialWinnings;
    }

    public void setStake(double stake) {
        this.stake = stake;
    }

    public void setSuspended(boolean suspended) {
        isSuspended = suspended;
    }
}
