/*
 * Carries one event's live state between screens, either by Java serialization or as a Parcelable,
 * and compares boards field by field. The class exposes only getters; the no-argument constructor
 * leaves objects null, ints 0 and flags false. Parceling writes and reads the fields in one fixed
 * order, with a presence byte for the nullable liveId and one byte for each flag.
 */
package com.jaldavex.androidsportmodule.domain.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Live state of an event as the API sends it (field names are the JSON keys): scores, period,
 * elapsed time in seconds, cards, serving side (1 or 2) and which live extras exist.
 */
public class Scoreboard implements Serializable, Parcelable {
    private static final long serialVersionUID = 1L;

    /**
     * Boxed so an absent id stays null, which is why parceling puts a presence byte before it.
     */
    private Long liveId;
    private int scoreboardType;
    private Score totalScore;
    private GameScore gameScore;
    private PeriodScore periodScore;
    /**
     * Periods already finished; after unparceling this is a list, possibly empty, never null.
     */
    private List<PeriodScore> endedPeriodScores;
    private int elapsedTime;
    private int periodType;
    private int liveDisplayStatus;
    private int server;
    private TeamCardsCount team1CardsCount;
    private TeamCardsCount team2CardsCount;
    private boolean isStatisticsAvailable;
    private boolean isLineupAvailable;
    private boolean areCommentsAvailable;
    private boolean isAnimatedScoreboardAvailable;
    private boolean isSuspended;
    private boolean isRestricted;
    private int pointMention;
    private int gamePointIndex;
    private String caption;
    // The event's Betradar widgets; the match page reads its id for the stats and lineup pages.
    private BetRadarInfo betRadarInfo;

    public Scoreboard() {
    }

    /**
     * Parcel keeps no field names, so this must read exactly what writeToParcel writes, in its
     * order; a field added to only one side, or out of place, shifts every later read.
     */
    protected Scoreboard(Parcel in) {
        // Flag byte 0 means the id was null and no long follows; any other value reads the long.
        liveId = in.readByte() == 0 ? null : in.readLong();
        scoreboardType = in.readInt();
        // Each nested parcelable comes back null when it was written null.
        totalScore = in.readParcelable(Score.class.getClassLoader());
        gameScore = in.readParcelable(GameScore.class.getClassLoader());
        periodScore = in.readParcelable(PeriodScore.class.getClassLoader());
        // A fresh list that readTypedList fills through PeriodScore.CREATOR, so the field ends up
        // non-null.
        endedPeriodScores = new ArrayList<>();
        in.readTypedList(endedPeriodScores, PeriodScore.CREATOR);
        elapsedTime = in.readInt();
        periodType = in.readInt();
        liveDisplayStatus = in.readInt();
        server = in.readInt();
        team1CardsCount = in.readParcelable(TeamCardsCount.class.getClassLoader());
        team2CardsCount = in.readParcelable(TeamCardsCount.class.getClassLoader());
        // Six flags, one byte each; any non-zero byte reads as true.
        isStatisticsAvailable = in.readByte() != 0;
        isLineupAvailable = in.readByte() != 0;
        areCommentsAvailable = in.readByte() != 0;
        isAnimatedScoreboardAvailable = in.readByte() != 0;
        isSuspended = in.readByte() != 0;
        isRestricted = in.readByte() != 0;
        pointMention = in.readInt();
        gamePointIndex = in.readInt();
        // readString gives null back for a caption written as null.
        caption = in.readString();
        betRadarInfo = in.readParcelable(BetRadarInfo.class.getClassLoader());
    }

    public BetRadarInfo getBetRadarInfo() {
        return betRadarInfo;
    }

    public Long getLiveId() {
        return liveId;
    }

    public int getScoreboardType() {
        return scoreboardType;
    }

    public Score getTotalScore() {
        return totalScore;
    }

    public GameScore getGameScore() {
        return gameScore;
    }

    public PeriodScore getPeriodScore() {
        return periodScore;
    }

    /**
     * Returns the field itself, so the caller shares the list with this board.
     */
    public List<PeriodScore> getEndedPeriodScores() {
        return endedPeriodScores;
    }

    public int getElapsedTime() {
        return elapsedTime;
    }

    public int getPeriodType() {
        return periodType;
    }

    public int getLiveDisplayStatus() {
        return liveDisplayStatus;
    }

    public int getServer() {
        return server;
    }

    public TeamCardsCount getTeam1CardsCount() {
        return team1CardsCount;
    }

    public TeamCardsCount getTeam2CardsCount() {
        return team2CardsCount;
    }

    public boolean isStatisticsAvailable() {
        return isStatisticsAvailable;
    }

