/*
 * Holds one sport event as Moshi reads it from JSON: ids, live and open flags, date, competition,
 * markets, contestants and live data, each set through a setter and read through a getter.
 * Ordering goes through compareTo by date only, so sorting a list puts the earliest event first
 * and needs every date to be non-null. The display name and the live id are worked out when asked
 * for: getEventName falls back to the competition's sport name, and getLiveId gives -1 unless the
 * event is live and has live data. Equality and hashing use the same set of fields and leave out
 * marketTypeCategories, liveEventId and liveData.
 */
package com.jaldavex.androidsportmodule.domain.models;

import com.squareup.moshi.Json;

import java.util.Date;
import java.util.List;
import java.util.Objects;

public class SportEvent implements Comparable<SportEvent> {

	private long id;

	private boolean hasLive;

	private boolean isLive;

	private boolean isOpen;

	private boolean hasLiveStreaming;

	private List<MarketTypeCategory> marketTypeCategories;

	private String name;

	private Date date;

	private Competition competition;

	private List<Market> markets;

	private int openMarketCount;

	/**
	 * Moshi reads and writes this field under the JSON key iafc, not under its Java name, so
	 * renaming the field does not change the wire format.
	 */
	@Json(name = "iafc")
	private boolean isAvailableForCashout;

	/**
	 * The same mapping applies here: the JSON key is nombb, whatever the field is called.
	 */
	@Json(name = "nombb")
	private boolean hasNonMultiBoostMarkets;

	private List<Contestant> contestants;

	private long preliveId;

	private long liveEventId;

	private String picture;

	private LiveData liveData;

	@Override
	public int compareTo(SportEvent another){
		// Only the dates are compared, so two events with the same date compare as 0 even when
		// their ids differ. A null date on either side throws NullPointerException.
		return getDate().compareTo(another.getDate());
	}

	/*
		---------------------------------------------------------------------------------------------------
		Getter functions
		---------------------------------------------------------------------------------------------------
	 */
	public Competition getCompetition(){
		return competition;
	}

	public List<Contestant> getContestants(){
		return contestants;
	}

	public Date getDate(){
		return date;
	}

	/**
	 * An explicit name wins. Otherwise the name of the competition's sport is used, and null is
	 * returned when the competition or its sport is missing.
	 */
	public String getEventName(){
		if(name != null){
			return this.name;
		}

		if(competition != null && competition.realmGet$sport() != null){
			return competition.realmGet$sport().realmGet$name();
		}else{
			return null;
		}
	}

	public long getId(){
		return id;
	}

	public LiveData getLiveData(){
		return liveData;
	}

	public long getLiveEventId(){
		return liveEventId;
	}

	/**
	 * For example, an event with isLive true and live data whose live id is 42 gives 42. With
	 * isLive false it gives -1 even when live data is present, so callers can test for -1 instead
	 * of checking both conditions.
	 */
	public long getLiveId(){
		return isLive() && getLiveData() != null ?
				getLiveData().getLiveId().longValue() : -1L;
	}

	public List<MarketTypeCategory> getMarketTypeCategories(){
		return marketTypeCategories;
	}

	public List<Market> getMarkets(){
		return markets;
	}

	public int getOpenMarketCount(){
		return openMarketCount;
	}

	public String getPicture(){
		return picture;
	}

	public long getPreliveId(){
		return preliveId;
	}

	public boolean hasLive(){
		return hasLive;
	}

	public boolean hasLiveStreaming(){
		return hasLiveStreaming;
	}

	public boolean hasNonMultiBoostMarkets(){
		return hasNonMultiBoostMarkets;
	}

	public boolean isAvailableForCashout(){
		return isAvailableForCashout;
	}

	public boolean isLive(){
		return isLive;
	}

	public boolean isOpen(){
		return isOpen;
	}

	/*
		---------------------------------------------------------------------------------------------------
		Util functions
		---------------------------------------------------------------------------------------------------
	 */
	@Override
	public boolean equals(Object o){
		if(this == o) return true;
		if(!(o instanceof SportEvent)) return false;

		SportEvent that = (SportEvent) o;

		// Primitive fields are checked first, before the object comparisons. The field set matches
		// hashCode, so equal events get equal hashes.
		if(getId() != that.getId()) return false;
		if(hasLive() != that.hasLive()) return false;
		if(isLive() != that.isLive()) return false;
		if(isOpen() != that.isOpen()) return false;
		if(hasLiveStreaming() != that.hasLiveStreaming()) return false;
		if(getOpenMarketCount() != that.getOpenMarketCount()) return false;
		if(isAvailableForCashout() != that.isAvailableForCashout()) return false;
		if(hasNonMultiBoostMarkets() != that.hasNonMultiBoostMarkets()) return false;
		if(getPreliveId() != that.getPreliveId()) return false;
		if(!Objects.equals(name, that.name)) return false;
		// Unlike the other object fields, date is dereferenced without a null check, so equals
		// needs this event's date to be set.
		if(!getDate().equals(that.getDate())) return false;
		if(getCompetition() != null ? !getCompetition().equals(that.getCompetition()) : that.getCompetition() != null)
			return false;
		if(getMarkets() != null ? !getMarkets().equals(that.getMarkets()) : that.getMarkets() != null)
			return false;
		if(getContestants() != null ? !getContestants().equals(that.getContestants()) : that.getContestants() != null)
			return false;
		return getPicture() != null ? getPicture().equals(that.getPicture()) : that.getPicture() == null;
	}

