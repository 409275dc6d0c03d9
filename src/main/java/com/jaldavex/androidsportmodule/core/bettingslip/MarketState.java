/*
 * Mutable holder for one market's display state, filled through setters by MarketLayoutPresenter
 * and handed to CartViewState.setDetails. lineValue carries the layout number from 0 to 4, and the
 * three flags say which layouts are enabled. teamName is set only on the split copies made when
 * the line value is 3.
 */
package com.jaldavex.androidsportmodule.core.bettingslip;

import android.os.Bundle;

import com.jaldavex.androidsportmodule.domain.models.MarketSelection;
import com.jaldavex.androidsportmodule.domain.models.UiSportEvent;

import java.util.List;

public class MarketState {
    /**
     * Held by reference: the state built by bind shares the market's own list, while split states
     * get new filtered lists.
     */
    private List<MarketSelection> selections;
    private int lineValue;
    private boolean mainEnabled;
    private boolean secondaryEnabled;
    private boolean tertiaryEnabled;
    /**
     * Defaults to false; bind sets it true for a suspended market or one with no selections, and
     * nothing sets it back.
     */
    private boolean suspended;
    /**
     * Only the full state built by bind receives the bundle; filtered copies leave it null.
     */
    private Bundle bundle;
    private UiSportEvent event;
    /**
     * Null unless set by filterByLine, and null there too when the event name does not split into
     * two parts.
     */
    private String teamName;

    public void setSelections(List<MarketSelection> selections) {
        this.selections = selections;
    }

    public int getLineValue() {
        return lineValue;
    }

    public List<MarketSelection> getSelections() {
        return selections;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public String getTeamName() {
        return teamName;
    }

    public boolean isMainEnabled() {
        return mainEnabled;
    }

    public boolean isSecondaryEnabled() {
        return secondaryEnabled;
    }

    public boolean isTertiaryEnabled() {
        return tertiaryEnabled;
    }

    public boolean isSuspended() {
        return suspended;
    }

    public void setLineValue(int lineValue) {
        this.lineValue = lineValue;
    }

    public void setSecondaryEnabled(boolean secondaryEnabled) {
        this.secondaryEnabled = secondaryEnabled;
    }

    public void setTertiaryEnabled(boolean tertiaryEnabled) {
        this.tertiaryEnabled = tertiaryEnabled;
    }

    public void setSuspended(boolean suspended) {
        this.suspended = suspended;
    }

    public void setMainEnabled(boolean mainEnabled) {
        this.mainEnabled = mainEnabled;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    public void setEvent(UiSportEvent event) {
        this.event = event;
    }

    public UiSportEvent getEvent() {
        return event;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }
}
