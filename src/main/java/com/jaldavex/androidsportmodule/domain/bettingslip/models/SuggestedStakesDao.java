package com.jaldavex.androidsportmodule.domain.bettingslip.models;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.Single;

import timber.log.Timber;

@Singleton
public class SuggestedStakesDao {

    private SuggestedStakeRealmAccessor mRealmAccessor;

    @Inject
    public SuggestedStakesDao() {
        mRealmAccessor = new SuggestedStakeRealmAccessor();
    }

    /**
     * Get observable of list of suggested stakes.
     * @param betType the stake bet type
     * @return the observable on list of suggested stakes
     */
    public Single<List<SuggestedStake>> getSuggestedStakes(final String betType) {
        return Single.create(emitter -> {
            mRealmAccessor.start();
            List<SuggestedStake> stakes = mRealmAccessor.getSuggestedStakes(betType);
            mRealmAccessor.close();
            emitter.onSuccess(stakes);
        });
    }

    /**
     * Save an observable of rounded stake.
     * @param stake the stake value
     * @param betType the bet type
     * @return the observable on sole rounded stake
     */
    public Single<Double> saveStake(final double stake, final String betType) {
        return Single.create(emitter -> {
            // Stays 0 if the transaction throws, because the exception is caught and logged and
            // the value below is still passed on.
            double roundedStake = 0;
            try {
                mRealmAccessor.start();
                mRealmAccessor.beginTransaction();
                roundedStake = roundStake(stake);
                createOrUpdateSuggestedStake(roundedStake, betType, 1);
                mRealmAccessor.endTransaction();
            } catch (Exception e) {
                Timber.e(e);
            } finally {
                mRealmAccessor.close();
            }
            emitter.onSuccess(roundedStake);
        });
    }

    /**
     * Save suggested stakes from stakes and bet type and returns the sum of the stakes.
     * @param stakes the stakes
     * @param betType the bet type
     * @return the observable on the sum of the stakes
     */
    public Single<Double> saveStakes(final double[] stakes, final String betType) {
        return Single.create(emitter -> {
            // Sums the raw stakes before rounding; e.g. {1.21, 1.25} sums to 2.46 while both are
            // stored under 1.3.
            double answer = 0;
            // Holds entries created or loaded in this call, so a rounded stake repeated in the
            // array bumps the in-memory object instead of looking it up again.
            Map<String, SuggestedStake> localEntries = new Hashtable<>();

            try {
                mRealmAccessor.start();
                mRealmAccessor.beginTransaction();
                for (int i = 0; i < stakes.length; i++) {
                    answer += stakes[i];
                    double aStake = stakes[i];
                    aStake = roundStake(aStake);
                    String stakeSearch = getId(betType, aStake);
                    if (localEntries.containsKey(stakeSearch)) {
                        SuggestedStake stakeInMemory = localEntries.get(stakeSearch);
                        stakeInMemory.setOccurrence(stakeInMemory.getOccurrence() + 1);
                        mRealmAccessor.saveOrUpdate(stakeInMemory);
                    } else {
                        // Occurrence 1 applies only when nothing is stored yet; an existing entry
                        // gets +1.
                        SuggestedStake ss = createOrUpdateSuggestedStake(aStake, betType, 1);
                        localEntries.put(stakeSearch, ss);
                    }
                }
                mRealmAccessor.endTransaction();
            } catch (Exception e) {
                Timber.e(e);
            } finally {
                mRealmAccessor.close();
            }
            emitter.onSuccess(answer);
        });
    }

    /**
     * Round stake.
     * @param aStake the stake to be rounded
     * @return the rounded stake
     */
    double roundStake(double aStake) {
        // Rounds up to the next tenth: 1.21 and 1.25 give 1.3, 2.0 stays 2.0, -1.25 gives -1.2.
        return Math.ceil(aStake * 10.) / 10.0;
    }

    /**
     * Create or update a suggested stake
     *
     * @param aStake      the stake
     * @param betType        the stake bet type
     * @param occurrence the occurrence of a newly created stake
     * @return the created or updated suggested stake
     */
    SuggestedStake createOrUpdateSuggestedStake(double aStake, String betType, int occurrence) {
        // The id is betType + "_" + the double's string form; e.g. ("b", 2) gives "b_2.0", so only
        // identical doubles share an entry.
        String uid = getId(betType, aStake);
        SuggestedStake ss = mRealmAccessor.getSuggestedStake(uid);

        if (ss != null) {
            // For an existing entry the occurrence argument is ignored and the count goes up by
            // one.
            ss.setOccurrence(ss.getOccurrence() + 1);
            mRealmAccessor.saveOrUpdate(ss);
            return ss;
        } else {
            return mRealmAccessor.create(uid, aStake, betType, occurrence);
        }
    }

    /**
     * Get the id of the suggested stake
     *
     * @param betType  the suggest stake bet type
     * @param stake the suggested stake value
     * @return the suggested stake id
     */
    String getId(String betType, double stake) {
        StringBuilder builder = new StringBuilder();
        builder.append(betType).append("_").append(stake);
        return builder.toString();
    }

    /**
     * Get an array of stake value from list of suggested stake
     * @param suggestedStakes the list of suggested stakes
     * @return the array of double value of input suggested stakes
     */
    double[] getStakeValueList(List<SuggestedStake> suggestedStakes) {
        // An empty list gives an empty array; the output keeps the list's order.
        double[] stakes = new double[suggestedStakes.size()];
        for (int i = 0; i < suggestedStakes.size(); i++) {
            stakes[i] = suggestedStakes.get(i).getStake();
        }
        return stakes;
    }

    /**
     * Replaces the accessor the constructor created; later operations use this one.
     */
    public void setRealmAccessor(SuggestedStakeRealmAccessor realmAccessor) {
        mRealmAccessor = realmAccessor;
    }
}
