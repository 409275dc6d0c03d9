/*
 * Builds a Realm game record from a domain Game, passing five of its values in constructor order.
 */
package casino.cache

import com.jaldavex.androidcasinomodule.domain.model.Game

fun Game.toEntity(): GameEntity {
    return GameEntity(
            id,
            name,
            code,
            rating,
            isPlayForFunAvailable
    )
}
