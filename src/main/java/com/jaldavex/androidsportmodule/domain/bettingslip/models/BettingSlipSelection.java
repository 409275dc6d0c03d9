/*
 * A single bet-slip entry that wraps a MarketSelection with event details, a stake, a bet status
 * and an int error status. The main constructor copies event data from a UiSportEvent. setStake
 * stores the stake and pushes it into a BehaviorSubject, so observers track the current value.
 * Identity is the selection id: equals accepts another entry or a bare MarketSelection, and
 * hashCode agrees. isCombinable rejects two entries on the same event, then asks the
 * MarketSelection. The Parcelable form carries only event fields, flags, stake, status, error
 * status and stake selection.
 */
package com.jaldavex.androidsportmodule.domain.bettingslip.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.jaldavex.androidsportmodule.domain.models.Market;
import com.jaldavex.androidsportmodule.domain.models.MarketSelection;
import com.jaldavex.androidsportmodule.domain.models.SportEnum;
import com.jaldavex.androidsportmodule.domain.models.StakeSelection;
import com.jaldavex.androidsportmodule.domain.models.UiSportEvent;

import app.ui.DoubleKt;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Date;
import java.util.List;

import io.reactivex.subjects.BehaviorSubject;

public class BettingSlipSelection implements Parcelable {

    /**
     * Supplies the id used by equals and hashCode and the odds used by getWinnings; it is shared,
     * not copied, by the copy constructor.
     */
    private MarketSelection selection;
    private boolean isFreebet;
    private long eventId;
    private String competitionName;
    private int sportId;
    private String sportName;
    private SportEnum sportEnum;
    private boolean isLive;
    private String eventName;
    private Date eventDate;
    private boolean hasLiveStreaming;
    private boolean isAvailableForMultiplus;
    private boolean hasLive;
    private Market market;
    private double stake;
    // emits the stake each time it is set
    private BehaviorSubject<Double> stakeObservable;
    private BetStatus status;

    /**
     * Holds STATUS_OK (0) or one of the ERROR_* constants below; Java's default of 0 means a new
     * entry starts without error.
     */
    private @ErrorStatus
    int errorStatus;

    private StakeSelection stakeSelection;

    /**
     * Stake stays at 0.0, status is NONE and the stake mode is custom. Multiplus availability is
     * taken from the selection's eligibility flag.
     */
    public BettingSlipSelection(MarketSelection selection, UiSportEvent uiSportEvent, Market market) {
        this.selection = selection;
        this.eventId = uiSportEvent.getId();
        this.competitionName = uiSportEvent.getCompetitionName();
        this.sportId = uiSportEvent.getSportId();
        this.sportName = uiSportEvent.getSportName();
        this.sportEnum = uiSportEvent.getSportEnumId();
        this.isLive = uiSportEvent.isLive();
        this.eventName = uiSportEvent.getName();
        this.eventDate = uiSportEvent.getDate();
        this.hasLiveStreaming = uiSportEvent.hasLiveStreaming();
        this.isAvailableForMultiplus = selection.isEligibleForMultiplus();
        this.hasLive = uiSportEvent.hasLive();
        this.stakeSelection = StakeSelection.SELECTION_STAKE_CUSTOM;
        this.isFreebet = false;
        this.market = market;
        // Created with no initial value, so subscribers receive nothing until the first setStake.
        // The copy and parcel constructors instead seed the subject with the current stake.
        this.stakeObservable = BehaviorSubject.create();
        this.status = BetStatus.NONE;
    }

    /**
     * Selection and market are copied by reference, so update or setIsSelected on the copy also
     * changes the original's selection. errorStatus is not copied and starts at STATUS_OK.
     */
    public BettingSlipSelection(BettingSlipSelection betSelection) {
        this.selection = betSelection.getSelection();
        this.eventId = betSelection.getEventId();
        this.competitionName = betSelection.getCompetitionName();
        this.sportId = betSelection.getSportId();
        this.sportName = betSelection.getSportName();
        this.sportEnum = betSelection.getSportEnum();
        this.isLive = betSelection.isLive();
        this.eventName = betSelection.getEventName();
        this.eventDate = betSelection.getEventDate();
        this.hasLiveStreaming = betSelection.hasLiveStreaming();
        this.isAvailableForMultiplus = betSelection.isAvailableForMultiplus();
        this.hasLive = betSelection.hasLive();
        this.stakeSelection = betSelection.getStakeSelection();
        this.isFreebet = betSelection.isFreebet();
        this.market = betSelection.getMarket();
        this.stake = betSelection.getStake();
        this.stakeObservable = BehaviorSubject.createDefault(this.stake);
        this.status = betSelection.getStatus();
    }

    private boolean hasLive() {
        return hasLive;
    }

    private boolean isAvailableForMultiplus() {
        return isAvailableForMultiplus;
    }

    /**
     * Dereferences market without a null check, so it needs a market; a freebet never allows
     * cashout.
     */
    public boolean canHaveCashout() {
        return market.isAvailableForCashout() && !isFreebet;
    }

