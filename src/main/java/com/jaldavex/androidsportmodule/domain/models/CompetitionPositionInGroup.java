/*
 * Records where one competition sits inside a group, as a Realm model holding the competition id
 * and its position. CompetitionGroup keeps a list of these records. Both values go through
 * realmGet$/realmSet$, so a managed proxy can read the stored row.
 */
package com.jaldavex.androidsportmodule.domain.models;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.com_jaldavex_androidsportmodule_domain_models_CompetitionPositionInGroupRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class CompetitionPositionInGroup implements RealmModel, com_jaldavex_androidsportmodule_domain_models_CompetitionPositionInGroupRealmProxyInterface {

	/**
	 * As the primary key, competitionId allows at most one stored record per competition id.
	 */
	@PrimaryKey
	int competitionId;
	/**
	 * Position of the competition within its group; nothing here checks its range or uniqueness.
	 */
	int positionInGroup;

	public CompetitionPositionInGroup() {
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}

	public int getCompetitionId() {
		return realmGet$competitionId();
	}

	public int getPositionInGroup() {
		return realmGet$positionInGroup();
	}

	public void setCompetitionId(int competitionId) {
		realmSet$competitionId(competitionId);
	}

	public void setPositionInGroup(int positionInGroup) {
		realmSet$positionInGroup(positionInGroup);
	}

	@Override
	public int realmGet$competitionId() {
		return competitionId;
	}

	@Override
	public int realmGet$positionInGroup() {
		return positionInGroup;
	}

	@Override
	public void realmSet$competitionId(int value) {
		competitionId = value;
	}

	@Override
	public void realmSet$positionInGroup(int value) {
		positionInGroup = value;
	}
}
