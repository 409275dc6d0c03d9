/*
 * Describes a market type category with a code, name, display position and count of market types.
 * Categories order by position and can be passed as a Parcelable. Code in the same package can
 * rebuild the count through resetMarketTypesCount and incrementMarketTypesCount. getNameWithCount
 * formats the name and count for display.
 */
package com.jaldavex.androidsportmodule.domain.models;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

public class MarketTypeCategory implements Comparable<MarketTypeCategory>, Parcelable {

    private static final String FILTER_NAME_FORMAT = "%s (%d)";

    private String code;
    private String name;
    /**
     * This caches the result of getNameWithCount and is left out of equals, hashCode and
     * parceling.
     */
    private String nameWithCount;
    private int position;
    private int marketTypesCount;

    public MarketTypeCategory() {
        // public constructor for serialization
    }

    /**
     * Builds a category with no code and position -1, which sorts before any category at position
     * 0 or above.
     */
    MarketTypeCategory(String name, int marketTypesCount) {
        this(null, name, -1, marketTypesCount);
    }

    public MarketTypeCategory(String code, String name, int position, int marketTypesCount) {
        this.code = code;
        this.position = position;
        this.marketTypesCount = marketTypesCount;
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact class, so a subclass instance never equals a MarketTypeCategory.
        if (o == null || MarketTypeCategory.class != o.getClass()) return false;

        MarketTypeCategory that = (MarketTypeCategory) o;

        if (position != that.position) return false;
        if (marketTypesCount != that.marketTypesCount) return false;
        if (code != null ? !code.equals(that.code) : that.code != null) return false;
        return name != null ? name.equals(that.name) : that.name == null;
    }

    public String getCode() {
        return code;
    }

    public int getMarketTypesCount() {
        return marketTypesCount;
    }

    public String getName() {
        return name;
    }

    @SuppressLint("DefaultLocale")
    public String getNameWithCount() {
        if (nameWithCount == null) {
            nameWithCount = String.format(FILTER_NAME_FORMAT, name, marketTypesCount);
        }
        return nameWithCount;
    }

    public int getPosition() {
        return position;
    }

    @Override
    public int hashCode() {
        int result = code != null ? code.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + position;
        result = 31 * result + marketTypesCount;
        return result;
    }

    /**
     * A count of zero or less is replaced by add rather than summed. A count of 2 plus 3 gives 5,
     * but a count of -1 plus 3 gives 3.
     */
    void incrementMarketTypesCount(int add) {
        if (marketTypesCount > 0) {
            marketTypesCount += add;
        } else {
            marketTypesCount = add;
        }
    }

    void resetMarketTypesCount() {
        marketTypesCount = 0;
    }

    @Override
    public String toString() {
        return "MarketTypeCategory{" +
                "code='" + code + '\'' +
                ", name='" + name + '\'' +
                ", position=" + position +
                ", marketTypesCount=" + marketTypesCount +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeString(this.name);
        dest.writeInt(this.position);
        dest.writeInt(this.marketTypesCount);
    }

    @Override
    public int compareTo(MarketTypeCategory marketTypeCategory) {
        // Orders by ascending position, and the subtraction stays exact while positions remain far
        // from the int limits.
        return getPosition() - marketTypeCategory.getPosition();
    }

    protected MarketTypeCategory(Parcel in) {
        this.code = in.readString();
        this.name = in.readString();
        this.position = in.readInt();
        this.marketTypesCount = in.readInt();
    }

    public static final Parcelable.Creator<MarketTypeCategory> CREATOR = new Parcelable.Creator<MarketTypeCategory>() {
        @Override
        public MarketTypeCategory createFromParcel(Parcel source) {
            return new MarketTypeCategory(source);
        }

        @Override
        public MarketTypeCategory[] newArray(int size) {
            return new MarketTypeCategory[size];
        }
    };
}
