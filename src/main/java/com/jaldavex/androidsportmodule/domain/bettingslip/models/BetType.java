/*
 * A source-only annotation whose string constants are the bet-kind keys used to index predefined
 * stakes.
 */
package com.jaldavex.androidsportmodule.domain.bettingslip.models;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface BetType {
    String NO_BET = "no_bet";
    String SINGLE = "single_bet";
    String MULTIPLE = "multiple_live_bet";
    String SYSTEM = "system_bet";
}
