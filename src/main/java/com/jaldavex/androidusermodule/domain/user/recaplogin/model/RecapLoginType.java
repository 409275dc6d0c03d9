/*
 * Enumerates six recap item kinds by constant name.
 */
package com.jaldavex.androidusermodule.domain.user.recaplogin.model;

public enum RecapLoginType {
    EulaRecapItem,
    TandCRecapItem,
    DataValidationRecapItem,
    UserWeeklyLimitInfoRecapItem,
    ActivationRecapItem,
    UsersMvtRecapitem
}
