/*
 * Declares a Realm library module covering every Realm model class in this library.
 */
package com.jaldavex.androidsportmodule.core.realm;

import io.realm.annotations.RealmModule;

@RealmModule(allClasses = true, library = true)
public class SportRealmModule {
}
