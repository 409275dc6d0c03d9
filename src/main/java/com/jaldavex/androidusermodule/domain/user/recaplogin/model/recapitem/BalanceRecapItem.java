/*
 * A recap entry for one balance movement, adding a type, a float amount and a name to the date
 * fields of UnifiedRecapItem. It round-trips through a Parcel. The parent writes its fields first,
 * and the Parcel constructor reads them back through super before its own, in the order type,
 * amount, name.
 */
package com.jaldavex.androidusermodule.domain.user.recaplogin.model.recapitem;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A balance movement of the recap. type: 0 bonus, 1 deposit, 2 withdrawal, 3 gift, 4 adjustment.
 */
public class BalanceRecapItem extends UnifiedRecapItem {

    private int type;
    private float amount;
    private String name;

    public BalanceRecapItem() {
    }

    /**
     * Private, so a Parcel only becomes an instance through CREATOR.
     */
    private BalanceRecapItem(Parcel in) {
        super(in);
        this.type = in.readInt();
        this.amount = in.readFloat();
        this.name = in.readString();
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * A field added here must be read back at the same position in the Parcel constructor, or
     * every later value is misread.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.type);
        dest.writeFloat(this.amount);
        dest.writeString(this.name);
    }

    public static final Parcelable.Creator<BalanceRecapItem> CREATOR = new Parcelable.Creator<BalanceRecapItem>() {
        @Override
        public BalanceRecapItem createFromParcel(Parcel source) {
            return new BalanceRecapItem(source);
        }

        @Override
        public BalanceRecapItem[] newArray(int size) {
            return new BalanceRecapItem[size];
        }
    };
}
