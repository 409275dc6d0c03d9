/*
 * Converts a domain category into a Realm record, turning each of its games into a GameEntity.
 * CategoryMapper only forwards to the extension.
 */
package casino.cache

import com.jaldavex.androidcasinomodule.domain.model.GameCategory
import io.realm.RealmList

fun GameCategory.toEntity(): CategoryEntity = CategoryEntity(
        id,
        label,
        enLabel,
        RealmList(*games.map { it.toEntity() }.toTypedArray()))

object CategoryMapper {
    fun toEntity(category: GameCategory): CategoryEntity = category.toEntity()
}
