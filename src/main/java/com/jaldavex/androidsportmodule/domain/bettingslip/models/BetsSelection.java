/*
 * The per-selection payload of a bet request: an id, a stake, odds, a handicap, and two multiplus
 * flags. It can be built empty and filled through its setters, or built from a
 * BettingSlipSelection. The two flags are serialized under the short JSON keys given by the Moshi
 * annotations.
 */
package com.jaldavex.androidsportmodule.domain.bettingslip.models;

import com.squareup.moshi.Json;

public class BetsSelection {

    private long id;
    private double stake;
    private double odds;
    private int handicap;

    /**
     * Moshi reads and writes this field under the key "iafm" rather than the Java field name; the
     * same holds for "iefb" below.
     */
    @Json(name = "iafm")
    private boolean isAvailableForMultiplus;
    @Json(name = "iefb")
    private boolean isEligibleForMultiplus;

    /**
     * No-arg form that leaves every field at its default, with id 0, stake and odds 0.0, and both
     * flags false.
     */
    public BetsSelection() {
    }

    public int getHandicap() {
        return handicap;
    }

    public long getId() {
        return id;
    }

    public double getOdds() {
        return odds;
    }

    public double getStake() {
        return stake;
    }

    public boolean isIafm() {
        return isAvailableForMultiplus;
    }

    public boolean isIefb() {
        return isEligibleForMultiplus;
    }

    public void setHandicap(int handicap) {
        this.handicap = handicap;
    }

    public void setIafm(boolean isAvailableForMultiplus) {
        this.isAvailableForMultiplus = isAvailableForMultiplus;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIefb(boolean isEligibleForMultiplus) {
        this.isEligibleForMultiplus = isEligibleForMultiplus;
    }

    public void setOdds(double odds) {
        this.odds = odds;
    }

    public void setStake(double stake) {
        this.stake = stake;
    }

    /**
     * Takes the id and odds from the wrapped MarketSelection and the stake from the slip entry. It
     * sets handicap to 0 and sets both flags to true whatever the entry's own multiplus state.
     */
    public BetsSelection(BettingSlipSelection bettingSlipSelection) {
        setId(bettingSlipSelection.getSelection().getId());
        setStake(bettingSlipSelection.getStake());
        setOdds(bettingSlipSelection.getSelection().getOdds());
        setHandicap(0);
        setIefb(true);
        setIafm(true);
    }
}
