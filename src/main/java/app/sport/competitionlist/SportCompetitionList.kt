/*
 * Builds the flat row list for one sport's competition screen from the sport details streamed by
 * the sports manager. Each emitted sport triggers a parallel fetch of its top competitions and its
 * countries, zipped into a SportDetailsModel. That model becomes rows: a sport title, an
 * all-events row, an optional pinned competition, then sections shaped by the list mode chosen
 * from the sport id. One mutable list is passed through the append helpers, which fill it in place
 * and return it, so row order follows call order.
 */
package app.sport.competitionlist

import app.errors.ErrorLogger
import app.res.dimen.StringIds
import com.jaldavex.androidsportmodule.domain.models.Competition
import com.jaldavex.androidsportmodule.domain.models.CompetitionGroup
import com.jaldavex.androidsportmodule.domain.models.Country
import com.jaldavex.androidsportmodule.domain.models.PinnedCompetition
import com.jaldavex.androidsportmodule.domain.models.Sport
import com.jaldavex.androidsportmodule.domain.models.SportEnum
import com.jaldavex.androidsportmodule.domain.sports.SportsManager
import com.jaldavex.androidusermodule.android.recycler.ChildListProvider
import com.jaldavex.androidusermodule.android.recycler.ExpandableWrapper
import com.jaldavex.androidusermodule.android.recycler.TitleModel
import com.jaldavex.androidusermodule.core.rx.flatMapSingleIgnoreError
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Stateless apart from its two injected collaborators, so one instance can serve several screens
 * and sports at once.
 */
