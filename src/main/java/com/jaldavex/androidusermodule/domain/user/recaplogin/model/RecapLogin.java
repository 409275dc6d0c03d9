/*
 * Parcelable model holding a display flag, analytics data and a list of UnifiedRecapItem, with
 * plain getters and setters. Parceling writes the flag as one byte and then the list; the
 * protected constructor reads them back in that same order, which must stay in step.
 */
package com.jaldavex.androidusermodule.domain.user.recaplogin.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.jaldavex.androidusermodule.core.analytics.AnalyticsData;
import com.jaldavex.androidusermodule.domain.user.recaplogin.model.recapitem.UnifiedRecapItem;

import java.util.ArrayList;
import java.util.List;

public class RecapLogin implements Parcelable {

    private boolean display;
    private AnalyticsData analyticsData;
    private List<UnifiedRecapItem> recapItems;

    public RecapLogin() {
    }

    public AnalyticsData getAnalyticsData() {
        return analyticsData;
    }

    public List<UnifiedRecapItem> getRecapItems() {
        return recapItems;
    }

    public boolean isDisplay() {
        return display;
    }

    public void setAnalyticsData(AnalyticsData analyticsData) {
        this.analyticsData = analyticsData;
    }

    public void setDisplay(boolean display) {
        this.display = display;
    }

    public void setRecapItems(List<UnifiedRecapItem> recapItems) {
        this.recapItems = recapItems;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // analyticsData is not written, so an instance rebuilt through CREATOR has it null.
        dest.writeByte(this.display ? (byte)1 : (byte)0);
        dest.writeList(this.recapItems);
    }

    protected RecapLogin(Parcel in) {
        // Any non-zero byte reads as true; the list is read into a fresh ArrayList using
        // UnifiedRecapItem's class loader.
        this.display = in.readByte() != 0;
        this.recapItems = new ArrayList<UnifiedRecapItem>();
        in.readList(this.recapItems, UnifiedRecapItem.class.getClassLoader());
    }

    /**
     * CREATOR delegates to the protected Parcel constructor.
     */
    public static final Parcelable.Creator<RecapLogin> CREATOR = new Parcelable.Creator<RecapLogin>() {
        @Override
        public RecapLogin createFromParcel(Parcel source) {
            return new RecapLogin(source);
        }

        @Override
        public RecapLogin[] newArray(int size) {
            return new RecapLogin[size];
        }
    };
}
