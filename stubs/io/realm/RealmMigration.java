// Stand-in for the Realm database, whose native engine does not load here: migration callback.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
