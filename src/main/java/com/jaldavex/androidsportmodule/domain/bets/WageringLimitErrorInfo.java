/*
 * Mutable holder for three wagering-limit values, filled through its setters. Nothing validates
 * them, and any value never set reads as zero, the field default for double and int.
 */
package com.jaldavex.androidsportmodule.domain.bets;

public class WageringLimitErrorInfo {

    private double maxAllowedAmount;
    private int slidingDays;
    private double totalAmount;

    public double getMaxAllowedAmount() {
        return this.maxAllowedAmount;
    }

    public int getSlidingDays() {
        return this.slidingDays;
    }

    public double getTotalAmount() {
        return this.totalAmount;
    }

    public void setMaxAllowedAmount(double maxAllowedAmount) {
        this.maxAllowedAmount = maxAllowedAmount;
    }

    public void setSlidingDays(int slidingDays) {
        this.slidingDays = slidingDays;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }
}
