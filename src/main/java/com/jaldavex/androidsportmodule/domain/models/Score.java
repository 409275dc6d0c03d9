/*
 * Pairs the two contestants' points and moves them by Java serialization or as a Parcelable;
 * PeriodScore and Scoreboard nest it through writeParcelable.
 */
package com.jaldavex.androidsportmodule.domain.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Score of the two contestants, for the whole event or one period.
 */
public class Score implements Serializable, Parcelable {
    private static final long serialVersionUID = 1L;

    private int contestant1;
    private int contestant2;

    /**
     * Leaves both counts at 0.
     */
    public Score() {
    }

    public Score(int contestant1, int contestant2) {
        this.contestant1 = contestant1;
        this.contestant2 = contestant2;
    }

    /**
     * Reads contestant1 then contestant2, the order writeToParcel uses.
     */
    protected Score(Parcel in) {
        contestant1 = in.readInt();
        contestant2 = in.readInt();
    }

    public int getContestant1() {
        return contestant1;
    }

    public int getContestant2() {
        return contestant2;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Score)) return false;
        Score score = (Score) o;
        // Order counts: 2-1 and 1-2 are different scores.
        return contestant1 == score.contestant1 && contestant2 == score.contestant2;
    }

    @Override
    public int hashCode() {
        // 31 times the first plus the second, e.g. Score(2, 1) gives 63 and Score(1, 2) gives 33,
        // and equal scores always give equal hashes.
        return 31 * contestant1 + contestant2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(contestant1);
        dest.writeInt(contestant2);
    }

    public static final Creator<Score> CREATOR = new Creator<Score>() {
        @Override
        public Score createFromParcel(Parcel in) {
            return new Score(in);
        }

        @Override
        public Score[] newArray(int size) {
            return new Score[size];
        }
    };
}