    public boolean canHaveMultiplus() {
        return isAvailableForMultiplus && !isFreebet;
    }

    /**
     * Compares selection ids with ==, so two entries for the same selection are equal even if
     * stakes or status differ. Any other argument type falls back to Object identity.
     */
    @Override
    public boolean equals(Object o) {

        if (o instanceof BettingSlipSelection) {
            BettingSlipSelection bet = (BettingSlipSelection) o;
            return selection.getId() == bet.getSelection().getId();
        } else if (o instanceof MarketSelection) {
            MarketSelection marketSelection = (MarketSelection) o;
            return selection.getId() == marketSelection.getId();
        }
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        // Boxes the long id to reuse Long's hash, keeping entries that are equal by id in the same
        // hash bucket.
        return Long.valueOf(selection.getId()).hashCode();
    }

    public String getCompetitionName() {
        return competitionName;
    }

    public BetStatus getStatus() { return status; }

    public int getErrorStatus() {
        return errorStatus;
    }

    public Date getEventDate() {
        return eventDate;
    }

    public long getEventId() {
        return eventId;
    }

    public String getEventName() {
        return eventName;
    }

    public Market getMarket() {
        return market;
    }

    public MarketSelection getSelection() {
        return selection;
    }

    public SportEnum getSportEnum() {
        return sportEnum;
    }

    public int getSportId() {
        return sportId;
    }

    public String getSportName() {
        return sportName;
    }

    public double getStake() {
        return stake;
    }

    public BehaviorSubject<Double> getStakeObservable() {
        return stakeObservable;
    }

    public StakeSelection getStakeSelection() {
        return stakeSelection;
    }

    /**
     * Rounds stake times odds half-up to two decimals, then removes the stake for a freebet. For
     * example, a stake of 10 at odds 2.35 gives 23.50, or 13.50 as a freebet.
     */
    public double getWinnings() {
        double winnings = DoubleKt.roundHalfUp(this.stake * getSelection().getOdds(), 2);
        if (isFreebet) {
            winnings -= stake;
        }
        return winnings;
    }

    /**
     * Any value other than 0 counts as an error, including values outside the ERROR_* constants.
     */
    public boolean hasError() {
        return errorStatus != STATUS_OK;
    }

    public boolean hasLiveStreaming() {
        return hasLiveStreaming;
    }

    /**
     * Verify that this bettingSlipSelection is OK with =otherBettingSlipSelection=
     *
     * @param otherBettingSlipSelection the bettingSlipSelections to check
     * @return true if the bettingSlipSelection is combinable with =otherBettingSlipSelection=
     */
    public boolean isCombinable(BettingSlipSelection otherBettingSlipSelection) {
        // Two selections from the same event are never combinable, whatever the markets say.
        if  (this.eventId == otherBettingSlipSelection.getEventId())
            return false;
        return this.getSelection().isCombinable(otherBettingSlipSelection.getSelection());
    }

    /**
     * Verify that this bettingSlipSelection is OK with a list of bettingSlipSelections
     *
     * @param otherBettingSlipSelections the bettingSlipSelections to check
     * @return true if this bettingSlipSelection is combinable with every other one
     */
    public boolean isCombinableWithOthers(List<BettingSlipSelection> otherBettingSlipSelections) {
        // Skips only this exact instance. An equal copy of this entry in the list has the same
        // event id and makes the result false; an empty list gives true.
        for (BettingSlipSelection bettingSlipSelection : otherBettingSlipSelections) {
            if (bettingSlipSelection == this) {
                continue;
            } else if (!isCombinable(bettingSlipSelection)) {
                return false;
            }
        }
        return true;
    }

    public boolean isFreebet() {
        return isFreebet;
    }

    public boolean isLive() {
        return isLive;
    }

    /**
     * Acts as a setter with the same effect as setIsSelected, changing the wrapped
     * MarketSelection.
     */
    public void isSelected(boolean isSelected) {
        this.selection.setIsSelected(isSelected);
    }

    /**
     * Unlike canHaveCashout, this tolerates a null market and then relies only on the status.
     */
    public boolean isSuspended() {
        return (this.getMarket() != null && this.getMarket().isSuspended()) ||
                this.status == BetStatus.SUSPENDED;
    }

    public void setAvailableForMultiplus(boolean availableForMultiplus) {
        isAvailableForMultiplus = availableForMultiplus;
    }

    public void setCompetitionName(String competitionName) {
        this.competitionName = competitionName;
    }

    public void setErrorStatus(int errorStatus) {
        this.errorStatus = errorStatus;
    }

    /**
     * Takes an int that widens into the long field.
     */
    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public void setIsFreebet(boolean isFreebet) {
        this.isFreebet = isFreebet;
    }

    public void setIsLive(boolean isLive) {
        this.isLive = isLive;
    }

    public void setIsSelected(boolean isSelected) {
        this.selection.setIsSelected(isSelected);
    }

    public void setSelection(MarketSelection selection) {
        this.selection = selection;
    }

    public void setSportName(String sportName) {
        this.sportName = sportName;
    }

