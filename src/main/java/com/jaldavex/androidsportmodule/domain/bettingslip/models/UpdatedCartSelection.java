/*
 * Carries the state of one selection in an updated cart as read from JSON by Moshi, with plain
 * getters and setters and no logic. Each setter can override a parsed value afterwards.
 */
package com.jaldavex.androidsportmodule.domain.bettingslip.models;

import com.jaldavex.androidsportmodule.domain.models.WinningSelectionResources;

import com.squareup.moshi.Json;

/**
 * Data model of a selection in updated cart
 */
public class UpdatedCartSelection {
    /**
     * Fields without a Json annotation are matched by their Java name, so renaming id, status,
     * odds, handicap or ressources changes which JSON key fills them.
     */
    private int id;
    private int status;
    private double odds;
    private int handicap;
    private WinningSelectionResources ressources;
    /**
     * These three fields carry short names in the Json annotation; keep each string paired with its
     * own field when renaming.
     */
    @Json(name ="iefb")
    private boolean isEligibleForMultiBoost;
    /**
     * Only the getter and setter reflect this cashout flag; no other field depends on it.
     */
    @Json(name ="iafc")
    private boolean isAvailableForCashout;
    @Json(name ="iafm")
    private boolean isAvailableForMultipleBoost;
    public int getId() {
        return id;
    }
    public int getStatus() {
        return status;
    }
    public double getOdds() {
        return odds;
    }
    public int getHandicap() {
        return handicap;
    }
    public WinningSelectionResources getRessources() {
        return ressources;
    }

    public boolean isEligibleForMultiBoost() {
        return isEligibleForMultiBoost;
    }

    public boolean isAvailableForCashout() {
        return isAvailableForCashout;
    }

    public void setAvailableForCashout(boolean availableForCashout) {
        isAvailableForCashout = availableForCashout;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setOdds(double odds) {
        this.odds = odds;
    }

    public void setHandicap(int handicap) {
        this.handicap = handicap;
    }

    public void setRessources(WinningSelectionResources ressources) {
        this.ressources = ressources;
    }
    public void setEligibleForMultiBoost(boolean eligibleForMultiBoost) {
        isEligibleForMultiBoost = eligibleForMultiBoost;
    }

    /**
     * This flag is separate from isEligibleForMultiBoost: it is read from its own key and set
     * independently, so the two can disagree.
     */
    public boolean isAvailableForMultipleBoost()
    {
        return isAvailableForMultipleBoost;
    }


    public void setAvailableForMultipleBoost(boolean availableForMultipleBoost) {
        isAvailableForMultipleBoost = availableForMultipleBoost;
    }
}
