/*
 * Carries one team's yellow and red card counts, which can only be read through getters. The
 * counts move between Android components through a Parcel or Java serialization. Equality and the
 * hash code both use the two counts.
 */
package com.jaldavex.androidsportmodule.domain.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Yellow and red cards of one team.
 */
public class TeamCardsCount implements Serializable, Parcelable {
    /**
     * Fixed so that Java serialization does not derive the version from the class shape.
     */
    private static final long serialVersionUID = 1L;

    private int yellowCardsCount;
    private int redCardsCount;

    /**
     * Leaves both counts at 0.
     */
    public TeamCardsCount() {
    }

    /**
     * Reads yellow and then red, the same order writeToParcel writes them; changing the order on
     * only one side would swap the two counts.
     */
    protected TeamCardsCount(Parcel in) {
        yellowCardsCount = in.readInt();
        redCardsCount = in.readInt();
    }

    public int getYellowCardsCount() {
        return yellowCardsCount;
    }

    public int getRedCardsCount() {
        return redCardsCount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TeamCardsCount)) return false;
        TeamCardsCount that = (TeamCardsCount) o;
        return yellowCardsCount == that.yellowCardsCount && redCardsCount == that.redCardsCount;
    }

    @Override
    public int hashCode() {
        // Combines both counts so that equal objects hash alike; for example, 2 yellow and 1 red
        // give 31*2+1 = 63.
        return 31 * yellowCardsCount + redCardsCount;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(yellowCardsCount);
        dest.writeInt(redCardsCount);
    }

    /**
     * Android finds this static field by name to rebuild instances from a Parcel.
     */
    public static final Creator<TeamCardsCount> CREATOR = new Creator<TeamCardsCount>() {
        @Override
        public TeamCardsCount createFromParcel(Parcel in) {
            return new TeamCardsCount(in);
        }

        @Override
        public TeamCardsCount[] newArray(int size) {
            return new TeamCardsCount[size];
        }
    };
}
