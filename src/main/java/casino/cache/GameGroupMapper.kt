/*
 * Copies a MostPopular selection's id, labels and game ids into a new Realm group record.
 * GameGroupMapper only forwards to the extension.
 */
package casino.cache

import com.jaldavex.androidcasinomodule.domain.model.MostPopular
import io.realm.RealmList

fun MostPopular.toEntity(): GameGroupEntity {
    return GameGroupEntity(
            id,
            label,
            enLabel,
            RealmList(*gameIds.toTypedArray())
    )
}

object GameGroupMapper {
    fun toEntity(mostPopular: MostPopular): GameGroupEntity = mostPopular.toEntity()
}
