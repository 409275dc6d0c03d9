/*
 * Turns a SportEvent into a display model for list adapters and paging. The constructor copies the
 * scalar fields, takes the sport from the competition and makes the first market the main market,
 * caching its id, name, flags and selections. Markets are kept twice: the full list in mAllMarkets
 * and the shown list in mMarkets, which filterMarketByCategory rebuilds from the full one. Only
 * primitives and strings are written to a Parcel, so after unparcelling the date, contestants,
 * liveData, sportEnumId, main market and selections are null and both market lists are empty.
 * Equality and hashing cover every field, including the current market filter.
 */
package com.jaldavex.androidsportmodule.domain.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.jaldavex.androidsportmodule.core.adapter.item.AdapterItem;

import app.paging.PageItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class UiSportEvent implements AdapterItem, Parcelable, PageItem
{
    /*
    --------------------------------------------------------------------------------
    Constructors
    --------------------------------------------------------------------------------
     */
    public UiSportEvent(){	}

    /**
     * sportEvent must have a competition with a sport, because both are dereferenced without
     * checks. The name comes from getEventName, so it may be the sport name. liveId is -1 when the
     * source event is not live or has no live data.
     */
    public UiSportEvent(
            SportEvent sportEvent){
        this.id = sportEvent.getId();
        this.sportId = sportEvent.getCompetition().getSport().getId();
        this.sportName = sportEvent.getCompetition().getSport().getName();
        this.hasLive = sportEvent.hasLive();
        this.isOpen = sportEvent.isOpen();
        this.isLive = sportEvent.isLive();
        this.liveId = sportEvent.getLiveId();
        this.hasLiveStreaming = sportEvent.hasLiveStreaming();
        this.name = sportEvent.getEventName();
        this.date = sportEvent.getDate();
        // This is worked out from sportId, so it must stay below the line that sets sportId.
        this.sportEnumId = SportEnum.getSportForId(sportId);
        this.competitionName = sportEvent.getCompetition().getName();
        this.openMarketCount = sportEvent.getOpenMarketCount();
        this.isAvailableForCashout = sportEvent.isAvailableForCashout();
        this.hasNonMultiplusMarkets = sportEvent.hasNonMultiBoostMarkets();
        this.contestants = sportEvent.getContestants();
        this.picture = sportEvent.getPicture();
        this.liveData = sportEvent.getLiveData();
        // This replaces the list the field initializer made, while mMarkets keeps its own empty
        // initializer. With no source markets, both lists stay empty and hasMainMarket keeps its
        // default of false.
        mAllMarkets = new ArrayList<>();

        if (sportEvent.getMarkets() != null && sportEvent.getMarkets().size() > 0)
        {
            for (Market market : sportEvent.getMarkets())
            {
                // copy() is called separately for each list, so the two lists do not share one
                // returned object between them.
                mMarkets.add(market.copy());
                mAllMarkets.add(market.copy());
            }

            // The main market is the first entry of mMarkets, which is the first source market in
            // its original order. Later filtering does not change it or its cached fields.
            mainMarket = mMarkets.get(0);

            // This is null only if copy() returned null. In that case only hasMainMarket is set,
            // and the other main-market fields keep their defaults.
            if (mainMarket != null)
            {
                this.hasMainMarket = true;
                this.mainMarketId = mainMarket.getId();
                this.mainMarketName = mainMarket.getName();
                this.mainMarketIsSuspended = mainMarket.isSuspended();
                this.mainMarketIsAvailableForCashout = mainMarket.isAvailableForCashout();
                this.mainMarketIsAvailableForMultipleBoost = mainMarket.isAvailableForMultiplus();
                this.mainMarketIsEligibleForMultiplus = mainMarket.isEligibleForMultiplus();
                // mainSelections holds whatever getSelections returns, and getSelectionCount
                // reports its size.
                mainSelections = mainMarket.getSelections();
            }
            else
            {
                this.hasMainMarket = false;
            }
        }
    }

    /*
    --------------------------------------------------------------------------------
    Getters
    --------------------------------------------------------------------------------
     */
    public String getCompetitionName() {
        return competitionName;
    }

    public List<Contestant> getContestants() {
        return contestants;
    }

    public Date getDate() {
        return date;
    }

    @Override public long getId()
    {
        return id;
    }

    public LiveData getLiveData() {
        return liveData;
    }

    public long getLiveId() {
        return liveId;
    }

    public Market getMainMarket()
    {
        return mainMarket;
    }

    public long getMainMarketId() {
        return mainMarketId;
    }

    public String getMainMarketName()
    {
        return mainMarketName;
    }

    public List<MarketSelection> getMainSelections() {
        return mainSelections;
    }

    public List<Market> getMarkets()
    {
        return mMarkets;
    }

    public String getName() {
        return name;
    }

    public int getOpenMarketCount() {
        return openMarketCount;
    }

    /**
     * The paging id is the event id, the same value getId returns.
     */
    public long getPagingId()
    {
        return id;
    }
    public String getPicture() {
        return picture;
    }

    public int getSelectionCount() {
        // Gives 0 when no main market was found or after unparcelling, since only the constructor
        // branch that finds a main market sets mainSelections.
        return (mainSelections != null) ? mainSelections.size() : 0;
    }

    public SportEnum getSportEnumId()
    {
        return sportEnumId;
    }

    public int getSportId()
    {
        return sportId;
    }
    public String getSportName()
    {
        return sportName;
    }

    public boolean hasLive()
    {
        return hasLive;
    }

    public boolean hasLiveStreaming() {
        return hasLiveStreaming;
    }

    public boolean hasMainMarket()
    {
        return hasMainMarket;
    }

    /**
     * True only when live data with a scoreboard is present. isSuspended relies on this check
     * before it reads the scoreboard.
     */
    public boolean hasScoreboard(){
        return getLiveData() != null && getLiveData().getScoreboard() != null;
    }

    /*
    --------------------------------------------------------------------------------
    Util functions
    --------------------------------------------------------------------------------
     */
    public UiSportEvent filterMarketByCategory(String category) {
        // Filtering always starts from mAllMarkets, so calls do not stack. With market A in
        // category x and market B in y, filtering by x shows [A], and then filtering by y shows
        // [B], not an empty list. Categories match by exact list membership. A null category
        // restores the full list by making mMarkets the same list object as mAllMarkets. The
        // method changes this object and returns it for chaining.
        if (category != null) {
            List<Market> filteredMarkets = new ArrayList<>();
            for (Market market : mAllMarkets) {
                if (market.getCategories().contains(category)) {
                    filteredMarkets.add(market);
                }
            }
            setMarkets(filteredMarkets);
        } else {
            setMarkets(mAllMarkets);
        }
        return this;
    }

    public boolean isAvailableForCashout() {
        return isAvailableForCashout;
    }

    public boolean isHasNonMultiplusMarkets() {
        return hasNonMultiplusMarkets;
    }

    public boolean isLive()
    {
        return this.isLive;
    }

    public boolean isMainMarketIsAvailableForCashout() {
        return mainMarketIsAvailableForCashout;
    }

    public boolean isMainMarketIsAvailableForMultipleBoost() {
        return mainMarketIsAvailableForMultipleBoost;
    }

    public boolean isMainMarketIsEligibleForMultiplus() {
        return mainMarketIsEligibleForMultiplus;
    }

    public boolean isMainMarketIsSuspended() {
        return mainMarketIsSuspended;
    }

    public boolean isOpen()
    {
        return isOpen;
    }

    public boolean isSuspended(){
        // Suspension comes from the live scoreboard, not from mainMarketIsSuspended. Without a
        // scoreboard the event counts as not suspended.
        return hasScoreboard() && getLiveData().getScoreboard().isSuspended();
    }

    /**
     * The int argument is widened to the long id, so ids beyond int range cannot be set through
     * this method.
     */
    public void setId(int id){
        this.id = id;
    }

    /**
     * Sets both live flags. The SportEvent constructor sets only isLive, so mLive stays false
     * until this is called or a Parcel sets it.
     */
    public void setLive(boolean live){
        this.isLive = live;
        this.mLive = live;
    }

    /**
     * Stores the given list itself, so later changes to that list show through getMarkets and
     * affect equals.
     */
    public void setMarkets(List<Market> markets) {
        this.mMarkets = markets;
    }

    /*
        --------------------------------------------------------------------------------
        Implementations functions
        --------------------------------------------------------------------------------
     */
    @Override
    public boolean equals(Object o)
    {
        boolean result = false;

        if (this == o)
        {
            result = true;
        }
        else if (o != null && UiSportEvent.class == o.getClass())
        {
            UiSportEvent that = (UiSportEvent) o;

            // All 30 fields are compared, including both market lists, so two events with the same
            // id stop being equal once one is filtered to another category.
            if (id == that.id
                    && sportId == that.sportId
                    && hasLive == that.hasLive
                    && isLive == that.isLive
                    && liveId == that.liveId
                    && isOpen == that.isOpen
                    && hasLiveStreaming == that.hasLiveStreaming
                    && openMarketCount == that.openMarketCount
                    && isAvailableForCashout == that.isAvailableForCashout
                    && hasNonMultiplusMarkets == that.hasNonMultiplusMarkets
                    && mainMarketId == that.mainMarketId
                    && mainMarketIsSuspended == that.mainMarketIsSuspended
                    && mainMarketIsAvailableForCashout == that.mainMarketIsAvailableForCashout
                    && mainMarketIsAvailableForMultipleBoost == that.mainMarketIsAvailableForMultipleBoost
                    && mainMarketIsEligibleForMultiplus == that.mainMarketIsEligibleForMultiplus
                    && hasMainMarket == that.hasMainMarket
                    && mLive == that.mLive
                    && Objects.equals(sportName, that.sportName)
                    && sportEnumId == that.sportEnumId
                    && Objects.equals(name, that.name)
                    && Objects.equals(date, that.date)
                    && Objects.equals(competitionName, that.competitionName)
                    && Objects.equals(contestants, that.contestants)
                    && Objects.equals(picture, that.picture)
                    && Objects.equals(liveData, that.liveData)
                    && Objects.equals(mainMarketName, that.mainMarketName)
                    && Objects.equals(mMarkets, that.mMarkets)
                    && Objects.equals(mAllMarkets, that.mAllMarkets)
                    && Objects.equals(mainSelections, that.mainSelections)
                    && Objects.equals(mainMarket, that.mainMarket))
            {
                result = true;
            }
        }

        return result;
    }

    @Override
    public int hashCode()
    {
        // The same fields as equals are hashed, so filtering changes the hash too. Don't change an
        // instance while it sits in a hash-based collection.
        return Objects.hash(id, sportId, sportName, sportEnumId, hasLive, isLive, liveId, isOpen
                , hasLiveStreaming, name, date, competitionName, openMarketCount
                , isAvailableForCashout, hasNonMultiplusMarkets, contestants, picture, liveData
                , mainMarketId, mainMarketName, mainMarketIsSuspended, mainMarketIsAvailableForCashout
                , mainMarketIsAvailableForMultipleBoost, mainMarketIsEligibleForMultiplus
                , hasMainMarket, mMarkets, mAllMarkets, mainSelections, mainMarket, mLive);
    }

    @Override
    public String toString()
    {
        return "UiSportEvent{" +
                "id=" + id +
                ", sportId=" + sportId +
                ", sportName='" + sportName + '\'' +
                ", sportEnumId=" + sportEnumId +
                ", hasLive=" + hasLive +
                ", isLive=" + isLive +
                ", liveId=" + liveId +
                ", isOpen=" + isOpen +
                ", hasLiveStreaming=" + hasLiveStreaming +
                ", name='" + name + '\'' +
                ", date=" + date +
                ", competitionName='" + competitionName + '\'' +
                ", openMarketCount=" + openMarketCount +
                ", isAvailableForCashout=" + isAvailableForCashout +
                ", hasNonMultiplusMarkets=" + hasNonMultiplusMarkets +
                ", contestants=" + contestants +
                ", picture='" + picture + '\'' +
                ", liveData=" + liveData +
                ", mainMarketId=" + mainMarketId +
                ", mainMarketName='" + mainMarketName + '\'' +
                ", mainMarketIsSuspended=" + mainMarketIsSuspended +
                ", mainMarketIsAvailableForCashout=" + mainMarketIsAvailableForCashout +
                ", mainMarketIsAvailableForMultipleBoost=" +
                mainMarketIsAvailableForMultipleBoost +
                ", mainMarketIsEligibleForMultiplus=" + mainMarketIsEligibleForMultiplus +
                ", hasMainMarket=" + hasMainMarket +
                ", mMarkets=" + mMarkets +
                ", mAllMarkets=" + mAllMarkets +
                ", mainSelections=" + mainSelections +
                ", mainMarket=" + mainMarket +
                ", mLive=" + mLive +
                '}';
    }

    /*
        --------------------------------------------------------------------------------
        Parcelable implementation
        --------------------------------------------------------------------------------
     */
    @Override
    public int describeContents(){
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags){
        // The write order here must be exactly the read order in the Parcel constructor below.
        // Adding, removing or reordering a field on one side without the other makes every later
        // value read from the wrong position.
        dest.writeLong(this.id);
        dest.writeInt(this.sportId);
        dest.writeString(this.sportName);
        // Booleans are written as one byte, 1 for true and 0 for false. On reading, any non-zero
        // byte counts as true.
        dest.writeByte(this.hasLive ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isLive ? (byte) 1 : (byte) 0);
        dest.writeLong(this.liveId);
        dest.writeByte(this.isOpen ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasLiveStreaming ? (byte) 1 : (byte) 0);
        dest.writeString(this.name);
        dest.writeString(this.competitionName);
        dest.writeInt(this.openMarketCount);
        dest.writeByte(this.isAvailableForCashout ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasNonMultiplusMarkets ? (byte) 1 : (byte) 0);
        dest.writeString(this.picture);
        dest.writeLong(this.mainMarketId);
        dest.writeString(this.mainMarketName);
        dest.writeByte(this.mainMarketIsSuspended ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mainMarketIsAvailableForCashout ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mainMarketIsAvailableForMultipleBoost ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mainMarketIsEligibleForMultiplus ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasMainMarket ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mLive ? (byte) 1 : (byte) 0);
    }

    /**
     * Fields not read here keep their initializers, so both market lists start empty and the other
     * object fields are null. This means hasMainMarket can be true while getMainMarket returns
     * null.
     */
    protected UiSportEvent(Parcel in){
        this.id = in.readLong();
        this.sportId = in.readInt();
        this.sportName = in.readString();
        this.hasLive = in.readByte() != 0;
        this.isLive = in.readByte() != 0;
        this.liveId = in.readLong();
        this.isOpen = in.readByte() != 0;
        this.hasLiveStreaming = in.readByte() != 0;
        this.name = in.readString();
        this.competitionName = in.readString();
        this.openMarketCount = in.readInt();
        this.isAvailableForCashout = in.readByte() != 0;
        this.hasNonMultiplusMarkets = in.readByte() != 0;
        this.picture = in.readString();
        this.mainMarketId = in.readLong();
        this.mainMarketName = in.readString();
        this.mainMarketIsSuspended = in.readByte() != 0;
        this.mainMarketIsAvailableForCashout = in.readByte() != 0;
        this.mainMarketIsAvailableForMultipleBoost = in.readByte() != 0;
        this.mainMarketIsEligibleForMultiplus = in.readByte() != 0;
        this.hasMainMarket = in.readByte() != 0;
        this.mLive = in.readByte() != 0;
    }

    /**
     * Android uses this creator to rebuild instances from a Parcel through the protected
     * constructor, and to allocate typed arrays.
     */
    public static final Parcelable.Creator<UiSportEvent> CREATOR = new Parcelable.Creator<UiSportEvent>()
    {
        @Override
        public UiSportEvent createFromParcel(Parcel source){
            return new UiSportEvent(source);
        }

        @Override
        public UiSportEvent[] newArray(int size){
            return new UiSportEvent[size];
        }
    };


    private long id;

    private int sportId;

    private String sportName;

    /**
     * Looked up from sportId through SportEnum.getSportForId and not carried through a Parcel, so
     * it is null after unparcelling.
     */
    private SportEnum sportEnumId;

    private boolean hasLive;

    private boolean isLive;

    /**
     * Holds -1 when the source event was not live or had no live data.
     */
    private long liveId;

    private boolean isOpen;

    private boolean hasLiveStreaming;

    private String name;

    private Date date;

    private String competitionName;

    private int openMarketCount;

    private boolean isAvailableForCashout;

    private boolean hasNonMultiplusMarkets;

    private List<Contestant> contestants;

    private String picture;

    private LiveData liveData;

    private long mainMarketId;

    private String mainMarketName;

    private boolean mainMarketIsSuspended;

    private boolean mainMarketIsAvailableForCashout;

    private boolean mainMarketIsAvailableForMultipleBoost;

    private boolean mainMarketIsEligibleForMultiplus;

    /**
     * Set to true only by the constructor, and only when the first copied market is not null.
     */
    private boolean hasMainMarket;

    /**
     * The markets currently shown: either a filtered list or the same object as mAllMarkets.
     */
    private List<Market> mMarkets = new ArrayList<>();

    /**
     * The full copied market list, which every call to filterMarketByCategory uses as its source.
     */
    private List<Market> mAllMarkets = new ArrayList<>();

    private List<MarketSelection> mainSelections;

    /**
     * The first copied market, kept as built even after filtering changes mMarkets.
     */
    private Market mainMarket;

    /**
     * A second live flag, set only by setLive and the Parcel constructor and not by the SportEvent
     * constructor.
     */
    private boolean mLive;
}
