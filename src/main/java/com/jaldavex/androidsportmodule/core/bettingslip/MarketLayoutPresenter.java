/*
 * Turns one market of a sport event into display state for two views, a content view and a slider
 * view. bind is the entry point: it picks a layout number from the market's layout type, its
 * category or its count of distinct selection columns, derives the enabled flags from that number,
 * and stores the resulting MarketState. When the number is 3, the selections are split by line
 * into two states, each labelled with one side of the event name, and the slider view is animated.
 * Otherwise the content view shows the whole state. The getters read what the last bind stored, so
 * bind must run before them.
 */
package com.jaldavex.androidsportmodule.core.bettingslip;

import android.os.Bundle;

import androidx.collection.ArraySet;

import com.jaldavex.androidsportmodule.domain.models.Market;
import com.jaldavex.androidsportmodule.domain.models.MarketSelection;
import com.jaldavex.androidsportmodule.domain.models.UiSportEvent;
import com.jaldavex.androidsportmodule.features.match.betlist.UiMarketData;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Pair;

public class MarketLayoutPresenter {

    /**
     * Assigned only by bind and null until then, so hasMarketDescription and getMarketDescription
     * need a prior bind.
     */
    private Market market;

    private CartViewState contentView;
    private CartViewState sliderView;
    /**
     * Last state built by bind; buildSliderStates reads it, so it must be assigned before the
     * split runs.
     */
    private MarketState state;
    private int sportId;

    public MarketLayoutPresenter(CartViewState contentView, CartViewState sliderView) {
        this.contentView = contentView;
        this.sliderView = sliderView;
    }

    private Pair<MarketState, MarketState> buildSliderStates() {
        MarketState low = filterByLine(state, 100);
        MarketState high = filterByLine(state, 300);
        return new Pair<>(low, high);
    }


    public MarketState filterByLine(MarketState state, int val) {
        List<MarketSelection> localSelections = state.getSelections();
        List<MarketSelection> sels = new ArrayList<>();
        for (MarketSelection selection : localSelections) {
            if (selection.getLine() >= val && selection.getLine() < val * 2) sels.add(selection);
        }
        String name = extractTeamName(state.getEvent(), val);
        MarketState stateResult = new MarketState();
        stateResult.setLineValue(state.getLineValue());
        stateResult.setSelections(sels);
        stateResult.setMainEnabled(state.isMainEnabled());
        stateResult.setSecondaryEnabled(state.isSecondaryEnabled());
        stateResult.setTertiaryEnabled(state.isTertiaryEnabled());
        stateResult.setEvent(state.getEvent());
        stateResult.setTeamName(name);
        return stateResult;
    }

    public int getSportId() {
        return sportId;
    }


    /**
     * True only for a non-null description with at least one non-whitespace character.
     */
    public boolean hasMarketDescription() {
        return market.getMarketDescription() != null && !market.getMarketDescription().trim().isEmpty();
    }

    public String getMarketDescription() {
        return market.getMarketDescription();
    }

    public CartViewState getSliderView() {
        return sliderView;
    }

    public CartViewState getContentView() {
        return contentView;
    }

    /**
     * Returns 3 for any listed category code, compared after lowercasing, and 0 for any other or a
     * missing category. The value 3 is what makes bind split the selections into content and
     * slider states.
     */
    private int categoryLayout(Market market) {
        if (market.getMarketTypeCategory() != null) {
            switch (market.getMarketTypeCategory().toLowerCase()) {
                case "ftb_ps2": // FOOTBALL
                case "ftb_ps3":
                case "lv_ftb_29":
                case "ftb_psc":
                case "lv_ftb_375":
                case "lv_ftb_322":
                case "lv_ftb_349":
                case "lv_ftb_379":
                case "ftb_lgs":
                case "lv_ftb_382":
                case "lv_ftb_381":
                case "ftb_fgs":
                case "amf_ftd": // AMERICAN FOOTBALL
                case "amf_tts":
                case "amf_atd":
                case "rgb_trs": // rugby
                case "rgb_s2t":
                case "rgb_s3t":
                case "rgb_fys":
                    return 3;
            }
        }
        return 0;
    }

