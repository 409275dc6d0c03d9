/*
 * Represents one selectable outcome of a Market, with its odds, grid position, keys and selection
 * state. It is read from JSON by Moshi and passed between Android components as a Parcelable. The
 * grid position feeds Market's column-and-line sort, and isCombinable uses the keys to decide
 * whether two selections may be combined. Market.copy duplicates selections through the copy
 * constructor. Only the scalar and string fields travel through a Parcel; keys and the market
 * back-reference do not.
 */
package com.jaldavex.androidsportmodule.domain.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.jaldavex.androidsportmodule.domain.bettingslip.models.BettingSlipSelection;

import com.squareup.moshi.Json;

import java.util.Map;

public class MarketSelection implements Parcelable {

    private long id;

    private String identifier;

    private String name;

    private double odds;

    private int line;

    private int column;

    @Json(name = "lx")
    private String label1X2;

    private Map<String, String> keys;

    @Json(name = "mtc")
    private String marketTypeCode;

    @Json(name = "iso")
    private boolean isSingleOnly;

    @Json(name = "iefb")
    private boolean isEligibleForMultiplus;

    @Json(name = "isBoostedOdd")
    private boolean isBoost;

    private double handicap;

    @Json(name = "ihd")
    private boolean isHandicapDisplayed;

    /**
     * This flag takes part in equals, so toggling it changes whether two otherwise matching
     * selections are equal.
     */
    private boolean mIsSelected;

    /**
     * Market's sort methods set this back-reference. It is neither parceled nor printed by
     * toString, so toString does not recurse back into Market.toString.
     */
    private Market market;

    public MarketSelection() {
        /* empty constructor for serialization */
    }

    public int computeIndexListWithColumnsAndLines() {
        return getColumn() * 10 + getLine();
    }

    @Override
    public boolean equals(Object o) {

        // Against another MarketSelection, equality needs the same id, exactly equal odds and the
        // same selected state. Against a BettingSlipSelection, only the id of its wrapped
        // selection is compared.
        if (o instanceof MarketSelection) {
            return id == ((MarketSelection) o).getId() && ((MarketSelection) o).getOdds() == odds && ((MarketSelection) o).isSelected() == this.isSelected();
        }

        if (o instanceof BettingSlipSelection) {
            return id == ((BettingSlipSelection) o).getSelection().getId();
        }

        // Any other type falls back to Object's identity comparison.
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits the way Long.hashCode does. Equal MarketSelections
        // share an id, so they get equal hashes.
        return (int) (id ^ (id >>> 32));
    }

    public int getColumn() {
        return column;
    }

    public double getHandicap() {
        return handicap;
    }

    public long getId() {
        return this.id;
    }

    public String getIdentifier() {
        return identifier;
    }

    public Map<String, String> getKeys() {
        return keys;
    }

    public String getLabel1X2() {
        return label1X2;
    }

    public int getLine() {
        return line;
    }

    public Market getMarket() {
        return market;
    }

    public String getMarketTypeCode() {
        return marketTypeCode;
    }

    public String getName() {
        return this.name;
    }

    public double getOdds() {
        return this.odds;
    }

    public boolean isBoost() {
        return isBoost;
    }

    /**
     * Two selections cannot be combined when they share an id or any non-empty key value. Map keys
     * themselves are ignored, so {a: "X"} and {b: "X"} conflict. If either side has no keys map,
     * the pair counts as combinable.
     */
    public boolean isCombinable(MarketSelection marketSelection) {

        if (this.id == marketSelection.getId()) {
            return false;
        }

        if (this.keys == null || marketSelection.getKeys() == null) {
            return true;
        }

        for (String key1 : this.keys.values()) {
            for (String key2 : marketSelection.getKeys().values()) {
                if (key1 != null && !key1.isEmpty() && key1.equals(key2)) {
                    return false;
                }
            }
        }

        return true;
    }

    public boolean isEligibleForMultiplus() {
        return isEligibleForMultiplus;
    }

    public boolean isHandicapDisplayed() {
        return isHandicapDisplayed;
    }

    public boolean isSelected() {
        return mIsSelected;
    }

    public boolean isSingleOnly() {
        return isSingleOnly;
    }

    public void setBoost(boolean boost) {
        isBoost = boost;
    }

    public void setColumn(int column) {
        this.column = column;
    }

