/*
 * UnifiedRecapItem subtype holding one details string, read through tnCDetails(); the no-argument
 * constructor leaves it null. Parceling appends the string after the superclass's data, and the
 * private Parcel constructor reads it back after super(in).
 */
package com.jaldavex.androidusermodule.domain.user.recaplogin.model.recapitem;

import android.os.Parcel;
import android.os.Parcelable;

public class TnCRecapItem extends UnifiedRecapItem implements Parcelable {

    private String tnCDetails;

    public String tnCDetails() {
        return tnCDetails;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.tnCDetails);
    }

    public TnCRecapItem() {
    }

    public TnCRecapItem(String tnCDetails) {
        this.tnCDetails = tnCDetails;
    }

    /**
     * Private, so instances come from a parcel only through CREATOR.
     */
    private TnCRecapItem(Parcel in) {
        super(in);
        this.tnCDetails = in.readString();
    }

    public static final Parcelable.Creator<TnCRecapItem> CREATOR = new Parcelable.Creator<TnCRecapItem>() {
        @Override
        public TnCRecapItem createFromParcel(Parcel source) {
            return new TnCRecapItem(source);
        }

        @Override
        public TnCRecapItem[] newArray(int size) {
            return new TnCRecapItem[size];
        }
    };
}
