/*
 * Moshi model of the check reply that comes before placement. CashoutManager waits delay seconds
 * and copies encryptedDate into the PlaceCashOut request before placing it.
 */
package com.jaldavex.androidsportmodule.domain.cashout.api.v2;

import com.squareup.moshi.Json;

public class CashoutCheck {
    @Json(name = "d")
    private int delay;
    @Json(name = "ed")
    private String encryptedDate;

    public CashoutCheck() {}

    public int getDelay() {
        return delay;
    }

    public String getEncryptedDate() {
        return encryptedDate;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }

    public void setEncryptedDate(String encryptedDate) {
        this.encryptedDate = encryptedDate;
    }
}
