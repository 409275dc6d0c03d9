/*
 * Mutable state of one system bet, created for each pipeline emission and filled in step by step
 * by the presenter. It holds a copy of the selections, the chosen type and the stake per
 * combination. Available types, combinations, winnings, total outlay and maxCombinations are set
 * later by the pipeline. reset clears everything to empty values after the selections are removed.
 */
package com.jaldavex.androidsportmodule.features.bettingslip.system;

import com.jaldavex.androidsportmodule.domain.bettingslip.models.BettingSlipSelection;
import com.jaldavex.androidsportmodule.domain.placebet.models.SystemBetInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class SystemBetSlip {

    private List<BettingSlipSelection> selections;
    private List<SystemType> systemTypes;
    private @Nullable SystemType systemType;
    private double winnings;
    private double totalReturn;
    private double stake;
    private int maxCombinations;
    private @Nullable List<BettingSlipSystemSelectionModel> combinations;

    /**
     * The selection list is copied, so later changes to the caller's list do not affect the slip.
     */
    public SystemBetSlip(@Nonnull List<BettingSlipSelection> selections, double stake,
            @Nullable SystemType systemType) {
        this.selections = new ArrayList<>(selections);
        this.stake = stake;
        this.systemType = systemType;
    }

    public List<SystemType> getSystemTypes() {
        return systemTypes;
    }

    public List<BettingSlipSelection> getSelections() {
        return selections;
    }

    @Nullable public SystemType getSystemType() {
        return systemType;
    }

    public double getStake() {
        return stake;
    }

    public double getWinnings() {
        return winnings;
    }

    public int getMaxCombinations() {
        return maxCombinations;
    }

    /**
     * Requires a non-null system type; calling it before one is chosen throws. The internal name
     * is passed as the name and the display name as the third argument.
     */
    public SystemBetInfo toSystemBetInfo() {
        String systemTypeName = systemType.getInternalName();
        String selectionSizes = systemType.getDisplayName();
        return new SystemBetInfo(systemTypeName, null, selectionSizes);
    }

    @Nullable public List<BettingSlipSystemSelectionModel> getCombinations() {
        return combinations;
    }

    /**
     * Holds the total outlay set by updateTotals, not a payout.
     */
    public double getTotalReturn() {
        return totalReturn;
    }

    /**
     * Collections become empty lists rather than null, so counts read 0. maxCombinations gets the
     * no-selection error code.
     */
    public void reset() {
        systemType = null;
        selections = new ArrayList<>();
        winnings = 0;
        totalReturn = 0;
        stake = 0;
        maxCombinations = BettingSlipSelection.ERROR_SYSTEM_NO_SELECTION;
        combinations = new ArrayList<>();
        systemTypes = new ArrayList<>();
    }

    public int getSelectionCount() {
        return selections.size();
    }

    /**
     * Returns 0 while combinations are unset, which happens when no system type was chosen.
     */
    public int getCombinationCount() {
        return combinations != null ? combinations.size() : 0;
    }

    public void setSystemTypes(List<SystemType> systemTypes) {
        this.systemTypes = systemTypes;
    }

    public void setCombinations(@Nullable List<BettingSlipSystemSelectionModel> combinations) {
        this.combinations = combinations;
    }

    public void setSystemType(@Nullable SystemType systemType) {
        this.systemType = systemType;
    }

    public void setTotalReturn(double totalReturn) {
        this.totalReturn = totalReturn;
    }

    public void setMaxCombinations(int maxCombinations) {
        this.maxCombinations = maxCombinations;
    }

    public void setWinnings(double winnings) {
        this.winnings = winnings;
    }
}
