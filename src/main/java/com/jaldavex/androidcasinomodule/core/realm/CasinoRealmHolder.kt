/*
 * Hands out Realm instances built from one shared configuration, which deletes the stored data
 * instead of migrating whenever the schema changes.
 */
package com.jaldavex.androidcasinomodule.core.realm

import io.realm.Realm
import io.realm.RealmConfiguration

object CasinoRealmHolder {

    private val casinoRealmConfig = RealmConfiguration.Builder()
        .name("jaldavex_casino")
        .schemaVersion(1)
        .deleteRealmIfMigrationNeeded()
        .modules(CasinoRealmModule())
        .build()

    fun getRealm(): Realm = Realm.getInstance(casinoRealmConfig)
}
