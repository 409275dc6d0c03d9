/*
 * Realm record holding a list of game codes, with no primary key.
 */
package casino.cache

import io.realm.RealmList
import io.realm.RealmObject

open class GameCodesEntity(var gameCodes: RealmList<String> = RealmList()) : RealmObject()
