/*
 * Stores a sport with its competitions and competition groups in Realm, and passes the sport's own
 * fields between screens as a Parcelable. On a plain instance the realmGet$ and realmSet$
 * accessors read and write the fields directly; on a managed object only the proxy's versions
 * reach the database, so code must go through the getters and setters, and equals, hashCode and
 * toString use the accessors too.
 */
package com.jaldavex.androidsportmodule.domain.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.jaldavex.androidusermodule.android.recycler.ChildListProvider;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.SportRealmProxyInterface;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.util.List;
import java.util.Objects;

/**
 * Sport stored in Realm, with its competitions and the competition groups of its layout. The public
 * getters and setters go through the realmGet$ and realmSet$ accessors, which SportRealmProxy
 * overrides.
 */
public class Sport implements RealmModel, ChildListProvider<Competition>, SportRealmProxyInterface, Parcelable {
	/**
	 * Realm's primary key: ids must be unique among stored sports.
	 */
	@PrimaryKey
	int id;

	String name;

	int position;

	/**
	 * Realm-managed list; on an unparceled sport it is null.
	 */
	RealmList<Competition> competitions;

	RealmList<CompetitionGroup> competitionGroups;

	int openMarketCount;

	String mobileSportTypeLayout;

	Top top;

	/**
	 * Runs only when this object is a Realm proxy subclass; a plain new Sport() skips the call.
	 */
	public Sport() {
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}

	public int getId() {
		return realmGet$id();
	}

	public void setId(int id) {
		// On a plain object this just sets the field; Realm does not allow the primary key of a
		// managed object to change.
		realmSet$id(id);
	}

	public String getName() {
		return realmGet$name();
	}

	public void setName(String name) {
		realmSet$name(name);
	}

	public int getPosition() {
		return realmGet$position();
	}

	public void setPosition(int position) {
		realmSet$position(position);
	}

	/**
	 * Hands back the RealmList itself as a List, so on a managed sport changes go to the stored
	 * list and need a Realm write transaction.
	 */
	public List<Competition> getCompetitions() {
		return realmGet$competitions();
	}

	public void setCompetitions(RealmList<Competition> competitions) {
		realmSet$competitions(competitions);
	}

	public List<CompetitionGroup> getCompetitionGroups() {
		return realmGet$competitionGroups();
	}

	public void setCompetitionGroups(RealmList<CompetitionGroup> competitionGroups) {
		realmSet$competitionGroups(competitionGroups);
	}

	public int getOpenMarketCount() {
		return realmGet$openMarketCount();
	}

	public void setOpenMarketCount(int openMarketCount) {
		realmSet$openMarketCount(openMarketCount);
	}

	public String getMobileSportTypeLayout() {
		return realmGet$mobileSportTypeLayout();
	}

	public void setMobileSportTypeLayout(String mobileSportTypeLayout) {
		realmSet$mobileSportTypeLayout(mobileSportTypeLayout);
	}

	public Top getTop() {
		return realmGet$top();
	}

	public void setTop(Top top) {
		realmSet$top(top);
	}

	/**
	 * A sport lists its competitions as children.
	 */
	@Override
	public List<Competition> getChildrenList() {
		// Same list as getCompetitions; null for a sport rebuilt from a parcel.
		return realmGet$competitions();
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof Sport)) {
			return false;
		}
		Sport that = (Sport) o;
		// Two sports are equal when id and name match, whatever their position, counts or lists;
		// reading through the accessors lets managed and plain copies compare by their values.
		return realmGet$id() == that.realmGet$id() && Objects.equals(realmGet$name(), that.realmGet$name());
	}

	@Override
	public int hashCode() {
		// Hashes the same id and name that equals compares.
		return Objects.hash(realmGet$id(), realmGet$name());
	}

	@Override
	public String toString() {
		return "Sport{id=" + realmGet$id() + ", name='" + realmGet$name() + "'}";
	}

	@Override
	public int realmGet$id() {
		// Plain-instance version; the proxy override reads the database instead.
		return id;
	}

	@Override
	public void realmSet$id(int value) {
		id = value;
	}

	@Override
	public String realmGet$name() {
		return name;
	}

	@Override
	public void realmSet$name(String value) {
		name = value;
	}

	@Override
	public int realmGet$position() {
		return position;
	}

	@Override
	public void realmSet$position(int value) {
		position = value;
	}

	@Override
	public RealmList<Competition> realmGet$competitions() {
		return competitions;
	}

	@Override
	public void realmSet$competitions(RealmList<Competition> value) {
		competitions = value;
	}

	@Override
	public RealmList<CompetitionGroup> realmGet$competitionGroups() {
		return competitionGroups;
	}

	@Override
	public void realmSet$competitionGroups(RealmList<CompetitionGroup> value) {
		competitionGroups = value;
	}

	@Override
	public int realmGet$openMarketCount() {
		return openMarketCount;
	}

	@Override
	public void realmSet$openMarketCount(int value) {
		openMarketCount = value;
	}

	@Override
	public String realmGet$mobileSportTypeLayout() {
		return mobileSportTypeLayout;
	}

	@Override
	public void realmSet$mobileSportTypeLayout(String value) {
		mobileSportTypeLayout = value;
	}

	@Override
	public Top realmGet$top() {
		return top;
	}

	@Override
	public void realmSet$top(Top value) {
		top = value;
	}

	/**
	 * Parcels the sport's own fields; its competitions and groups stay in Realm.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Writes id, name, position, open market count and layout, in the order createFromParcel
		// reads them back.
		dest.writeInt(getId());
		dest.writeString(getName());
		dest.writeInt(getPosition());
		dest.writeInt(getOpenMarketCount());
		dest.writeString(getMobileSportTypeLayout());
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<Sport> CREATOR = new Creator<Sport>() {
		@Override
		public Sport createFromParcel(Parcel in) {
			// Builds a plain, unmanaged sport through the setters; competitions, groups and top
			// stay null.
			Sport sport = new Sport();
			sport.setId(in.readInt());
			sport.setName(in.readString());
			sport.setPosition(in.readInt());
			sport.setOpenMarketCount(in.readInt());
			sport.setMobileSportTypeLayout(in.readString());
			return sport;
		}

		@Override
		public Sport[] newArray(int size) {
			return new Sport[size];
		}
	};
}
