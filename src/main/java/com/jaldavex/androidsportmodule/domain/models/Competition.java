/*
 * Stores one competition as a Realm model: id, name, position, sport, two Top rankings, open
 * market count, sport id and country. Every public getter and setter goes through its
 * realmGet$/realmSet$ pair. Here that pair reads the plain field, but on a managed Realm proxy
 * subclass it is overridden to reach the stored row, so code in this class uses those accessors
 * rather than the fields. setSportId keeps the linked Country in step by rewriting its sport id
 * and primary key together.
 */
package com.jaldavex.androidsportmodule.domain.models;

import com.jaldavex.androidusermodule.android.recycler.ChildListProvider;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_jaldavex_androidsportmodule_domain_models_CompetitionRealmProxyInterface;

import java.util.List;
import java.util.Objects;

public class Competition implements RealmModel, ChildListProvider<Competition>, com_jaldavex_androidsportmodule_domain_models_CompetitionRealmProxyInterface {
	/**
	 * Competition id
	 */
	@PrimaryKey
	int id;

	/**
	 * Competition name
	 */
	String name;

	/**
	 * The position of the competition in its sport
	 */
	int position;

	/**
	 * Sport bearing this competition
	 */
	Sport sport;

	/**
	 * Position in the all-sports top
	 */
	Top allSportsTop;

	/**
	 * Position in the sport top
	 */
	Top sportTop;

	/**
	 * Number of open markets
	 */
	int openMarketCount;

	/**
	 * Sport id kept as a plain int next to the sport link; SPORT_ID_FIELD names it, and setSportId
	 * also copies it into the country.
	 */
	private int sportId;

	/**
	 * Country for this competition; its primary key includes the sport id, which is why setSportId
	 * rebuilds it.
	 */
	Country country;

	/**
	 * Dotted field paths that reach through the sportTop link; they must follow any rename of the
	 * sportTop field.
	 */
	public static final String TOP_SPORT_FIELD = "sportTop.isTop";

	public static final String TOP_SPORT_ORDER_FIELD = "sportTop.order";

	/**
	 * Must stay equal to the name of the sportId field.
	 */
	public static final String SPORT_ID_FIELD = "sportId";

	/**
	 * A managed proxy subclass passes the instanceof check and gets its Realm object context at
	 * construction; a plain new Competition() skips this and stays unmanaged.
	 */
	public Competition() {
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}

	public Country getCountry() {
		return realmGet$country();
	}

	public int getId() {
		return realmGet$id();
	}

	public String getName() {
		return realmGet$name();
	}

	public int getOpenMarketCount() {
		return realmGet$openMarketCount();
	}

	public int getPosition() {
		return realmGet$position();
	}

	public Sport getSport() {
		return realmGet$sport();
	}

	public int getSportId() {
		return realmGet$sportId();
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// The exact class check means a proxy and an unmanaged Competition with identical values
		// never compare equal.
		if (o == null || getClass() != o.getClass()) return false;
		Competition that = (Competition) o;
		// Compares all nine values through the accessors, including the linked sport, tops and
		// country, so two competitions with id 7 but market counts 3 and 4 are not equal.
		return realmGet$id() == that.realmGet$id() &&
			realmGet$position() == that.realmGet$position() &&
			realmGet$openMarketCount() == that.realmGet$openMarketCount() &&
			realmGet$sportId() == that.realmGet$sportId() &&
			Objects.equals(realmGet$name(), that.realmGet$name()) &&
			Objects.equals(realmGet$sport(), that.realmGet$sport()) &&
			Objects.equals(realmGet$allSportsTop(), that.realmGet$allSportsTop()) &&
			Objects.equals(realmGet$sportTop(), that.realmGet$sportTop()) &&
			Objects.equals(realmGet$country(), that.realmGet$country());
	}

	@Override
	public int hashCode() {
		// Hashes the same nine values that equals compares, so any setter call changes the hash; a
		// competition should not be changed while it is a key in a hash-based set or map.
		return Objects.hash(realmGet$id(), realmGet$name(), realmGet$position(), realmGet$sport(), realmGet$allSportsTop(), realmGet$sportTop(), realmGet$openMarketCount(), realmGet$sportId(),
		                    realmGet$country());
	}

	public void setId(int id) {
		realmSet$id(id);
	}

	public void setName(String name) {
		realmSet$name(name);
	}

	public void setOpenMarketCount(int openMarketCount) {
		realmSet$openMarketCount(openMarketCount);
	}

	public void setPosition(int position) {
		realmSet$position(position);
	}

	public void setSport(Sport sport) {
		realmSet$sport(sport);
	}

	public void setSportId(int sportId) {
		realmSet$sportId(sportId);
		// Only when a country is linked: its sportId is overwritten and its primary key rebuilt,
		// e.g. code "FR" with sportId 5 becomes "FR5"; with no country, only this object's sportId
		// changes.
		if (realmGet$country() != null) {
			realmGet$country().realmSet$sportId(sportId);
			// Must come after the sportId write, because computePrimaryKey concatenates the
			// country's current code and sportId.
			realmGet$country().computePrimaryKey();
		}
	}

	@Override
	public String toString() {
		return "Competition{" +
			"id=" + realmGet$id() +
			", name='" + realmGet$name() + '\'' +
			", position=" + realmGet$position() +
			", sport=" + realmGet$sport() +
			", allSportsTop=" + realmGet$allSportsTop() +
			", sportTop=" + realmGet$sportTop() +
			", openMarketCount=" + realmGet$openMarketCount() +
			", sportId=" + realmGet$sportId() +
			", country=" + realmGet$country() +
			'}';
	}

	@Override
	public List<Competition> getChildrenList() {
		return null;
	}

	@Override
	public Top realmGet$allSportsTop() {
		return allSportsTop;
	}

	@Override
	public Country realmGet$country() {
		return country;
	}

	@Override
	public int realmGet$id() {
		return id;
	}

	@Override
	public String realmGet$name() {
		return name;
	}

	@Override
	public int realmGet$openMarketCount() {
		return openMarketCount;
	}

	@Override
	public int realmGet$position() {
		return position;
	}

	@Override
	public Sport realmGet$sport() {
		return sport;
	}

	@Override
	public int realmGet$sportId() {
		return sportId;
	}

	@Override
	public Top realmGet$sportTop() {
		return sportTop;
	}

	@Override
	public void realmSet$allSportsTop(Top value) {
		allSportsTop = value;
	}

	@Override
	public void realmSet$country(Country value) {
		country = value;
	}

	@Override
	public void realmSet$id(int value) {
		id = value;
	}

	@Override
	public void realmSet$name(String value) {
		name = value;
	}

	@Override
	public void realmSet$openMarketCount(int value) {
		openMarketCount = value;
	}

	@Override
	public void realmSet$position(int value) {
		position = value;
	}

	@Override
	public void realmSet$sport(Sport value) {
		sport = value;
	}

	@Override
	public void realmSet$sportId(int value) {
		sportId = value;
	}

	@Override
	public void realmSet$sportTop(Top value) {
		sportTop = value;
	}
}
