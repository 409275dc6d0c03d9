package com.jaldavex.androidusermodule.domain.user.recaplogin.model.recapitem;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

/**
 * One entry of the login recap. Subclasses write their own fields after these, and read them back
 * after calling the Parcel constructor.
 */
public abstract class UnifiedRecapItem implements Parcelable {

    protected Date date;
    protected String stringDate;

    protected UnifiedRecapItem() {
    }

    protected UnifiedRecapItem(Parcel in) {
        long time = in.readLong();
        this.date = time == -1 ? null : new Date(time);
        this.stringDate = in.readString();
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public String getStringDate() {
        return stringDate;
    }

    public void setStringDate(String stringDate) {
        this.stringDate = stringDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(date != null ? date.getTime() : -1);
        dest.writeString(stringDate);
    }
}