    /**
     * The field is written before the emission, so a subscriber that calls getStake sees the new
     * value.
     */
    public void setStake(double stake) {
        this.stake = stake;
        this.stakeObservable.onNext(stake);
    }

    public void setStakeSelection(StakeSelection stakeSelection) {
        this.stakeSelection = stakeSelection;
    }

    public void setStatus(BetStatus status) { this.status = status; }

    /**
     * Overwrites odds, handicap and boost on the shared selection and replaces the status;
     * errorStatus is left as it was.
     */
    public void update(RefreshBetSelectionStatus refreshBetSelectionStatus) {
        this.selection.setOdds(refreshBetSelectionStatus.getOdds());
        this.status = refreshBetSelectionStatus.getStatus();
        this.selection.setHandicap(refreshBetSelectionStatus.getHandicap());
        this.selection.setBoost(refreshBetSelectionStatus.isBoostedOdd());
    }

    //Region: Parcelable
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here must match the read order in the Parcel constructor exactly, since
     * Parcel values are read back by position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.eventId);
        dest.writeString(this.eventName);
        dest.writeString(this.competitionName);
        dest.writeInt(this.sportId);
        dest.writeString(this.sportName);
        dest.writeByte((byte) (this.isLive ? 1 : 0));
        dest.writeByte((byte) (this.hasLiveStreaming ? 1 : 0));
        dest.writeByte((byte) (this.isAvailableForMultiplus ? 1 : 0));
        dest.writeByte((byte) (this.hasLive ? 1 : 0));
        dest.writeByte((byte) (this.isFreebet ? 1 : 0));
        dest.writeDouble(this.stake);
        dest.writeSerializable(this.status);
        dest.writeInt(this.errorStatus);
        // Stored by ordinal, so reordering StakeSelection constants changes how stored parcels
        // decode; a null stakeSelection would throw here.
        dest.writeInt(this.stakeSelection.ordinal());
    }

    /**
     * Restores only what writeToParcel wrote; selection, market, sportEnum and eventDate stay
     * null.
     */
    protected BettingSlipSelection(Parcel in) {
        this.eventId = in.readLong();
        this.eventName = in.readString();
        this.competitionName = in.readString();
        this.sportId = in.readInt();
        this.sportName = in.readString();
        this.isLive = in.readByte() != 0;
        this.hasLiveStreaming = in.readByte() != 0;
        this.isAvailableForMultiplus = in.readByte() != 0;
        this.hasLive = in.readByte() != 0;
        this.isFreebet = in.readByte() != 0;
        this.stake = in.readDouble();
        this.stakeObservable = BehaviorSubject.createDefault(this.stake);
        this.status = (BetStatus) in.readSerializable();
        this.errorStatus = in.readInt();
        // Maps the stored ordinal back through values(), which throws if the index is out of
        // range.
        this.stakeSelection = StakeSelection.values()[in.readInt()];
    }

    public static final Creator<BettingSlipSelection> CREATOR = new Creator<BettingSlipSelection>() {
        public BettingSlipSelection createFromParcel(Parcel source) {
            return new BettingSlipSelection(source);
        }

        public BettingSlipSelection[] newArray(int size) {
            return new BettingSlipSelection[size];
        }
    };

    /**
     * Values stored in errorStatus; hasError treats anything other than STATUS_OK (0) as an error.
     */
    public static final int ERROR_ENDED = 1;//errorEnded
    public static final int ERROR_SUSPENDED = 2;//errorSuspended
    public static final int ERROR_ODD_TOO_LOW = 3;//errorOddTooLow
    public static final int ERROR_ODD_TOO_HIGH = 4;//errorOddTooHigh
    public static final int ERROR_STAKE_TOO_LOW = 5;//errorStakeTooLow

    public static final int ERROR_SINGLE_ONLY = 6;

    public static final int ERROR_MULTIPLE_NOT_COMBINABLE = 7;
    public static final int ERROR_MULTIPLE_ALL_BET_CONTAINS_ERROR = 8;
    public static final int ERROR_MULTIPLE_ALL_BET_SUSPENDED = 9;
    public static final int ERROR_STAKE_IS_NULL = 10;
    public static final int ERROR_MULTIPLE_LESS_THAN_TWO_VALID_SELECTION = 11;
    public static final int ERROR_MULTIPLE_BOOST_BONUS_HIGHER_THAN_MAX_BOOST_BONUS = 12;



    public static final int ERROR_SYSTEM_LESS_THAN_THREE_VALID_SELECTION = 13;
    public static final int ERROR_SYSTEM_MORE_THAN_EIGHT_SELECTION = 14;
    public static final int ERROR_SYSTEM_NO_SELECTION = 15;
    public static final int ERROR_SYSTEM_LESS_THAN_THREE_SELECTION = 16;

    /**
     * Equal to the int default, which is why a fresh or copied entry reports no error.
     */
    public static final int STATUS_OK = 0;//statusOk

    /**
     * Has no elements and no listed values; it only marks the field and any int is accepted.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ErrorStatus {
    }
    //endregion Parcelable
}