    public void setEligibleForMultiplus(boolean eligibleForMultiplus) {
        this.isEligibleForMultiplus = eligibleForMultiplus;
    }

    public void setHandicap(double handicap) {
        this.handicap = handicap;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setIsSelected(boolean mIsSelected) {
        this.mIsSelected = mIsSelected;
    }

    public void setKeys(Map<String, String> keys) {
        this.keys = keys;
    }

    public void setLabel1X2(String label1X2) {
        this.label1X2 = label1X2;
    }

    public void setLine(int line) {
        this.line = line;
    }

    public void setMarket(Market market) {
        this.market = market;
    }

    public void setMarketTypeCode(String marketTypeCode) {
        this.marketTypeCode = marketTypeCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOdds(double odds) {
        this.odds = odds;
    }

    public void setSingleOnly(boolean singleOnly) {
        isSingleOnly = singleOnly;
    }

    @Override
    public String toString() {
        return "MarketSelection{" +
                "id=" + id +
                ", identifier='" + identifier + '\'' +
                ", name='" + name + '\'' +
                ", odds=" + odds +
                ", line=" + line +
                ", column=" + column +
                ", label1X2='" + label1X2 + '\'' +
                ", keys=" + keys +
                ", marketTypeCode='" + marketTypeCode + '\'' +
                ", isSingleOnly=" + isSingleOnly +
                ", isEligibleForMultiplus=" + isEligibleForMultiplus +
                ", isBoost=" + isBoost +
                ", handicap=" + handicap +
                ", isHandicapDisplayed=" + isHandicapDisplayed +
                ", mIsSelected=" + mIsSelected +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order must match the Parcel constructor read for read, and booleans go as single
     * bytes, 1 or 0. keys and market are not written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.identifier);
        dest.writeString(this.name);
        dest.writeDouble(this.odds);
        dest.writeInt(this.line);
        dest.writeInt(this.column);
        dest.writeString(this.label1X2);
        dest.writeString(this.marketTypeCode);
        dest.writeByte(this.isSingleOnly ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isEligibleForMultiplus ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isBoost ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.handicap);
        dest.writeByte(this.isHandicapDisplayed ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mIsSelected ? (byte) 1 : (byte) 0);
    }

    /**
     * Copies every field, but keys and market are shared references, not duplicates.
     */
    public MarketSelection(MarketSelection marketSelection) {
        this.id = marketSelection.getId();
        this.identifier = marketSelection.getIdentifier();
        this.name = marketSelection.getName();
        this.odds = marketSelection.getOdds();
        this.line = marketSelection.getLine();
        this.column = marketSelection.getColumn();
        this.label1X2 = marketSelection.getLabel1X2();
        this.keys = marketSelection.getKeys();
        this.marketTypeCode = marketSelection.getMarketTypeCode();
        this.isSingleOnly = marketSelection.isSingleOnly();
        this.isEligibleForMultiplus = marketSelection.isEligibleForMultiplus;
        this.isBoost = marketSelection.isBoost;
        this.mIsSelected = marketSelection.isSelected();
        this.handicap = marketSelection.getHandicap();
        this.market = marketSelection.getMarket();
        this.isHandicapDisplayed = marketSelection.isHandicapDisplayed();
    }

    /**
     * Reads fields in the same order writeToParcel writes them, so keys and market stay null after
     * unparceling.
     */
    protected MarketSelection(Parcel in) {
        this.id = in.readLong();
        this.identifier = in.readString();
        this.name = in.readString();
        this.odds = in.readDouble();
        this.line = in.readInt();
        this.column = in.readInt();
        this.label1X2 = in.readString();
        this.marketTypeCode = in.readString();
        this.isSingleOnly = in.readByte() != 0;
        this.isEligibleForMultiplus = in.readByte() != 0;
        this.isBoost = in.readByte() != 0;
        this.handicap = in.readDouble();
        this.isHandicapDisplayed = in.readByte() != 0;
        this.mIsSelected = in.readByte() != 0;
    }

    public static final Creator<MarketSelection> CREATOR = new Creator<MarketSelection>() {
        @Override
        public MarketSelection createFromParcel(Parcel source) {
            return new MarketSelection(source);
        }

        @Override
        public MarketSelection[] newArray(int size) {
            return new MarketSelection[size];
        }
    };

    public enum OddsStatus {
        INCREASE, DECREASE, NORMAL, SELECTED
    }
}
