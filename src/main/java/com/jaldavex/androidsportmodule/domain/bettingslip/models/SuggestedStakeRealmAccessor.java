package com.jaldavex.androidsportmodule.domain.bettingslip.models;

import com.jaldavex.androidsportmodule.core.realm.RealmManager;

import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.List;

/**
 * Abstracting bullshit realm query things.
 */
public class SuggestedStakeRealmAccessor extends RealmManager {

    private static final String[] SORT_FIELD = {SuggestedStake.OCCURRENCE_FIELD, 
            SuggestedStake.STAKE_FIELD};
    private static final Sort[] SORT_ORDER = {Sort.DESCENDING, Sort.DESCENDING};

    /**
     * Create.
     *
     * @param stakeId  the stake id
     * @param stake    the stake
     * @param betType  the bet type
     * @param stakeOcc the stake occurrence
     * @return the suggested stake
     */
    public SuggestedStake create(String stakeId, double stake, String betType, int stakeOcc) {
        // All four fields are set before saving, so the stored record is complete.
        SuggestedStake suggestedStake = new SuggestedStake();
        suggestedStake.setId(stakeId);
        suggestedStake.setBetType(betType);
        suggestedStake.setOccurrence(stakeOcc);
        suggestedStake.setStake(stake);
        saveOrUpdate(suggestedStake);
        return suggestedStake;
    }

    /**
     * Get suggested stake.
     *
     * @param suggestedStakeId the suggested stake id
     * @return the suggested stake
     */
    public SuggestedStake getSuggestedStake(String suggestedStakeId) {
        RealmQuery<SuggestedStake> query = mRealm.where(SuggestedStake.class);
        query.equalTo(SuggestedStake.ID_FIELD, suggestedStakeId);
        return query.findFirst();
    }

    /**
     * Get list of suggested stakes of a type.
     *
     * @param betType the bet type
     * @return the list of suggested stakes of the bet type
     */
    public List<SuggestedStake> getSuggestedStakes(String betType) {
        RealmQuery<SuggestedStake> query = mRealm.where(SuggestedStake.class);
        // betType must not be null; calling toString() on null throws NullPointerException.
        query.equalTo(SuggestedStake.BET_TYPE_FIELD, betType.toString());
        RealmResults<SuggestedStake> stakes = query.findAll();

        // Most used stakes first, ties broken by the higher stake; e.g. (3, 2.0), (3, 1.5), (1,
        // 10.0).
        return mRealm.copyFromRealm(stakes.sort(SuggestedStake.OCCURRENCE_FIELD, Sort.DESCENDING,
                SuggestedStake.STAKE_FIELD, Sort.DESCENDING));
    }

    /**
     * Save or update suggested stake.
     *
     * @param suggestedStake the suggested stake
     */
    public void saveOrUpdate(SuggestedStake suggestedStake) {
        // Used both for new entries and for entries whose occurrence was bumped.
        mRealm.copyToRealmOrUpdate(suggestedStake);
    }
}