    public boolean isLineupAvailable() {
        return isLineupAvailable;
    }

    public boolean isAreCommentsAvailable() {
        return areCommentsAvailable;
    }

    public boolean isAnimatedScoreboardAvailable() {
        return isAnimatedScoreboardAvailable;
    }

    public boolean isSuspended() {
        return isSuspended;
    }

    public boolean isRestricted() {
        return isRestricted;
    }

    public int getPointMention() {
        return pointMention;
    }

    public int getGamePointIndex() {
        return gamePointIndex;
    }

    public String getCaption() {
        return caption;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Scoreboard)) return false;
        Scoreboard that = (Scoreboard) o;
        // Compares the fields one by one, objects with Objects.equals so two nulls match; boards
        // that differ only in elapsedTime, say 120 and 125, are not equal.
        return Objects.equals(liveId, that.liveId) &&
                scoreboardType == that.scoreboardType &&
                Objects.equals(totalScore, that.totalScore) &&
                Objects.equals(gameScore, that.gameScore) &&
                Objects.equals(periodScore, that.periodScore) &&
                Objects.equals(endedPeriodScores, that.endedPeriodScores) &&
                elapsedTime == that.elapsedTime &&
                periodType == that.periodType &&
                liveDisplayStatus == that.liveDisplayStatus &&
                server == that.server &&
                Objects.equals(team1CardsCount, that.team1CardsCount) &&
                Objects.equals(team2CardsCount, that.team2CardsCount) &&
                isStatisticsAvailable == that.isStatisticsAvailable &&
                isLineupAvailable == that.isLineupAvailable &&
                areCommentsAvailable == that.areCommentsAvailable &&
                isAnimatedScoreboardAvailable == that.isAnimatedScoreboardAvailable &&
                isSuspended == that.isSuspended &&
                isRestricted == that.isRestricted &&
                pointMention == that.pointMention &&
                gamePointIndex == that.gamePointIndex &&
                Objects.equals(caption, that.caption);
    }

    @Override
    public int hashCode() {
        // Hashes the same 21 fields equals compares, so equal boards share a hash.
        return Objects.hash(liveId, scoreboardType, totalScore, gameScore, periodScore, endedPeriodScores, elapsedTime, periodType, liveDisplayStatus, server, team1CardsCount, team2CardsCount, isStatisticsAvailable, isLineupAvailable, areCommentsAvailable, isAnimatedScoreboardAvailable, isSuspended, isRestricted, pointMention, gamePointIndex, caption);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Presence byte first: 0 for a null id, or 1 followed by the long, as the parcel
        // constructor expects.
        if (liveId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(liveId);
        }
        dest.writeInt(scoreboardType);
        // Nested objects go through writeParcelable, which records the class name so
        // readParcelable can find the matching CREATOR.
        dest.writeParcelable(totalScore, flags);
        dest.writeParcelable(gameScore, flags);
        dest.writeParcelable(periodScore, flags);
        // Writes the count, then each PeriodScore through its own writeToParcel without a class
        // name, so the reader must pass PeriodScore.CREATOR.
        dest.writeTypedList(endedPeriodScores);
        dest.writeInt(elapsedTime);
        dest.writeInt(periodType);
        dest.writeInt(liveDisplayStatus);
        dest.writeInt(server);
        dest.writeParcelable(team1CardsCount, flags);
        dest.writeParcelable(team2CardsCount, flags);
        // Flags go out as 1 for true and 0 for false, in the order the constructor reads them.
        dest.writeByte((byte) (isStatisticsAvailable ? 1 : 0));
        dest.writeByte((byte) (isLineupAvailable ? 1 : 0));
        dest.writeByte((byte) (areCommentsAvailable ? 1 : 0));
        dest.writeByte((byte) (isAnimatedScoreboardAvailable ? 1 : 0));
        dest.writeByte((byte) (isSuspended ? 1 : 0));
        dest.writeByte((byte) (isRestricted ? 1 : 0));
        dest.writeInt(pointMention);
        dest.writeInt(gamePointIndex);
        dest.writeString(caption);
        // Written last, so it must also be read last.
        dest.writeParcelable(betRadarInfo, flags);
    }

    /**
     * Android finds this static field by name when reading a Scoreboard, and it rebuilds one
     * through the parcel constructor.
     */
    public static final Creator<Scoreboard> CREATOR = new Creator<Scoreboard>() {
        @Override
        public Scoreboard createFromParcel(Parcel in) {
            return new Scoreboard(in);
        }

        @Override
        public Scoreboard[] newArray(int size) {
            // Sized array for Parcel's array reads; its slots start null.
            return new Scoreboard[size];
        }
    };
}
