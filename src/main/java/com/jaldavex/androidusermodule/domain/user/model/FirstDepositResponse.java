package com.jaldavex.androidusermodule.domain.user.model;

/**
 * Holds three boolean flags of a first-deposit response, read through getters only; the class
 * declares no setter or constructor that assigns them, so they stay false unless filled from
 * outside.
 */
public class FirstDepositResponse {

    private boolean hasToSetBankAccount;
    private boolean hasToSetLimits;
    private boolean isFirstDeposit;

    /*************
     *** Getter ***
     ************/
    public boolean hasToSetBankAccount() {
        return hasToSetBankAccount;
    }

    public boolean hasToSetLimits() {
        return hasToSetLimits;
    }

    public boolean isFirstDeposit() {
        return isFirstDeposit;
    }

}
