/*
 * Request body for placing a cashout, serialized by Moshi with short JSON keys. CashoutManager
 * reads stakeId and isLive for the check call, then sets encryptedDate from the check's reply
 * before posting this object. The caller fills the remaining fields: amount, stake withdrawn,
 * states and the total-or-partial flag.
 */
package com.jaldavex.androidsportmodule.domain.cashout.api.v2;

import com.jaldavex.androidsportmodule.domain.cashout.model.CashoutState;

import com.squareup.moshi.Json;

import java.util.List;

public class PlaceCashOut {
    @Json(name = "ca")
    private double cashOutAmount;
    /**
     * This stays null until CashoutManager.placeCashout copies it from the CashoutCheck reply.
     */
    @Json(name = "ed")
    private String encryptedDate;
    @Json(name = "l")
    private boolean isLive;
    @Json(name = "p")
    private boolean isPreliveOnLive;
    @Json(name = "sa")
    private double stakeAmountWithdrawn;
    /**
     * Sent here as a long, and also as the stakeId query parameter of the check call.
     */
    @Json(name = "i")
    private long stakeId;
    @Json(name = "s")
    private List<CashoutState> states;
    /**
     * Defaults to false, so a caller that never sets it sends a cashout that is not marked total.
     */
    @Json(name = "t")
    private boolean isTotalCashOut;

    public PlaceCashOut() {}

    public double getCashOutAmount() {
        return cashOutAmount;
    }

    public String getEncryptedDate() {
        return encryptedDate;
    }

    public double getStakeAmountWithdrawn() {
        return stakeAmountWithdrawn;
    }

    public long getStakeId() {
        return stakeId;
    }

    public List<CashoutState> getStates() {
        return states;
    }

    public boolean isLive() {
        return isLive;
    }

    public boolean isPreliveOnLive() {
        return isPreliveOnLive;
    }

    public boolean isTotalCashOut() {
        return isTotalCashOut;
    }

    public void setCashOutAmount(double cashOutAmount) {
        this.cashOutAmount = cashOutAmount;
    }

    public void setEncryptedDate(String encryptedDate) {
        this.encryptedDate = encryptedDate;
    }

    public void setLive(boolean live) {
        isLive = live;
    }

    public void setPreliveOnLive(boolean preliveOnLive) {
        isPreliveOnLive = preliveOnLive;
    }

    public void setStakeAmountWithdrawn(double stakeAmountWithdrawn) {
        this.stakeAmountWithdrawn = stakeAmountWithdrawn;
    }

    public void setStakeId(long stakeId) {
        this.stakeId = stakeId;
    }

    public void setStates(List<CashoutState> states) {
        this.states = states;
    }

    public void setTotalCashOut(boolean totalCashOut) {
        isTotalCashOut = totalCashOut;
    }

}
