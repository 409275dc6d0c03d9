/*
 * Declares a Realm library module covering every model class in its scope.
 */
package com.jaldavex.androidcasinomodule.core.realm

import io.realm.annotations.RealmModule

@RealmModule(classes = [], allClasses = true, library = true)
class CasinoRealmModule
