/*
 * Builds the casino lobby's game categories by combining remote calls on casinoApiClient with the
 * local store casinoDao. Each successful remote result is saved locally, and when the call fails
 * with ApiCacheException the stored copy is returned instead, while other errors still reach
 * subscribers. The categories request is kept as one cached Single for a minute, so the several
 * zipped sources in getGameCategories share a single request. Remaining public methods pass
 * straight through to the client or the store.
 */
package com.jaldavex.androidcasinomodule.domain.model

import casino.CasinoRepository as CasinoApiClient
import com.jaldavex.androidcasinomodule.domain.api.MostPopularDto
import com.jaldavex.androidusermodule.core.network.cache.ApiCacheException
import io.reactivex.Single
import javax.inject.Inject

class CasinoRepository @Inject constructor(
    private val casinoApiClient: CasinoApiClient,
    private val casinoDao: GameRepository
) {
    /**
     * Shared with cachedCategories; both are read and written only in fetchGameCategories.
     */
    private var lastFetchTime = 0L
    private var cachedCategories: Single<List<GameCategory>>? = null

    private companion object {
        /**
         * In milliseconds: 60 * 1000 = 60000, one minute.
         */
        const val CATEGORY_CACHE_TTL = 60  * 1000
    }

    // Reuses the cached categories request until the TTL has elapsed.
    private fun fetchGameCategories(): Single<List<GameCategory>> {
        // Example: fetched at t=1000, reused up to and including t=61000, rebuilt from t=61001.
        val isCacheValid = (cachedCategories != null) &&
            (lastFetchTime + CATEGORY_CACHE_TTL >= System.currentTimeMillis())

        return if (isCacheValid) {
            cachedCategories!!
        } else {
            // Stamped when the Single is built, not when the request ends.
            lastFetchTime = System.currentTimeMillis()

            // cache() replays the first outcome to every subscriber, and doOnError drops the
            // stored Single so a failure is not replayed for the rest of the TTL.
            val categories = casinoApiClient.getCategories()
                .doOnSuccess { categories -> casinoDao.saveCategories(categories) }
                .onErrorReturn { throwable ->
                    // Falls back to the locally stored data on cache errors only.
                    when (throwable) {
                        is ApiCacheException -> casinoDao.getCategories()
                        else -> throw throwable
                    }
                }
                .doOnError { cachedCategories = null }
                .cache()

            // Stored before anyone subscribes, so the other zipped sources built next get this
            // same instance.
            cachedCategories = categories

            return categories
        }
    }

    /**
     * Not memoized; with no stored copy the fallback is an empty list of codes.
     */
    private fun fetchLastPlayed(): Single<LastPlayed> {
        return casinoApiClient.getLastPlayed()
            .doOnSuccess { lastPlayedDto -> casinoDao.saveLastPlayed(lastPlayedDto) }
            .onErrorReturn  { throwable ->
                when (throwable) {
                    is ApiCacheException -> casinoDao.getLastPlayed() ?: LastPlayed(emptyList())
                    else -> throw throwable
                }
            }
    }

    /**
     * Without a stored group the fallback has id 0, empty labels and no game ids.
     */
    private fun fetchMostPopular(): Single<MostPopular> {
        return casinoApiClient.getMostPopular()
            .doOnSuccess { mostPopularDto -> casinoDao.saveMostPopular(mostPopularDto) }
            .onErrorReturn  { throwable ->
                when (throwable) {
                    is ApiCacheException -> casinoDao.getMostPopular() ?: MostPopularDto().toDomain()
                    else -> throw throwable
                }
            }
    }

    /**
     * Resolves gameIds against the games of all categories in gameIds order, drops unknown ids and
     * keeps 20. Example: ids [5, 9, 7] with no game 9 gives [game 5, game 7].
     */
    private fun fetchCategoriesWithMostPopular(): Single<GameCategory> {
        return Single.zip(
            fetchGameCategories(),
            fetchMostPopular()
        ) { gameCategories, mostPopular ->
            val allGames = gameCategories.flatMap { it.games }

            GameCategory(
                mostPopular.id,
                mostPopular.label,
                mostPopular.enLabel,
                mostPopular
                    .gameIds
                    .mapNotNull { gameId -> allGames.firstOrNull { it.id == gameId } }
                    .take(20)
            )
        }
    }

    fun getUserSession(): Single<PtUserSession> {
        return casinoApiClient.getUserSession()
    }

    /**
     * Within the TTL all three sources share one categories request.
     */
    fun getGameCategories(includeLastPlayed: Boolean): Single<List<GameCategory>> {
        return Single.zip(
            fetchGameCategories(),
            getLastPlayedCategory(includeLastPlayed),
            fetchCategoriesWithMostPopular()
        ) { categories, lastPlayed, mostPopular ->

            val result = categories.toMutableList()
            // first() throws if no category has id -1, and the zip then fails.
            val allGames = result.first { it.id == -1 }
            result.remove(allGames)
            // Example: [A, All, B] becomes [A, B], then [MostPopular, A, B].
            result.add(0, mostPopular)
            if (includeLastPlayed) result.add(0, lastPlayed)
            // Then [LastPlayed, MostPopular, A, B, All] when last played is included.
            result.add(allGames)

            return@zip result
        }
    }

    /**
     * When excluded, an empty id -2 placeholder is returned with no network call; otherwise codes
     * are matched to game codes and the first 6 kept.
     */
    fun getLastPlayedCategory(includeLastPlayed: Boolean): Single<GameCategory> {
        return if (!includeLastPlayed) {
            Single.just(GameCategory(-2, "", "Last Played", listOf()))
        } else {
            Single.zip(
                fetchGameCategories(),
                fetchLastPlayed()
            ) { gameCategories, lastPlayed ->

                gameCategories
                    .flatMap { it.games }
                    .let { allGames ->
                        lastPlayed
                            .gameCodes
                            .mapNotNull { gameCode -> allGames.firstOrNull { it.code == gameCode } }
                            .take(6)
                    }
            }.map { GameCategory(-2, "", "Last Played", it) }
        }
    }

    fun startGame(gameMode: GameMode, gameId: Int): Single<Pair<String, String?>> {
        return casinoApiClient.startGame(gameMode, gameId)
    }

    /**
     * Each entry's game is filled in place from the local store by its id.
     */
    fun getGamesToResume(): Single<List<GameToResume>> {
        return casinoApiClient.getGamesToResume()
            .doOnSuccess { gameList ->
                gameList.forEach { gameToResume ->
                    gameToResume.game = casinoDao.getGameById(gameToResume.id)
                }
            }
    }

    /**
     * Searches the local store only.
     */
    fun searchGames(query: String): Single<List<Game>> {
        return casinoDao.searchGames(query)
    }


}
