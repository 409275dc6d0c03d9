/*
 * UnifiedRecapItem subtype carrying a final list of RecapLoginDataValidation entries, kept as
 * passed rather than copied. Its parcel form is the superclass's data followed by the list, and
 * the Parcel constructor reads them in that order.
 */
package com.jaldavex.androidusermodule.domain.user.recaplogin.model.recapitem;

import android.os.Parcel;
import android.os.Parcelable;

import com.jaldavex.androidusermodule.domain.user.recaplogin.model.RecapLoginDataValidation;

import java.util.ArrayList;
import java.util.List;

public class LimitRecapItem extends UnifiedRecapItem {

    private final List<RecapLoginDataValidation> mDataValidations;

    public LimitRecapItem(List<RecapLoginDataValidation> dataValidations) {
        mDataValidations = dataValidations;
    }

    public List<RecapLoginDataValidation> getDataValidations() {
        return mDataValidations;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass must write first because the Parcel constructor calls super(in) before
        // reading the list; reordering either side puts the parcel out of step.
        super.writeToParcel(dest, flags);
        dest.writeList(this.mDataValidations);
    }

    protected LimitRecapItem(Parcel in) {
        super(in);
        this.mDataValidations = new ArrayList<RecapLoginDataValidation>();
        in.readList(this.mDataValidations, RecapLoginDataValidation.class.getClassLoader());
    }

    public static final Parcelable.Creator<LimitRecapItem> CREATOR = new Parcelable.Creator<LimitRecapItem>() {
        @Override
        public LimitRecapItem createFromParcel(Parcel source) {
            return new LimitRecapItem(source);
        }

        @Override
        public LimitRecapItem[] newArray(int size) {
            return new LimitRecapItem[size];
        }
    };
}
