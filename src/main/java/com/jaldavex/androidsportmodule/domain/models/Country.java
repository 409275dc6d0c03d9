/*
 * Stores a country per sport as a Realm model, so one country code can appear once for each sport,
 * along with a list of its competitions set through setCompetitions. Identity is code plus sport
 * id: computePrimaryKey concatenates them into the key, and equals and hashCode compare exactly
 * those two values. Competition.setSportId updates this sport id and then calls computePrimaryKey.
 * getEvents totals the competitions' open market counts.
 */
package com.jaldavex.androidsportmodule.domain.models;

import com.jaldavex.androidusermodule.android.recycler.ChildListProvider;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_jaldavex_androidsportmodule_domain_models_CountryRealmProxyInterface;

import java.util.List;
import java.util.Objects;

public class Country implements RealmModel, ChildListProvider<Competition>, com_jaldavex_androidsportmodule_domain_models_CountryRealmProxyInterface {

	/**
	 * Country code followed by the sport id, see computePrimaryKey()
	 */
	@PrimaryKey
	String primaryKey;

	/**
	 * Code of that country
	 */
	String code;

	int openMarketCountForSport;

	/**
	 * Read and written directly rather than through realmGet$/realmSet$, unlike the other fields;
	 * it is null until setCompetitions is called.
	 */
	List<Competition> competitions;

	/**
	 * Name of the country
	 */
	String name;

	Top top;

	int sportId;

	public Country() {
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}

	/**
	 * Primary key is composed from both the country code and the sport id,
	 * so both have to be set before this method is called.
	 */
	public void computePrimaryKey() {
		// For code "FR" and sportId 5 the key is "FR5"; a null code puts the text "null" before
		// the id.
		realmSet$primaryKey(realmGet$code() + realmGet$sportId());
	}

	@Override
	public boolean equals(Object o) {
		// instanceof rather than an exact class check lets a managed proxy equal an unmanaged
		// Country with the same code and sport id; name, top and market count are ignored.
		if (o instanceof Country) {
			Country country = (Country) o;
			return Objects.equals(realmGet$code(), country.getCode()) &&
				Objects.equals(realmGet$sportId(), country.realmGet$sportId());
		}
		// For null or a non-Country argument this falls to Object.equals, which returns false.
		return super.equals(o);
	}

	@Override
	public List<Competition> getChildrenList() {
		// Returns the same list object as getCountryCompetitions, not a copy.
		return competitions;
	}

	public String getCode() {
		return realmGet$code();
	}

	public List<Competition> getCountryCompetitions() {
		return competitions;
	}

	public int getEvents() {
		// Sums openMarketCount over the competitions, e.g. counts 3 and 4 give 7; a null or empty
		// list gives 0.
		int result = 0;
		if (competitions != null) {
			for (Competition competition : competitions) {
				result += competition.getOpenMarketCount();
			}
		}
		return result;
	}

	public String getName() {
		return realmGet$name();
	}

	public int getOpenMarketCountForSports() {
		return realmGet$openMarketCountForSport();
	}

	public String getPrimaryKey() {
		return realmGet$primaryKey();
	}

	public Top getTop() {
		return realmGet$top();
	}

	@Override
	public int hashCode() {
		// Hashes exactly the two values equals compares, so equal countries always share a hash.
		return Objects.hash(realmGet$code(), realmGet$sportId());
	}

	public void setCompetitions(List<Competition> competitions) {
		this.competitions = competitions;
	}

	@Override
	public String realmGet$code() {
		return code;
	}

	@Override
	public String realmGet$name() {
		return name;
	}

	@Override
	public int realmGet$openMarketCountForSport() {
		return openMarketCountForSport;
	}

	@Override
	public String realmGet$primaryKey() {
		return primaryKey;
	}

	@Override
	public int realmGet$sportId() {
		return sportId;
	}

	@Override
	public Top realmGet$top() {
		return top;
	}

	@Override
	public void realmSet$code(String value) {
		code = value;
	}

	@Override
	public void realmSet$name(String value) {
		name = value;
	}

	@Override
	public void realmSet$openMarketCountForSport(int value) {
		openMarketCountForSport = value;
	}

	@Override
	public void realmSet$primaryKey(String value) {
		primaryKey = value;
	}

	@Override
	public void realmSet$sportId(int value) {
		sportId = value;
	}

	@Override
	public void realmSet$top(Top value) {
		top = value;
	}
}
