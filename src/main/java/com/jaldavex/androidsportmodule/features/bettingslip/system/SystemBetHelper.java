/*
 * Works out which system bets a slip can offer and expands each one into the combinations that
 * will be staked. getSystemTypes maps the number of selections (3 to 8) to a fixed menu of
 * options. Each option lists the combination sizes it covers, and getCombinations turns one size
 * into the concrete selection groups. The presenter calls getSystemTypes first, then
 * getCombinations once per size of the chosen option. getSystemLabel turns an option into the text
 * shown to the user.
 */
package com.jaldavex.androidsportmodule.features.bettingslip.system;

import android.content.Context;

import com.jaldavex.androidsportmodule.domain.bettingslip.models.BettingSlipSelection;

import app.res.dimen.StringIds;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class SystemBetHelper {

    /**
     * Fallback option, covering every pair of three selections. The presenter uses it when no
     * template was saved. Because SystemType equality is by value, it also matches the "2/3" entry
     * built for three-selection slips. The same instance is shared everywhere, so its sizes array
     * must not be changed.
     */
    public static final SystemType DEFAULT_SYSTEM = new SystemType("2/3", "System2",
            new int[]{2});

    /**
     * Returns options in display order, "k/n" entries first and named full covers after them. An
     * empty list comes back for fewer than 3 or more than 8 selections. Several options share an
     * internal name such as "System2" but differ in display name, so they are not equal. For
     * example, "2/3" never matches the "2/4" built when the slip grows to four selections.
     */
    public List<SystemType> getSystemTypes(@Nonnull List<BettingSlipSelection> selections) {
        List<SystemType> systemTypes = new ArrayList<>();
        // The options that include singles (combination size 1) are offered only when this holds
        // for every selection.
        boolean allSelectionsOk = allOddsAboveMinimum(selections);

        switch (selections.size()) {
            case 3:
                systemTypes.add(DEFAULT_SYSTEM);
                systemTypes.add(new SystemType("Trixie", "System23",
                        new int[]{2, 3}));
                if (allSelectionsOk) {
                    systemTypes.add(new SystemType("Patent", "System13",
                            new int[]{1, 2, 3}));
                }
                break;
            case 4:
                systemTypes.add(new SystemType("2/4", "System2", new int[]{2}));
                systemTypes.add(new SystemType("3/4", "System3", new int[]{3}));
                systemTypes.add(new SystemType("Yankee", "System24",
                        new int[]{2, 3, 4}));
                if (allSelectionsOk) {
                    systemTypes.add(new SystemType("Lucky 15", "System14",
                            new int[]{1, 2, 3, 4}));
                }
                break;
            case 5:
                systemTypes.add(new SystemType("2/5", "System2", new int[]{2}));
                systemTypes.add(new SystemType("3/5", "System3", new int[]{3}));
                systemTypes.add(new SystemType("4/5", "System4", new int[]{4}));
                systemTypes.add(new SystemType("Canadian", "System25",
                        new int[]{2, 3, 4, 5}));
                if (allSelectionsOk) {
                    systemTypes.add(new SystemType("Lucky 31", "System15",
                            new int[]{1, 2, 3, 4, 5}));
                }
                break;
            case 6:
                systemTypes.add(new SystemType("2/6", "System2", new int[]{2}));
                systemTypes.add(new SystemType("3/6", "System3", new int[]{3}));
                systemTypes.add(new SystemType("4/6", "System4", new int[]{4}));
                systemTypes.add(new SystemType("5/6", "System5", new int[]{5}));
                systemTypes.add(new SystemType("Heinz", "System26",
                        new int[]{2, 3, 4, 5, 6}));
                if (allSelectionsOk) {
                    systemTypes.add(new SystemType("Lucky 63", "System16",
                            new int[]{1, 2, 3, 4, 5, 6}));
                }
                break;
            // For 7 and 8 selections no option with singles is built, whatever the odds.
            case 7:
                systemTypes.add(new SystemType("2/7", "System2", new int[]{2}));
                systemTypes.add(new SystemType("3/7", "System3", new int[]{3}));
                systemTypes.add(new SystemType("4/7", "System4", new int[]{4}));
                systemTypes.add(new SystemType("5/7", "System5", new int[]{5}));
                systemTypes.add(new SystemType("6/7", "System6", new int[]{6}));
                systemTypes.add(new SystemType("Super Heinz", "System27",
                        new int[]{2, 3, 4, 5, 6, 7}));
                break;
            case 8:
                systemTypes.add(new SystemType("2/8", "System2", new int[]{2}));
                systemTypes.add(new SystemType("3/8", "System3", new int[]{3}));
                systemTypes.add(new SystemType("4/8", "System4", new int[]{4}));
                systemTypes.add(new SystemType("5/8", "System5", new int[]{5}));
                systemTypes.add(new SystemType("6/8", "System6", new int[]{6}));
                systemTypes.add(new SystemType("7/8", "System7", new int[]{7}));
                systemTypes.add(new SystemType("Goliath", "System28",
                        new int[]{2, 3, 4, 5, 6, 7, 8}));
                break;
            // Sizes below 3 or above 8 leave the list empty, and the presenter then has no system
            // type to select.
            default:
                break;
        }

        return systemTypes;
    }

    /**
     * Fails as soon as any selection's odds are below 1.1; odds of exactly 1.1 pass. An empty list
     * returns true.
     */
    private boolean allOddsAboveMinimum(@Nonnull List<BettingSlipSelection> selections) {
        for (BettingSlipSelection oddsSelection : selections) {
            if (oddsSelection.getSelection().getOdds() < 1.1) return false;
        }
        return true;
    }

    /**
     * Returns every group of `size` selections, with no repeats and order ignored, so the count is
     * n choose size. Trace for [A,B,C] with size 2: at i=0 the recursion on [B,C] with size 1
     * gives [B] and [C], which become [B,A] and [C,A]. At i=1 it gives [C,B]. At i=2 the remainder
     * is empty and nothing is added. That makes 3 groups. The current selection is appended last,
     * so each group lists later selections first. A size larger than the list, or 0, yields an
     * empty list.
     */
    public List<BettingSlipSystemSelectionModel> getCombinations(List<BettingSlipSelection> selections,
            int size) {
        List<BettingSlipSystemSelectionModel> combinations = new ArrayList<>();

        //For each selection:
        for (int i = 0; i < selections.size(); i++) {
            //A combination of size 1 is the selection itself
            if (size == 1) {
                combinations.add(new BettingSlipSystemSelectionModel(selections.get(i)));
            } else {
                //Get the current selection info
                BettingSlipSelection selectionToProcess = selections.get(i);
                // The remainder holds only selections after i, so each group is built from
                // ascending positions and no group is produced twice.
                List<BettingSlipSelection> remainingSelection = new ArrayList<>();
                //Create a new sublist using the following i + 1 to the end
                if (i + 1 < selections.size()) {
                    remainingSelection.addAll(selections.subList(i + 1, selections.size()));
                }
                //Generate subCombination for the previous sublist using size-1
                List<BettingSlipSystemSelectionModel> subCombinations = getCombinations(
                        remainingSelection, size - 1);
                //Add the current selection to a copy of each sub-combination
                for (BettingSlipSystemSelectionModel selectionCombination : subCombinations) {
                    // Each sub-combination is copied before the current selection is added.
                    // Sub-combinations are therefore never modified, though the
                    // BettingSlipSelection objects inside are shared across groups.
                    BettingSlipSystemSelectionModel newCombination = new BettingSlipSystemSelectionModel(
                            new ArrayList<>(selectionCombination.getSelections()));
                    newCombination.addSelection(selectionToProcess);
                    combinations.add(newCombination);
                }
            }
        }

        return combinations;
    }

    /**
     * "k/n" options are wrapped in the localized system string through String.format. Named
     * options such as "Trixie" or "Yankee" are shown exactly as their display name.
     */
    public static String getSystemLabel(@Nonnull Context ctx, @Nonnull SystemType systemType) {
        String label;
        switch (systemType.getDisplayName()) {
            case "2/3":
            case "2/4":
            case "3/4":
            case "2/5":
            case "3/5":
            case "4/5":
            case "2/6":
            case "3/6":
            case "4/6":
            case "5/6":
            case "2/7":
            case "3/7":
            case "4/7":
            case "5/7":
            case "6/7":
            case "2/8":
            case "3/8":
            case "4/8":
            case "5/8":
            case "6/8":
            case "7/8":
                label = String.format(ctx.getString(StringIds.bettingslip_system),
                        systemType.getDisplayName());
                break;
            default:
                label = systemType.getDisplayName();
        }
        return label;
    }
}
