/*
 * Reads and replaces the sports catalogue stored in Realm: sports, competitions and the countries
 * they belong to. Each public method returns a Single whose work runs on subscription, opening the
 * default Realm on the subscribing thread and closing it before emitting. Read methods filter and
 * sort inside Realm queries and emit detached copies. saveSports wipes six model classes and
 * writes a new catalogue in one transaction.
 */
package com.jaldavex.androidsportmodule.domain.sports;

import com.jaldavex.androidsportmodule.domain.models.Competition;
import com.jaldavex.androidsportmodule.domain.models.CompetitionGroup;
import com.jaldavex.androidsportmodule.domain.models.CompetitionPositionInGroup;
import com.jaldavex.androidsportmodule.domain.models.Country;
import com.jaldavex.androidsportmodule.domain.models.Sport;
import com.jaldavex.androidsportmodule.domain.models.Sports;
import com.jaldavex.androidsportmodule.domain.models.Top;
import com.jaldavex.androidusermodule.core.helper.LocalizationHelper;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.text.Collator;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.Predicate;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Each method does its Realm work inside the lambda given to Single.create. Results are gathered into an
 * ArrayList before realm.close(), because RealmResults cannot be read once its Realm is closed.
 */
public class SportsDao {
    @Inject
    public SportsDao() {
    }

    /**
     * Must run while the realm is open. It replaces the given country with the value from realm.copyFromRealm
     * and attaches every competition whose country key matches.
     */
    private Country getCountryWithCompetitions(Country country, Realm realm) {
        // The nested key path matches only competitions linked to this exact country.
        RealmQuery competitionQuery = realm.where(Competition.class);
        competitionQuery.equalTo("country.primaryKey", country.getPrimaryKey());
        RealmResults<Competition> result = competitionQuery.findAll();
        // The country is detached before its competitions are set, so the list change lands on a
        // plain object and needs no write transaction.
        country = realm.copyFromRealm(country);
        country.setCompetitions(realm.copyFromRealm((Iterable<Competition>) result));
        return country;
    }

    /**
     * Countries are derived from this sport's competitions rather than queried directly, so a
     * country with no competition in the sport is left out.
     */
    public Single<List<Country>> getAllCountriesForSport(int sportId) {
        return Single.create((SingleOnSubscribe<List<Country>>) emitter -> {
            Realm realm = Realm.getDefaultInstance();
            RealmQuery query = realm.where(Competition.class);
            // Relies on sportId, which SportsManager copies onto each competition before
            // saveSports stores it.
            query.equalTo("sportId", Integer.valueOf(sportId));
            RealmResults<Competition> results = query.findAll();
            // Uses a Collator for the app's current locale, so names follow that language's
            // ordering instead of raw character codes.
            final Collator collator = Collator.getInstance(LocalizationHelper.getCurrentLocale());
            // blockingGet runs the chain synchronously, so every country is copied while the realm
            // is still open; competitions without a country are dropped before distinct removes
            // repeats.
            List<Country> countries = Observable.fromIterable(results)
                    .filter((Predicate<Competition>) competition -> competition.getCountry() != null)
                    .map(Competition::getCountry)
                    .distinct()
                    .map(country -> getCountryWithCompetitions(country, realm))
                    .toSortedList((country, country2) -> collator.compare(country.getName(), country2.getName()))
                    .blockingGet();
            ArrayList<Country> localCountries = new ArrayList<>(countries);
            realm.close();
            emitter.onSuccess(localCountries);
        });
    }

    /**
     * Emits a detached copy of the first sport with this id. The finally block closes the realm
     * even if the query or copy throws, and that error then reaches the subscriber.
     */
    public Single<Sport> getSportById(int sportId) {
        return Single.create((SingleOnSubscribe<Sport>) emitter -> {
            Realm realm = Realm.getDefaultInstance();
            Sport results;
            try {
                RealmQuery query = realm.where(Sport.class);
                query.equalTo("id", Integer.valueOf(sportId));
                results = realm.copyFromRealm((Sport) query.findFirst());
            } finally {
                realm.close();
            }
            emitter.onSuccess(results);
        });
    }

    /**
     * Returns top competitions across all sports in ascending allSportsTop.order, so orders 3, 1,
     * 2 come out as 1, 2, 3. SportsManager trims the result to five.
     */
    public Single<List<Competition>> getTopCompetitions() {
        return Single.create((SingleOnSubscribe<List<Competition>>) emitter -> {
            Realm realm = Realm.getDefaultInstance();
            RealmQuery query = realm.where(Competition.class);
            query.equalTo("allSportsTop.isTop", Boolean.valueOf(true));
            RealmResults<Competition> results = query.findAllSorted("allSportsTop.order", Sort.ASCENDING);

            ArrayList<Competition> competitions = new ArrayList<>(realm.copyFromRealm((Iterable<Competition>) results));
            realm.close();
            emitter.onSuccess(competitions);
        });
    }

    /**
     * Works like getTopCompetitions, but is limited to one sport and ranked by the per-sport flag
     * and order.
     */
    public Single<List<Competition>> getTopCompetitionsForSport(int sportId) {
        return Single.create((SingleOnSubscribe<List<Competition>>) emitter -> {
            Realm realm = Realm.getDefaultInstance();
            RealmQuery query = realm.where(Competition.class);
            query.equalTo("sportId", Integer.valueOf(sportId));
            query.equalTo("sportTop.isTop", Boolean.valueOf(true));
            RealmResults<Competition> results = query.findAllSorted("sportTop.order", Sort.ASCENDING);

            ArrayList<Competition> competitions = new ArrayList<>(realm.copyFromRealm((Iterable<Competition>) results));
            realm.close();
            emitter.onSuccess(competitions);
        });
    }

    /**
     * Applies no limit: SportsManager.getTopSports trims this to three, while forceGetTopSports
     * returns it whole.
     */
    public Single<List<Sport>> getTopSports() {
        return Single.create((SingleOnSubscribe<List<Sport>>) emitter -> {
            Realm realm = Realm.getDefaultInstance();
            RealmQuery query = realm.where(Sport.class);
            query.equalTo("top.isTop", Boolean.valueOf(true));
            RealmResults<Sport> results = query.findAllSorted("top.order", Sort.ASCENDING);

            ArrayList<Sport> sports = new ArrayList<>(realm.copyFromRealm((Iterable<Sport>) results));
            realm.close();
            emitter.onSuccess(sports);
        });
    }

    /**
     * All six class-level calls and the write of sports.getSports() happen between realm.beginTransaction() and
     * realm.commitTransaction(). The emitted value is the same Sports object that was passed in.
     */
    public Single<Sports> saveSports(Sports sports) {
        return Single.create((SingleOnSubscribe<Sports>) emitter -> {
            Realm realm = Realm.getDefaultInstance();
            try {
                realm.beginTransaction();
                // Deleting first means nothing missing from the new catalogue survives.
                // copyToRealmOrUpdate then writes the sports together with the objects they
                // reference.
                realm.delete(CompetitionPositionInGroup.class);
                realm.delete(CompetitionGroup.class);
                realm.delete(Sport.class);
                realm.delete(Competition.class);
                realm.delete(Country.class);
                realm.delete(Top.class);
                realm.copyToRealmOrUpdate(sports.getSports());
                realm.commitTransaction();
            } catch (Throwable t) {
                if (realm.isInTransaction()) {
                    realm.cancelTransaction();
                }
                throw t;
            } finally {
                realm.close();
            }
            emitter.onSuccess(sports);
        });
    }
}
