/*
 * Realm record for a cached game keyed by id; play-for-fun defaults to true.
 */
package casino.cache

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class GameEntity(
        @PrimaryKey var id: Int = 0,
        var name: String = "",
        var externalCode: String = "",
        var position: Int = 0,
        var isPlayForFunAvailable: Boolean = true
) : RealmObject()
