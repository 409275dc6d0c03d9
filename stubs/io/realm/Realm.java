// Stand-in for the Realm database (io.realm:realm-android-library), whose native engine does not
// load in a JVM here: an in-memory realm. Objects copied in are stored as copies; queries return
// the stored objects, and copyFromRealm detaches copies of them. Writes need a write transaction.
package io.realm;

import android.content.Context;

import io.realm.internal.OsObject;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * An in-memory realm whose data RealmStore keeps per configured file name; nothing is written to
 * disk, and opening, querying and copying all work on those stored objects under the store's lock.
 */
public class Realm extends BaseRealm {
    private static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;

    private Realm(RealmConfiguration configuration) {
        super(configuration);
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        if (applicationContext == null) {
            applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return getInstance(defaultConfiguration);
    }

    /**
     * Opens the realm of the configuration. A stored schema version lower than the configuration's
     * runs the migration, or empties the realm when deleteRealmIfMigrationNeeded is set.
     */
    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        RealmStore store = RealmStore.get(configuration.getPath());
        synchronized (store) {
            long stored = store.schemaVersion;
            long wanted = configuration.getSchemaVersion();
            // Only the version numbers are compared here; Realm also checks the model classes
            // against the stored schema, which this stub does not.
            if (stored >= 0 && stored < wanted) {
                if (configuration.getMigration() != null) {
                    DynamicRealm dynamicRealm = new DynamicRealm(configuration);
                    try {
                        configuration.getMigration().migrate(dynamicRealm, stored, wanted);
                    } finally {
                        dynamicRealm.close();
                    }
                } else if (configuration.shouldDeleteRealmIfMigrationNeeded()) {
                    store.clear();
                } else {
                    // Realm throws RealmMigrationNeededException here, not IllegalStateException,
                    // so catch blocks written for Realm behave differently against this stub.
                    throw new IllegalStateException("Migration is required due to the following errors:\n- Schema version "
                            + stored + " is lower than " + wanted + ".");
                }
            } else if (stored > wanted) {
                throw new IllegalArgumentException("Provided schema version " + wanted
                        + " is less than last set version " + stored + ".");
            }
            store.schemaVersion = wanted;
        }
        // Each call builds a fresh Realm, unlike Realm, which hands back a reference-counted
        // instance cached per thread and configuration.
        return new Realm(configuration);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz);
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkIfValid();
        checkIfInTransaction();
        store.rows(clazz).clear();
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        return copy(object, false);
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkHasPrimaryKey(object);
        return copy(object, true);
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> result = new ArrayList<>();
        if (objects == null) {
            return result;
        }
        Map<Object, Object> cache = RealmStore.newCache();
        for (E object : objects) {
            checkHasPrimaryKey(object);
            result.add(copy(object, true, cache));
        }
        return result;
    }

    private <E extends RealmModel> E copy(E object, boolean update) {
        return copy(object, update, RealmStore.newCache());
    }

    @SuppressWarnings("unchecked")
    private <E extends RealmModel> E copy(E object, boolean update, Map<Object, Object> cache) {
        checkIfValid();
        checkIfInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        synchronized (store) {
            return (E) store.copyIn(object, update, cache);
        }
    }

    private void checkHasPrimaryKey(RealmModel object) {
        if (object != null && RealmStore.primaryKey(RealmStore.modelClass(object.getClass())) == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: "
                    + object.getClass().toString());
        }
    }

    /** A detached copy of a stored object, with every link followed. */
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        return copyFromRealm(realmObject, Integer.MAX_VALUE);
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyFromRealm(E realmObject, int maxDepth) {
        checkIfValid();
        checkValidObjectForDetach(realmObject);
        return (E) RealmStore.copyOut(realmObject, 0, maxDepth, RealmStore.newCache());
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        checkIfValid();
        List<E> result = new ArrayList<>();
        if (realmObjects == null) {
            return result;
        }
        Map<Object, Object> cache = RealmStore.newCache();
        for (E object : realmObjects) {
            checkValidObjectForDetach(object);
            result.add((E) RealmStore.copyOut(object, 0, Integer.MAX_VALUE, cache));
        }
        return result;
    }

    private void checkValidObjectForDetach(RealmModel object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        }
        if (!RealmObject.isManaged(object) || !RealmObject.isValid(object)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
    }

    // ---- used by the generated proxies ----

    public Table getTable(Class<? extends RealmModel> clazz) {
        return store.table(clazz);
    }

    /** Adds a row keyed by primaryKeyValue and returns the object over it. */
    <E extends RealmModel> E createObjectInternal(Class<E> clazz, Object primaryKeyValue, boolean acceptDefaultValue,
                                                  List<String> excludeFields) {
        checkIfInTransaction();
        Table table = getTable(clazz);
        long pkColumn = table.getColumnIndex(RealmStore.primaryKey(clazz).getName());
        long rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumn, primaryKeyValue);
        return get(clazz, rowIndex, acceptDefaultValue, excludeFields);
    }
}
