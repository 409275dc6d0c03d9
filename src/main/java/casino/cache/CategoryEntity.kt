/*
 * Realm record for a cached game category, keyed by id, that holds references to its game records.
 */
package casino.cache

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class CategoryEntity(
        @PrimaryKey var id: Int = 0,
        var label: String = "",
        var enLabel: String = "",
        var games: RealmList<GameEntity> = RealmList()
) : RealmObject()
