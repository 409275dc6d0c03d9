/*
 * Caches game data in a Realm database and reads it back as domain models. Each method opens its
 * own Realm from CasinoRealmHolder and closes it through use. Results are detached with
 * copyFromRealm and converted by mapper objects before returning, so nothing returned stays tied
 * to an open Realm. Every save replaces all stored rows of its entity type inside one transaction.
 * As a result, the cache keeps only the latest categories, one most-popular group and one
 * last-played record.
 */
package com.jaldavex.androidcasinomodule.domain.model

import com.jaldavex.androidcasinomodule.core.realm.CasinoRealmHolder
import casino.cache.CategoryEntity
import casino.cache.CategoryMapper
import casino.cache.GameCodesEntity
import casino.cache.GameCodesMapper
import casino.cache.GameEntity
import casino.cache.GameGroupEntity
import casino.cache.GameGroupMapper
import io.reactivex.Single
import javax.inject.Inject

//
// repository class that manages games data
//
// - implement local data caching
//
class GameRepository @Inject constructor() {

    //
    // save categories to repository
    //
    fun saveCategories(categories: List<GameCategory>) {
        CasinoRealmHolder.getRealm().use { realm ->
            val values = categories.map { CategoryMapper.toEntity(it) }
            realm.beginTransaction()
            // Deleting every category before inserting means categories missing from the new list
            // disappear instead of lingering. The delete and the insert share one transaction.
            realm.delete(CategoryEntity::class.java)
            realm.copyToRealmOrUpdate(values)
            realm.commitTransaction()
        }
    }

    //
    // get categories from cache
    //
    fun getCategories(): List<GameCategory> {
        CasinoRealmHolder.getRealm().use { realm ->
            val categoryEntities = realm.where(CategoryEntity::class.java).findAll()
            // Detaching is needed because the realm is closed when use returns, and live entities
            // could no longer be read after that.
            return realm.copyFromRealm(categoryEntities)
                .map { GameCategoryMapper.toGameCategory(it) }
        }
    }

    //
    // get game from cache by id
    //
    fun getGameById(id: Int): Game? {
        CasinoRealmHolder.getRealm().use { realm ->
            val gameEntity = realm.where(GameEntity::class.java).equalTo("id", id).findFirst()
            if (gameEntity != null) {
                val detachedGameEntity = realm.copyFromRealm(gameEntity)
                return GameMapper.toGame(detachedGameEntity)
            }
            return null
        }
    }

    //
    // search games by name
    //
    fun searchGames(query: String): Single<List<Game>> {
        // The lookup runs only when the Single is subscribed, on whichever thread the subscription
        // happens.
        return Single.create(GameSearchOnSubscribe(query))
    }

    //
    // save most popular to repository
    //
    fun saveMostPopular(mostPopular: MostPopular) {
        CasinoRealmHolder.getRealm().use { realm ->
            val value = GameGroupMapper.toEntity(mostPopular)
            realm.beginTransaction()
            // Only one most-popular group is kept: the old one is removed before the new one is
            // copied in.
            realm.delete(GameGroupEntity::class.java)
            realm.copyToRealm(value)
            realm.commitTransaction()
        }
    }

    //
    // save last played to repository
    //
    fun saveLastPlayed(lastPlayed: LastPlayed) {
        CasinoRealmHolder.getRealm().use { realm ->
            val value = GameCodesMapper.toEntity(lastPlayed)
            realm.beginTransaction()
            realm.delete(GameCodesEntity::class.java)
            realm.copyToRealm(value)
            realm.commitTransaction()
        }
    }

    //
    // get last played from cache
    //
    fun getLastPlayed(): LastPlayed? {
        CasinoRealmHolder.getRealm().use { realm ->
            val gameCodesEntity = realm.where(GameCodesEntity::class.java).findFirst()
            if (gameCodesEntity != null) {
                val detachedGameCodesEntity = realm.copyFromRealm(gameCodesEntity)
                return LastPlayedMapper.toLastPlayed(detachedGameCodesEntity)
            }
            return null
        }
    }

    //
    // get most popular games from cache
    //
    fun getMostPopular(): MostPopular? {
        CasinoRealmHolder.getRealm().use { realm ->
            val gameGroupEntity = realm.where(GameGroupEntity::class.java).findFirst()
            if (gameGroupEntity != null) {
                val detachedGameGroupEntity = realm.copyFromRealm(gameGroupEntity)
                return MostPopularMapper.toMostPopular(detachedGameGroupEntity)
            }
            return null
        }
    }
}