    /**
     * Maps the number of distinct selection columns to a layout number: one column gives 0, two
     * give 1, and none or three or more give 2. For example, columns 1, 2, 2, 3 form a set of
     * three, so the result is 2.
     */
    private int countColumns(Market market) {
        Set<Integer> columns = new ArraySet<>();
        for (MarketSelection selection : market.getSelections()) columns.add(selection.getColumn());
        switch (columns.size()) {
            case 2:
                return 1;
            case 1:
                return 0;
            default:
                return 2;
        }
    }

    /**
     * Splits the event name on " - " and returns the first part for position 100 and the second
     * part for any other position. A null name, or one that does not split into exactly two parts,
     * gives null. For "A - B", 100 yields "A" and 300 yields "B".
     */
    public String extractTeamName(UiSportEvent event, int position) {
        String eventName = event.getName();
        String contestantName = null;
        if (eventName != null) {
            String[] names = eventName.split(" - ");
            if (names.length == 2) contestantName = position == 100 ? names[0] : names[1];
        }
        return contestantName;
    }

    public Market getMarket() {
        return market;
    }

    public void bind(UiMarketData data, Bundle bundle) {
        // A first bind or a different market id hides the content view; rebinding the same market
        // id leaves its visibility alone.
        if (market == null || market.getId() != data.getMarket().getId()) {
            contentView.setVisible(false);
        }
        market = data.getMarket();
        sportId = data.getUiSportEvent().getSportId();
        int layout = layoutType(market);
        MarketState toSend = buildState(market.getSelections(), layout, flagsForLayout(layout), data.getUiSportEvent());
        state = toSend;
        state.setBundle(bundle);
        // An empty selection list marks the state suspended even when the market itself is not
        // suspended.
        if (market.isSuspended() || market.getSelections().isEmpty()) state.setSuspended(true);

        // Line value 3 comes only from categoryLayout, so only markets with layout type 0 and a
        // listed category take the split path.
        if (state.getLineValue() == 3) {
            Pair<MarketState, MarketState> layoutMap = buildSliderStates();
            contentView.setDetails(layoutMap.getFirst());
            sliderView.setAnimated(true);
            sliderView.setDetails(layoutMap.getSecond());
        } else {
            contentView.setDetails(toSend);
            sliderView.setAnimated(false);
        }
    }


    /**
     * Main is always enabled. Layout 2 enables all three, layout 1 adds only tertiary, and 0, 3
     * and 4 leave only main. The element order is main, secondary, tertiary, which buildState
     * reads by index.
     */
    private Boolean[] flagsForLayout(int layout) {
        boolean secondaryEnabled = false;
        boolean tertiaryEnabled = false;
        switch (layout) {
            case 2:
                secondaryEnabled = true;
                tertiaryEnabled = true;
                break;
            case 1:
                tertiaryEnabled = true;
                break;
            default:
                break;
        }
        return new Boolean[]{true, secondaryEnabled, tertiaryEnabled};
    }

    /**
     * Layout type 0 defers to the category, 1 always gives 4, and any other value counts columns.
     * Writing the default label before case 1 does not change which case matches.
     */
    private int layoutType(Market market) {
        int kickLayout = market.getMarketTypeLayout();
        switch (kickLayout) {
            case 0:
                return categoryLayout(market);
            default:
                return countColumns(market);
            case 1:
                return 4;
        }
    }

    /**
     * The returned state shares the given selection list rather than copying it; lineCount is
     * stored as the line value that bind later tests for 3.
     */
    private MarketState buildState(List<MarketSelection> selections, int lineCount, Boolean[] enabledLayouts, UiSportEvent sportEvent) {
        MarketState state = new MarketState();
        state.setLineValue(lineCount);
        state.setSelections(selections);
        state.setMainEnabled(enabledLayouts[0]);
        state.setSecondaryEnabled(enabledLayouts[1]);
        state.setTertiaryEnabled(enabledLayouts[2]);
        state.setEvent(sportEvent);
        return state;
    }

}