class SportCompetitionList @Inject constructor(
        private val sportsManager: SportsManager,
        private val exceptionLogger: ErrorLogger
) {

    /**
     * Only starts a fetch and returns nothing, so callers see new data only through streams such
     * as the one from getSportCompetitions.
     */
    fun refreshSports() {
        sportsManager.forceFetchSports()
    }

    fun getSportCompetitions(
            sportId: Int,
            pinnedCompetition: PinnedCompetition?,
            allEventsName: String
    ): Observable<List<ExpandableWrapper<ChildListProvider<Competition>, Competition>>> {

        // Every sport emission rebuilds the whole list from scratch, and observeOn moves the zip
        // and the list building onto the io scheduler. Failures from zipSportData go to
        // flatMapSingleIgnoreError together with the exception logger instead of through the map
        // below.
        return sportsManager
                .getSportDetails(sportId)
                .observeOn(Schedulers.io())
                .flatMapSingleIgnoreError({ sport: Sport ->
                    zipSportData(sport)
                }, exceptionLogger)
                .map({ model: SportDetailsModel ->
                    createSportItems(model, allEventsName, pinnedCompetition)
                })

    }

    /**
     * Single.zip subscribes to both fetches and emits one model only after both succeed; if either
     * one fails, the zipped Single fails and emits no model.
     */
    private fun zipSportData(sport: Sport): Single<SportDetailsModel> {
        return Single.zip(
                sportsManager.getTopCompetitionForSport(sport.id),
                sportsManager.getCountriesForSport(sport.id),
                BiFunction<List<Competition>, List<Country>, SportDetailsModel> { topCompetitions, allCountries ->
                    SportDetailsModel(topCompetitions, sport, allCountries)
                })
    }

    /**
     * Row order is fixed: sport title, all-events row, pinned competition if given,
     * top-competition section in country mode only, then the mode-specific section from
     * fillByMode.
     */
    private fun createSportItems(
            model: SportDetailsModel,
            allEventsName: String,
            pinnedCompetition: PinnedCompetition?
    ): List<ExpandableWrapper<ChildListProvider<Competition>, Competition>> {
        val competitions = model.topCompetitions
        val sport = model.sport
        val flatList = ArrayList<ExpandableWrapper<ChildListProvider<Competition>, Competition>>()
        flatList.add(titleItem(sport.name))

        // Synthetic entry (id -1) standing for all events of the sport
        val allEventCompetition = Competition()

        allEventCompetition.id = -1
        allEventCompetition.sport = sport
        allEventCompetition.name = allEventsName
        allEventCompetition.sportId = sport.id
        // The all-events row takes the whole sport's open market count rather than any single
        // competition's count.
        allEventCompetition.openMarketCount = sport.openMarketCount
        // Top competitions below also pass true here, while A–Z competitions and tennis group
        // entries use the one-argument form.
        flatList.add(ExpandableWrapper(allEventCompetition, true))

        // The pinned competition is added as given, with no check against the later sections, so
        // it can appear twice.
        if (pinnedCompetition != null) {
            flatList.add(ExpandableWrapper(pinnedCompetition))
        }
        val type = getListMode(sport.id)

        // Top competitions are fetched for every sport but only shown in COUNTRY mode; a sport in
        // COMPETITION or TENNIS mode never displays them, and an empty list also skips the section
        // header.
        if (!competitions.isEmpty() && type == ItemType.COUNTRY) {
            flatList.add(titleResourceItem(StringIds.sports_topCompetitionTitle))
            for (competition in competitions) {
                flatList.add(ExpandableWrapper(competition, true))
            }
        }

        return fillByMode(model, type, flatList)
    }

    /**
     * COMPETITION and TENNIS read lists carried on the Sport itself, while COUNTRY uses the
     * countries fetched by zipSportData. The list passed in is returned unchanged in identity,
     * with rows appended.
     */
    private fun fillByMode(
            model: SportDetailsModel,
            type: ItemType,
            flatList: MutableList<ExpandableWrapper<ChildListProvider<Competition>, Competition>>
    ): List<ExpandableWrapper<ChildListProvider<Competition>, Competition>> {
        val sport = model.sport
        when (type) {
            ItemType.COMPETITION -> appendCompetitions(flatList, sport.competitions)
            ItemType.TENNIS -> {
                val competitionGroupList = sport.competitionGroups
                val competitionList = sport.competitions
                appendGroups(flatList, competitionGroupList, competitionList)
            }
            ItemType.COUNTRY -> appendCountries(flatList, model.countries)
        }
        return flatList
    }

    /**
     * Maps a sport id to its list layout, for example TENNIS gives TENNIS, FOOTBALL gives COUNTRY,
     * and BOXING gives COMPETITION. Any value not listed, including UNKNOWN, falls back to
     * COMPETITION, so a new sport shows the plain A–Z list unless it is added to another branch.
     */
    fun getListMode(sportId: Int): ItemType {
        return when (SportEnum.getSportForId(sportId)) {
            SportEnum.FUTSAL,
            SportEnum.BEACHSOCCER,
            SportEnum.BADMINTON,
            SportEnum.SQUASH,
            SportEnum.TABLETENNIS,
            SportEnum.FORMULA1,
            SportEnum.FORMULA1_SPECIALS,
            SportEnum.INDYCAR,
            SportEnum.MOTORSPORT,
            SportEnum.NASCAR,
            SportEnum.RALLY,
            SportEnum.SUPERLEAGUEFORMULA,
            SportEnum.ENDURANCERACING,
            SportEnum.SPEEDWAY,
            SportEnum.MOTORCYCLING,
            SportEnum.RUGBYLEAGUE,
            SportEnum.AUSTRALIANRULES,
            SportEnum.AMERICANFOOTBALL,
            SportEnum.AMERICAN_FOOTBALL_SPECIALS,
            SportEnum.CYCLING,
            SportEnum.CYCLINGSPECIALS,
            SportEnum.GOLF,
            SportEnum.BEACHVOLLEY,
            SportEnum.HORSERACING,
            SportEnum.HORSERACINGINT,
            SportEnum.HORSERACINGIT,
            SportEnum.TROTTING,
            SportEnum.EQUESTRIAN,
            SportEnum.CRICKET,
            SportEnum.BIATHLON,
            SportEnum.BOBSLEIGH,
            SportEnum.CROSSCOUNTRYSKIING,
            SportEnum.CURLING,
            SportEnum.FIGURESKATING,
            SportEnum.FREESTYLESKIING,
            SportEnum.LUGE,
            SportEnum.NORDICCOMBINED,
            SportEnum.SHORTTRACK,
            SportEnum.SKELETON,
            SportEnum.SKIJUMPING,
            SportEnum.SNOWBOARD,
            SportEnum.SPEEDSKATING,
            SportEnum.WINTERSPORTS,
            SportEnum.ALPINESKIING,
            SportEnum.FIELDHOCKEY,
            SportEnum.RINKHOCKEY,
            SportEnum.FLOORBALL,
            SportEnum.BANDY,
            SportEnum.BOXING,
            SportEnum.DONAZIONEATELETHON,
            SportEnum.SPECIALS,
            SportEnum.SPECIALSOLD,
            SportEnum.CRONACAECOSTUME,
            SportEnum.BASEBALL,
            SportEnum.NETBALL,
            SportEnum.PESAPALLO,
            SportEnum.SOFTBALL,
            SportEnum.BOWLS,
            SportEnum.SAILING,
            SportEnum.CANOEKAYAKFLATWATER,
            SportEnum.CANOEKAYAKSLALOM,
            SportEnum.ROWING,
            SportEnum.JUDO,
            SportEnum.MARTIALARTS,
            SportEnum.TAEKWONDO,
            SportEnum.FENCING,
            SportEnum.WRESTLING,
            SportEnum.MODERNPENTATHLON,
            SportEnum.TRIATHLON,
            SportEnum.ATHLETICS,
            SportEnum.SURFING,
            SportEnum.SWIMMING,
            SportEnum.SYNCHRONISEDSWIMMING,
            SportEnum.WATERPOLO,
            SportEnum.DIVING,
            SportEnum.ARCHERY,
            SportEnum.DARTS,
            SportEnum.SHOOTING,
            SportEnum.ARTISTICGYMNASTICS,
            SportEnum.RHYTHMICGYMNASTICS,
            SportEnum.TRAMPOLINING,
            SportEnum.WEIGHTLIFTING,
            SportEnum.SNOOKER,
            SportEnum.POOL,
            SportEnum.OLYMPICATHLETICS,
            SportEnum.OLYMPICSPECIALS,
            SportEnum.OLYMPICSPORTS,
            SportEnum.OLYMPICSWIMMING,
            SportEnum.EVENTOTELEVISIVO,
            SportEnum.MANIFESTAZIONEMUSICALE,
            SportEnum.CINEMATOGRAFIA,
            SportEnum.POKERWSOP,
            SportEnum.CHESS,
            SportEnum.ESPORTS,
            SportEnum.ESPORTS_FIFA,
            SportEnum.GREYHOUNDS,
            SportEnum.PETANQUE,
            SportEnum.BASKETBALL_SPECIALS,
            SportEnum.RUGBY_UNION_SPECIALS,
            SportEnum.ICE_HOCKEY_SPECIALS -> ItemType.COMPETITION

            SportEnum.FOOTBALL,
            SportEnum.FOOTBALLSPECIALS,
            SportEnum.FOOTBALLSPECIALIST,
            SportEnum.BASKETBALL,
            SportEnum.RUGBYUNION,
            SportEnum.VOLLEYBALL,
            SportEnum.HANDBALL,
            SportEnum.ICEHOCKEY -> ItemType.COUNTRY

            SportEnum.TENNIS -> ItemType.TENNIS
            SportEnum.UNKNOWN -> ItemType.COMPETITION
            else -> ItemType.COMPETITION
        }
    }

    /**
     * Emits a title and its competitions for each group, in group order. A competition is included
     * when any of the group's ids matches its id, and it keeps its order from competitionList, not
     * the group's id order. For ids [5, 9] and competitions with ids 9, 3 and 5, the rows are
     * title, 9, 5. A competition in two groups appears under both, and a group whose ids match
     * nothing still gets its title.
     */
    fun appendGroups(
            flatList: MutableList<ExpandableWrapper<ChildListProvider<Competition>, Competition>>,
            competitionGroupList: List<CompetitionGroup>,
            competitionList: List<Competition>
    ): List<ExpandableWrapper<ChildListProvider<Competition>, Competition>> {

        // Dropping groups with no ids keeps empty group titles out of the list.
        val groups = competitionGroupList.filter({ it.competitionsIds.isNotEmpty() })

        for (group in groups) {
            val groupName = group.name
            flatList.add(titleItem(groupName))
            // Scans every competition against every id of the group, so the work grows with groups
            // times competitions times ids.
            val competitions = competitionList.filter({ competition ->
                group.competitionsIds.any({ it.competitionId == competition.id })
            })
            for (competition in competitions) {
                flatList.add(ExpandableWrapper(competition))
            }
        }
        return flatList
    }

    /**
     * Adds the A–Z competitions header and rows only when the list is non-empty, so an empty sport
     * ends with no trailing header.
     */
    fun appendCompetitions(
            flatList: MutableList<ExpandableWrapper<ChildListProvider<Competition>, Competition>>,
            competitions: List<Competition>
    ): List<ExpandableWrapper<ChildListProvider<Competition>, Competition>> {

        if (!competitions.isEmpty()) {
            flatList.add(titleResourceItem(StringIds.sports_competitionsAZTitle))
            for (competition in competitions) {
                flatList.add(ExpandableWrapper(competition))
            }
        }
        return flatList
    }

    /**
     * Same rule as appendCompetitions: no countries means no countries header. Countries are
     * wrapped in input order with no sorting here.
     */
    fun appendCountries(
            flatList: MutableList<ExpandableWrapper<ChildListProvider<Competition>, Competition>>,
            countries: List<Country>
    ): List<ExpandableWrapper<ChildListProvider<Competition>, Competition>> {

        if (!countries.isEmpty()) {
            flatList.add(titleResourceItem(StringIds.sports_countriesAZTitle))
            for (country in countries) {
                flatList.add(ExpandableWrapper(country))
            }
        }
        return flatList
    }

    /**
     * Carries literal text with a null resource id, used for sport and group names that come from
     * data.
     */
    fun titleItem(title: String): ExpandableWrapper<ChildListProvider<Competition>, Competition> {
        return ExpandableWrapper(TitleModel(title, null))
    }

    /**
     * Carries a string resource id with null text, used for the fixed section headers.
     */
    fun titleResourceItem(titleId: Int): ExpandableWrapper<ChildListProvider<Competition>, Competition> {
        return ExpandableWrapper(TitleModel(null, titleId))
    }
}
