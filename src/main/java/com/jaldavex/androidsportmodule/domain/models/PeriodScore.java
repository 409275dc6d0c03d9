/*
 * Holds one period's score and moves it either by Java serialization or as a Parcelable. The class
 * has no setters; the no-argument constructor leaves periodType and periodIndex at 0 and score
 * null.
 */
package com.jaldavex.androidsportmodule.domain.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Objects;

/**
 * Score of one period (half, quarter, set...): its type (see PeriodTypeHelper), its index and the
 * score within it.
 */
public class PeriodScore implements Serializable, Parcelable {
    private static final long serialVersionUID = 1L;

    private int periodType;
    private int periodIndex;
    private Score score;

    public PeriodScore() {
    }

    /**
     * Reads in the order writeToParcel writes: type, index, then the nested Score; changing one
     * side alone misreads every later value.
     */
    protected PeriodScore(Parcel in) {
        periodType = in.readInt();
        periodIndex = in.readInt();
        // A score written as null comes back null.
        score = in.readParcelable(Score.class.getClassLoader());
    }

    public int getPeriodType() {
        return periodType;
    }

    public int getPeriodIndex() {
        return periodIndex;
    }

    public Score getScore() {
        return score;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PeriodScore)) return false;
        PeriodScore that = (PeriodScore) o;
        // Type, index and score must all match; Objects.equals lets two null scores count as
        // equal.
        return periodType == that.periodType && periodIndex == that.periodIndex && Objects.equals(score, that.score);
    }

    @Override
    public int hashCode() {
        // Hashes the three fields equals compares, so equal period scores share a hash.
        return Objects.hash(periodType, periodIndex, score);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(periodType);
        dest.writeInt(periodIndex);
        dest.writeParcelable(score, flags);
    }

    public static final Creator<PeriodScore> CREATOR = new Creator<PeriodScore>() {
        @Override
        public PeriodScore createFromParcel(Parcel in) {
            return new PeriodScore(in);
        }

        @Override
        public PeriodScore[] newArray(int size) {
            return new PeriodScore[size];
        }
    };
}
