/*
 * Holds a named group of competitions as a Realm model, identified by its name, with an ordered
 * list of per-competition positions and an int index. Each accessor goes through
 * realmGet$/realmSet$, so a managed proxy can redirect it to the stored row.
 */
package com.jaldavex.androidsportmodule.domain.models;

import io.realm.RealmList;
import io.realm.annotations.PrimaryKey;
import io.realm.RealmModel;
import io.realm.com_jaldavex_androidsportmodule_domain_models_CompetitionGroupRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class CompetitionGroup implements RealmModel, com_jaldavex_androidsportmodule_domain_models_CompetitionGroupRealmProxyInterface {

	/**
	 * Group name
	 */
	@PrimaryKey
	String name;

	/**
	 * Ids of the competitions present in this group
	 */
	RealmList<CompetitionPositionInGroup> competitionsIds;

	int flatIndex;

	/**
	 * Only a managed proxy subclass gets a Realm object context here; a group created with new
	 * stays unmanaged.
	 */
	public CompetitionGroup() {
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}

	/**
	 * Returns the list object itself, not a copy, so changes made through it change this group's
	 * list.
	 */
	public RealmList<CompetitionPositionInGroup> getCompetitionsIds() {
		return realmGet$competitionsIds();
	}

	public int getFlatIndex() {
		return realmGet$flatIndex();
	}

	public String getName() {
		return realmGet$name();
	}

	public void setCompetitionsIds(RealmList<CompetitionPositionInGroup> competitionsIds) {
		realmSet$competitionsIds(competitionsIds);
	}

	public void setFlatIndex(int flatIndex) {
		realmSet$flatIndex(flatIndex);
	}

	public void setName(String name) {
		realmSet$name(name);
	}

	@Override
	public RealmList realmGet$competitionsIds() {
		return competitionsIds;
	}

	@Override
	public int realmGet$flatIndex() {
		return flatIndex;
	}

	@Override
	public String realmGet$name() {
		return name;
	}

	@Override
	public void realmSet$competitionsIds(RealmList value) {
		competitionsIds = value;
	}

	@Override
	public void realmSet$flatIndex(int value) {
		flatIndex = value;
	}

	@Override
	public void realmSet$name(String value) {
		name = value;
	}
}