	@Override
	public int hashCode(){
		// The fields are combined by multiplying by 31 at each step. For example, id 5 gives a
		// Long hash of 5. With hasLive false the next step gives 31*5+0 = 155, and each later
		// field multiplies the running value by 31 again before adding its own hash.
		int result = Long.valueOf(getId()).hashCode();
		result = 31 * result + (hasLive() ? 1 : 0);
		result = 31 * result + (isLive() ? 1 : 0);
		result = 31 * result + (isOpen() ? 1 : 0);
		result = 31 * result + (hasLiveStreaming() ? 1 : 0);
		// a null name leaves the running value unchanged
		if(name != null) result = 31 * result + name.hashCode();
		// As in equals, the date must not be null here.
		result = 31 * result + getDate().hashCode();
		result = 31 * result + (getCompetition() != null ? getCompetition().hashCode() : 0);
		result = 31 * result + (getMarkets() != null ? getMarkets().hashCode() : 0);
		result = 31 * result + getOpenMarketCount();
		result = 31 * result + (isAvailableForCashout() ? 1 : 0);
		result = 31 * result + (hasNonMultiBoostMarkets() ? 1 : 0);
		result = 31 * result + (getContestants() != null ? getContestants().hashCode() : 0);
		result = 31 * result + Long.valueOf(getPreliveId()).hashCode();
		result = 31 * result + (getPicture() != null ? getPicture().hashCode() : 0);
		return result;
	}

	/*
	---------------------------------------------------------------------------------------------------
	Setters functions
	---------------------------------------------------------------------------------------------------
	 */
	public void setAvailableForCashout(boolean isAvailableForCashout){
		this.isAvailableForCashout = isAvailableForCashout;
	}

	public void setCompetition(Competition competition){
		this.competition = competition;
	}

	public void setContestants(List<Contestant> contestants){
		this.contestants = contestants;
	}

	public void setDate(Date date){
		this.date = date;
	}

	public void setHasLive(boolean hasLive){
		this.hasLive = hasLive;
	}

	public void setHasLiveStreaming(boolean hasLiveStreaming){
		this.hasLiveStreaming = hasLiveStreaming;
	}

	public void setHasNonMultiBoostMarkets(boolean hasNonMultiBoostMarkets){
		this.hasNonMultiBoostMarkets = hasNonMultiBoostMarkets;
	}

	public void setId(long id){
		this.id = id;
	}

	public void setLive(boolean live){
		isLive = live;
	}

	public void setLiveData(LiveData liveData){
		this.liveData = liveData;
	}

	public void setLiveEventId(long liveEventId){
		this.liveEventId = liveEventId;
	}

	public void setMarkets(List<Market> markets){
		this.markets = markets;
	}

	public void setName(String name){
		this.name = name;
	}

	public void setOpen(boolean open){
		isOpen = open;
	}

	public void setOpenMarketCount(int openMarketCount){
		this.openMarketCount = openMarketCount;
	}

	public void setPicture(String picture){
		this.picture = picture;
	}

	public void setPreliveId(long preliveId){
		this.preliveId = preliveId;
	}

	@Override
	public String toString(){
		// Every field appears here, including the three that equals and hashCode leave out.
		return "SportEvent{" +
				"id=" + id +
				", hasLive=" + hasLive +
				", isLive=" + isLive +
				", isOpen=" + isOpen +
				", hasLiveStreaming=" + hasLiveStreaming +
				", marketTypeCategories=" + marketTypeCategories +
				", name='" + name + '\'' +
				", date=" + date +
				", competition=" + competition +
				", markets=" + markets +
				", openMarketCount=" + openMarketCount +
				", isAvailableForCashout=" + isAvailableForCashout +
				", hasNonMultiBoostMarkets=" + hasNonMultiBoostMarkets +
				", contestants=" + contestants +
				", preliveId=" + preliveId +
				", liveEventId=" + liveEventId +
				", picture='" + picture + '\'' +
				", liveData=" + liveData +
				'}';
	}
}
