/*
 * Moshi model of the reply to a placed cashout, mapping short JSON keys to readable fields.
 * resultType holds one of the int constants declared here, and an optional update carries new bet
 * values keyed by string.
 */
package com.jaldavex.androidsportmodule.domain.cashout.api.v2;

import com.squareup.moshi.Json;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Map;

public class CashOutResult {
    /**
     * A reply with no "r" key leaves resultType at 0, which reads as UNDEFINED.
     */
    public static final int UNDEFINED = 0;
    public static final int ERROR = 1;
    public static final int SUCCESS = 2;
    public static final int OFFERCHANGED = 3;
    public static final int NOTAVAILABLEANYMORE = 4;
    public static final int SUSPENDED = 5;

    /**
     * SOURCE retention drops this annotation at compile time, so it has no effect at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface CashoutResultType {}

    @Json(name = "u")
    private CashOutUpdate cashOutUpdate;
    @Json(name = "dr")
    private int detailedResult;
    @Json(name = "r")
    private int resultType;

    public CashOutResult() {}

    public CashOutUpdate getCashOutUpdate() {
        return cashOutUpdate;
    }

    public int getDetailedResult() {
        return detailedResult;
    }

    public int getResultType() {
        return resultType;
    }

    public void setCashOutUpdate(CashOutUpdate cashOutUpdate) {
        this.cashOutUpdate = cashOutUpdate;
    }

    public void setDetailedResult(int detailedResult) {
        this.detailedResult = detailedResult;
    }

    public void setResultType(int resultType) {
        this.resultType = resultType;
    }

    public static class CashOutUpdate {
        /**
         * This stays null when the reply has no "ucb" key.
         */
        @Json(name="ucb")
        Map<String, CashoutBetUpdated> updatedCashOutBetUpdateds;

        public Map<String, CashoutBetUpdated> getUpdatedCashOutBetUpdateds() {
            return updatedCashOutBetUpdateds;
        }

        public void setUpdatedCashOutBetUpdateds(
                Map<String, CashoutBetUpdated> updatedCashOutBetUpdateds) {
            this.updatedCashOutBetUpdateds = updatedCashOutBetUpdateds;
        }
    }


}
