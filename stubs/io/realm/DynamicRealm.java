// Stand-in for the Realm database (io.realm:realm-android-library), whose native engine does not
// load in a JVM here: the realm that migrations see, reduced to its schema.
package io.realm;

public class DynamicRealm extends BaseRealm {
    DynamicRealm(RealmConfiguration configuration) {
        super(configuration);
    }

    /** Opens the realm of the configuration without checking or migrating its schema version. */
    public static DynamicRealm getInstance(RealmConfiguration configuration) {
        RealmStore store = RealmStore.get(configuration.getPath());
        synchronized (store) {
            if (store.schemaVersion < 0) {
                store.schemaVersion = configuration.getSchemaVersion();
            }
        }
        return new DynamicRealm(configuration);
    }
}
