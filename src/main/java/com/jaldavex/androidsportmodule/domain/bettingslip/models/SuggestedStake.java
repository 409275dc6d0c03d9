/*
 * Persists a suggested stake amount with its bet type and a count of how often it occurred, as a
 * Realm object keyed by id. Every public getter and setter goes through the realmGet$/realmSet$
 * methods rather than touching fields directly, so that a Realm-managed proxy can override those
 * methods and serve data from the database. Equality and hashing cover all four stored fields, and
 * the stake can be rendered as a locale-aware string with exactly two decimals.
 */
package com.jaldavex.androidsportmodule.domain.bettingslip.models;

import com.jaldavex.androidusermodule.core.helper.LocalizationHelper;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_jaldavex_androidsportmodule_domain_bettingslip_models_SuggestedStakeRealmProxyInterface;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class SuggestedStake extends RealmObject implements com_jaldavex_androidsportmodule_domain_bettingslip_models_SuggestedStakeRealmProxyInterface {

    public static final int FRACTION_DIGIT_FORMAT_LABEL = 2;
    /**
     * These names are passed to Realm queries and sorts, so each string must match the field
     * declared below exactly.
     */
    public static final String ID_FIELD = "id";
    public static final String BET_TYPE_FIELD = "betType";
    public static final String OCCURRENCE_FIELD = "occurrence";
    public static final String STAKE_FIELD = "stake";

    /**
     * The primary key lets copyToRealmOrUpdate replace an existing row with the same id instead of
     * adding a second one.
     */
    @PrimaryKey
    String id;
    String betType;
    int occurrence;
    double stake;

    public SuggestedStake() {
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String stakeId) {
        realmSet$id(stakeId);
    }

    public int getOccurrence() {
        return realmGet$occurrence();
    }

    public void setOccurrence(int stakeOccurance) {
        realmSet$occurrence(stakeOccurance);
    }

    public double getStake() {
        return realmGet$stake();
    }

    public void setStake(double stakeStake) {
        realmSet$stake(stakeStake);
    }

    public String getBetType() {
        return realmGet$betType();
    }

    public void setBetType(String stakeBetType) {
        realmSet$betType(stakeBetType);
    }

    /**
     * Minimum and maximum fraction digits are both 2, so 2.5 formats as "2.50" in an English
     * locale and "2,50" in a French one.
     */
    public String getFormattedStake() {
        NumberFormat formatter = DecimalFormat.getNumberInstance(LocalizationHelper.getCurrentLocale());
        formatter.setMaximumFractionDigits(FRACTION_DIGIT_FORMAT_LABEL);
        formatter.setMinimumFractionDigits(FRACTION_DIGIT_FORMAT_LABEL);
        return formatter.format(realmGet$stake());
    }

    @Override
    public String toString() {
        return "SuggestedStake{" +
                "id='" + realmGet$id() + '\'' +
                ", betType='" + realmGet$betType() + '\'' +
                ", occurrence=" + realmGet$occurrence() +
                ", stake=" + realmGet$stake() +
                '}';
    }

    /**
     * Id and bet type are compared by calling equals on this object's values, so both must be
     * non-null here.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SuggestedStake)) return false;

        SuggestedStake that = (SuggestedStake) o;

        if (getOccurrence() != that.getOccurrence()) return false;
        if (Double.compare(that.getStake(), getStake()) != 0) return false;
        if (!getId().equals(that.getId())) return false;
        return getBetType().equals(that.getBetType());

    }

    /**
     * Hashes the same four fields that equals compares, folding the stake's 64 bits into an int
     * the same way Double.hashCode does.
     */
    @Override
    public int hashCode() {
        int result;
        long temp;
        result = getId().hashCode();
        result = 31 * result + getBetType().hashCode();
        result = 31 * result + getOccurrence();
        temp = Double.doubleToLongBits(getStake());
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }

    /**
     * For an unmanaged instance these plain accessors are the whole storage; a managed Realm proxy
     * overrides them.
     */
    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public String realmGet$betType() {
        return betType;
    }

    @Override
    public void realmSet$betType(String betType) {
        this.betType = betType;
    }

    @Override
    public int realmGet$occurrence() {
        return occurrence;
    }

    @Override
    public void realmSet$occurrence(int occurrence) {
        this.occurrence = occurrence;
    }

    @Override
    public double realmGet$stake() {
        return stake;
    }

    @Override
    public void realmSet$stake(double stake) {
        this.stake = stake;
    }
}
