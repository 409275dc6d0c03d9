/*
 * Realm record for a labelled group that refers to games by id only; its own id is not a primary
 * key.
 */
package casino.cache

import io.realm.RealmList
import io.realm.RealmObject

open class GameGroupEntity(var id: Int = 0,
                           var label: String = "",
                           var enLabel: String = "",
                           var gameIds: RealmList<Int> = RealmList()) : RealmObject()
