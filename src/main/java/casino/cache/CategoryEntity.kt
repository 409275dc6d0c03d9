package casino.cache

import io.realm.RealmList
import io.realm.RealmObject

/**
 * Realm needs an open class and a no-arg constructor, and the default values provide that
 * constructor.
 */
open class CategoryEntity(
        var id: Int = 0,
        var label: String = "",
        var enLabel: String = "",
        var games: RealmList<GameEntity> = RealmList()
) : RealmObject()
