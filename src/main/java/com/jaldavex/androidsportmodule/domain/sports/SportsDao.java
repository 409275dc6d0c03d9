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

import m.c.a0;
import m.c.h0.k_2;
import m.c.q_2;
import m.c.x;

/**
 * Each method does its Realm work inside the lambda given to x.a. Results are gathered into an
 * ArrayList before realm.close(), because RealmResults cannot be read once its Realm is closed.
 */
public class SportsDao {
    @Inject
    public SportsDao() {
    }

    /**
     * Must run while the realm is open. It replaces the given country with the value from realm.a
     * and attaches every competition whose country key matches.
     */
    private Country getCountryWithCompetitions(Country country, Realm realm) {
        RealmQuery competitionQuery = realm.c(Competition.class);
        competitionQuery.a("country.primaryKey", country.getPrimaryKey());
        RealmResults<Competition> result = competitionQuery.a();
        country = realm.a(country);
        country.setCompetitions(realm.a((Iterable<Competition>) result));
        return country;
    }

    public x<List<Country>> getAllCountriesForSport(int sportId) {
        return x.a((a0<List<Country>>) emitter -> {
            Realm realm = Realm.l();
            RealmQuery query = realm.c(Competition.class);
            query.a("sportId", Integer.valueOf(sportId));
            RealmResults<Competition> results = query.a();
            // Uses a locale-aware collator so country names sort by the current language's rules
            // rather than by raw character codes.
            final Collator collator = Collator.getInstance(LocalizationHelper.getCurrentLocale());
            // Competitions with no country are filtered out first, so getCountry() is never null
            // in the steps after it.
            List<Country> countries = q_2.a(results)
                    .b((k_2<Competition>) competition -> competition.getCountry() != null)
                    .f(Competition::getCountry)
                    .c()
                    .f(country -> getCountryWithCompetitions(country, realm))
                    .a((country, country2) -> collator.compare(country.getName(), country2.getName()))
                    .c();
            ArrayList<Country> localCountries = new ArrayList<>(countries);
            realm.close();
            emitter.b(localCountries);
        });
    }

    public x<Sport> getSportById(int sportId) {
        return x.a((a0<Sport>) emitter -> {
            Realm realm = Realm.l();
            RealmQuery query = realm.c(Sport.class);
            query.a("id", Integer.valueOf(sportId));
            Sport results = realm.a((Sport) query.b());

            realm.close();
            emitter.b(results);
        });
    }

    /**
     * Only competitions flagged as top across all sports, ascending by allSportsTop.order.
     */
    public x<List<Competition>> getTopCompetitions() {
        return x.a((a0<List<Competition>>) emitter -> {
            Realm realm = Realm.l();
            RealmQuery query = realm.c(Competition.class);
            query.a("allSportsTop.isTop", Boolean.valueOf(true));
            RealmResults<Competition> results = query.a("allSportsTop.order", Sort.ASCENDING);

            ArrayList<Competition> competitions = new ArrayList<>(realm.a((Iterable<Competition>) results));
            realm.close();
            emitter.b(competitions);
        });
    }

    /**
     * Same as getTopCompetitions, but uses the per-sport flag and order and only this sportId.
     */
    public x<List<Competition>> getTopCompetitionsForSport(int sportId) {
        return x.a((a0<List<Competition>>) emitter -> {
            Realm realm = Realm.l();
            RealmQuery query = realm.c(Competition.class);
            query.a("sportId", Integer.valueOf(sportId));
            query.a("sportTop.isTop", Boolean.valueOf(true));
            RealmResults<Competition> results = query.a("sportTop.order", Sort.ASCENDING);

            ArrayList<Competition> competitions = new ArrayList<>(realm.a((Iterable<Competition>) results));
            realm.close();
            emitter.b(competitions);
        });
    }

    public x<List<Sport>> getTopSports() {
        return x.a((a0<List<Sport>>) emitter -> {
            Realm realm = Realm.l();
            RealmQuery query = realm.c(Sport.class);
            query.a("top.isTop", Boolean.valueOf(true));
            RealmResults<Sport> results = query.a("top.order", Sort.ASCENDING);

            ArrayList<Sport> sports = new ArrayList<>(realm.a((Iterable<Sport>) results));
            realm.close();
            emitter.b(sports);
        });
    }

    /**
     * All six class-level calls and the write of sports.getSports() happen between realm.a() and
     * realm.d(). The emitted value is the same Sports object that was passed in.
     */
    public x<Sports> saveSports(Sports sports) {
        return x.a((a0<Sports>) emitter -> {
            Realm realm = Realm.l();
            realm.a();
            realm.a(CompetitionPositionInGroup.class);
            realm.a(CompetitionGroup.class);
            realm.a(Sport.class);
            realm.a(Competition.class);
            realm.a(Country.class);
            realm.a(Top.class);
            realm.b(sports.getSports());
            realm.d();
            realm.close();
            emitter.b(sports);
        });
    }
}
