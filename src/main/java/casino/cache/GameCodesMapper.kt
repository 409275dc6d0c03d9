/*
 * Copies the game codes of a LastPlayed into a new Realm record; GameCodesMapper only forwards to
 * the extension.
 */
package casino.cache

import com.jaldavex.androidcasinomodule.domain.model.LastPlayed
import io.realm.RealmList

fun LastPlayed.toEntity(): GameCodesEntity {
    return GameCodesEntity(
            RealmList(*gameCodes.toTypedArray())
    )
}

object GameCodesMapper {
    fun toEntity(lastPlayed: LastPlayed): GameCodesEntity = lastPlayed.toEntity()
}
