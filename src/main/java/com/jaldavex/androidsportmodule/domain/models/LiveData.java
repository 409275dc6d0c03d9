/*
 * Holds a refresh delay, an ended flag, a scoreboard and a live id as a mutable bean that Java
 * serialization can write. The setters fill it, and equals and hashCode compare all four fields.
 */
package com.jaldavex.androidsportmodule.domain.models;

import java.io.Serializable;

public class LiveData implements Serializable {

    /**
     * The ID is fixed so that streams written earlier still deserialize after compatible class
     * changes. Changing it makes those streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = 5772928396809304457L;

    private Integer refreshDelay;

    private Boolean isEnded;

    /**
     * Serializing a LiveData only succeeds if the Scoreboard held here is itself serializable or
     * null.
     */
    private Scoreboard scoreboard;

    private Long liveId;

    public LiveData() {
        /* empty constructor for serialization */
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LiveData)) return false;

        LiveData liveData = (LiveData) o;

        // The first three fields count two nulls as equal. liveId below has no null check and must
        // be non-null on this instance.
        if (getRefreshDelay() != null ? !getRefreshDelay().equals(liveData.getRefreshDelay()) : liveData.getRefreshDelay() != null)
            return false;
        if (getIsEnded() != null ? !getIsEnded().equals(liveData.getIsEnded()) : liveData.getIsEnded() != null)
            return false;
        if (getScoreboard() != null ? !getScoreboard().equals(liveData.getScoreboard()) : liveData.getScoreboard() != null)
            return false;
        return getLiveId().equals(liveData.getLiveId());
    }

    public Boolean getIsEnded() {
        return isEnded;
    }

    public Long getLiveId() {
        return liveId;
    }

    public Integer getRefreshDelay() {
        return refreshDelay;
    }

    public Scoreboard getScoreboard() {
        return scoreboard;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: null fields contribute 0, and liveId must be non-null here too.
        int result = getRefreshDelay() != null ? getRefreshDelay().hashCode() : 0;
        result = 31 * result + (getIsEnded() != null ? getIsEnded().hashCode() : 0);
        result = 31 * result + (getScoreboard() != null ? getScoreboard().hashCode() : 0);
        result = 31 * result + getLiveId().hashCode();
        return result;
    }

    public void setIsEnded(Boolean isEnded) {
        this.isEnded = isEnded;
    }

    public void setLiveId(Long liveId) {
        this.liveId = liveId;
    }

    public void setRefreshDelay(Integer refreshDelay) {
        this.refreshDelay = refreshDelay;
    }

    public void setScoreboard(Scoreboard scoreboard) {
        this.scoreboard = scoreboard;
    }

    @Override
    public String toString() {
        return "LiveData{" +
                "refreshDelay=" + refreshDelay +
                ", isEnded=" + isEnded +
                ", scoreboard=" + scoreboard +
                ", liveId=" + liveId +
                '}';
    }
}
