/*
 * Holds one recap entry about a bet outcome: a type code, an amount, a label and the related
 * PlacedBet, on top of the date data kept by UnifiedRecapItem. It is Parcelable, so writeToParcel
 * and the private Parcel constructor must move the same fields in the same order, each after the
 * superclass's part. CREATOR routes unparcelling through that constructor.
 */
package com.jaldavex.androidsportmodule.domain.user.recaplogin;

import android.os.Parcel;
import android.os.Parcelable;

import com.jaldavex.androidsportmodule.domain.mybets.model.PlacedBet;
import com.jaldavex.androidusermodule.domain.user.recaplogin.model.recapitem.UnifiedRecapItem;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Date;

public class BetRecapItem extends UnifiedRecapItem {
    public static final Parcelable.Creator<BetRecapItem> CREATOR = new Parcelable.Creator<BetRecapItem>() { // from class: com.jaldavex.androidsportmodule.domain.user.recaplogin.BetRecapItem.1
        @Override // android.os.Parcelable.Creator
        public BetRecapItem createFromParcel(Parcel in) {
            return new BetRecapItem(in);
        }

        @Override // android.os.Parcelable.Creator
        public BetRecapItem[] newArray(int size) {
            return new BetRecapItem[size];
        }
    };
    private int betRecapType;
    private double amount;
    private String name;
    private PlacedBet placedBet;

    /**
     * SOURCE retention means the annotation is gone after compilation, so betRecapType is an
     * ordinary int with no runtime check that it holds one of these four values.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface BetRecapItemType {
        public static final int NON_SPORT_VOID = 3;
        public static final int NON_SPORT_WIN = 2;
        public static final int SPORT = 0;
        public static final int SPORT_VOID = 1;
    }

    public double getAmount() {
        return this.amount;
    }

    public int getBetRecapType() {
        return this.betRecapType;
    }

    @Override // com.jaldavex.androidusermodule.domain.user.recaplogin.model.recapitem.UnifiedRecapItem
    public Date getDate() {
        // The date field is inherited from UnifiedRecapItem; these overrides read and write it
        // directly.
        return this.date;
    }

    public String getName() {
        return this.name;
    }

    public PlacedBet getPlacedBet() {
        return this.placedBet;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setBetRecapType(int betRecapType) {
        this.betRecapType = betRecapType;
    }

    @Override // com.jaldavex.androidusermodule.domain.user.recaplogin.model.recapitem.UnifiedRecapItem
    public void setDate(Date date) {
        this.date = date;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlacedBet(PlacedBet placedBet) {
        this.placedBet = placedBet;
    }

    @Override // com.jaldavex.androidusermodule.domain.user.recaplogin.model.recapitem.UnifiedRecapItem, android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass data goes first because the Parcel constructor calls super(in) before
        // reading. After it the order is type, placed bet, name, amount, and changing it here
        // without mirroring it below would shift every read.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.betRecapType);
        dest.writeParcelable(this.placedBet, flags);
        dest.writeString(this.name);
        dest.writeDouble(this.amount);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public BetRecapItem() {
    }

    private BetRecapItem(Parcel in) {
        super(in);
        this.betRecapType = in.readInt();
        // PlacedBet's own class loader is passed so the nested Parcelable can be recreated; a null
        // placed bet round-trips as null.
        this.placedBet = (PlacedBet) in.readParcelable(PlacedBet.class.getClassLoader());
        this.name = in.readString();
        this.amount = in.readDouble();
    }
}
