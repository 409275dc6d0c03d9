/*
 * Runs a Realm name search when a Single is subscribed and emits the matching games as detached
 * domain models.
 */
package com.jaldavex.androidcasinomodule.domain.model

import casino.cache.GameEntity
import io.realm.Case
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import com.jaldavex.androidcasinomodule.core.realm.CasinoRealmHolder

// looks up games by name, ignoring case, and emits them once the realm is closed
internal class GameSearchOnSubscribe(private val query: String): SingleOnSubscribe<List<Game>> {
    override fun subscribe(subscriber: SingleEmitter<List<Game>>) {
        val map = CasinoRealmHolder.getRealm().use { realm ->
            val gameEntities = realm.where(GameEntity::class.java)
                .contains("name", query, Case.INSENSITIVE)
                .findAll()
            val detachedGameEntities = realm.copyFromRealm(gameEntities)
            detachedGameEntities.map { GameMapper.toGame(it) }
        }
        // A query that matches nothing emits an empty list, not an error. An exception thrown
        // above reaches the subscriber as an error through Single.create.
        subscriber.onSuccess(map)
    }
}
