// Stand-in for the Realm database (io.realm:realm-android-library), whose native engine does not
// load in a JVM here: an in-memory replacement with only the members the app calls.
package io.realm;

/** Marks a class whose instances Realm stores. */
public interface RealmModel {
}
