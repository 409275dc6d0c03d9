// Stand-in for the Realm database (io.realm:realm-android-library), whose native engine does not
// load in a JVM here: what Realm and DynamicRealm share, and the context that the generated proxies
// read when they are built.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;

import java.io.Closeable;
import java.util.Collections;
import java.util.List;

/**
 * Each instance takes the RealmStore of its configuration's path, so instances on one path share
 * its data, schema and write lock; a transaction holds that lock from beginTransaction until
 * commit, cancel or close. Proxies are built by reflection only after newProxy fills the
 * per-thread context their constructor reads, and the finally block clears it so no later build
 * sees a stale row.
 */
public abstract class BaseRealm implements Closeable {
    static final ThreadLocalRealmObjectContext objectContext = new ThreadLocalRealmObjectContext();

    final long threadId;
    final RealmConfiguration configuration;
    final RealmStore store;
    private boolean closed;
    private boolean inTransaction;

    BaseRealm(RealmConfiguration configuration) {
        this.configuration = configuration;
        this.store = RealmStore.get(configuration.getPath());
        this.threadId = Thread.currentThread().getId();
    }

    public String getPath() {
        return configuration.getPath();
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public boolean isClosed() {
        return closed;
    }

    /**
     * Unlike Realm, which also throws here when an instance is used from a thread other than the
     * one that opened it, this stub checks only for close; threadId is recorded but never
     * compared.
     */
    public void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    void checkIfInTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    public boolean isInTransaction() {
        return !closed && inTransaction;
    }

    /** Only one write transaction runs at a time on a realm file; others wait for it. */
    public void beginTransaction() {
        checkIfValid();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + getPath());
        }
        store.writeLock.lock();
        inTransaction = true;
    }

    public void commitTransaction() {
        endTransaction("Changing Realm data can only be done from inside a transaction.");
    }

    /** Ends the write transaction without committing; this stand-in writes through, so nothing is undone. */
    public void cancelTransaction() {
        endTransaction("Can't cancel a non-existing write transaction");
    }

    private void endTransaction(String outsideTransaction) {
        checkIfValid();
        if (!inTransaction) {
            throw new IllegalStateException(outsideTransaction);
        }
        inTransaction = false;
        store.writeLock.unlock();
    }

    /** Closing ends an open write transaction, so other instances can write again. */
    @Override
    public void close() {
        if (inTransaction) {
            inTransaction = false;
            store.writeLock.unlock();
        }
        closed = true;
    }

    public RealmSchema getSchema() {
        return store.schema;
    }

    /**
     * The object at a row of the class's table: a new proxy over that row where the class has a
     * generated proxy, else the stored object itself.
     */
    <E extends RealmModel> E get(Class<E> clazz, long rowIndex, boolean acceptDefaultValue, List<String> excludeFields) {
        Row row = store.table(clazz).getUncheckedRow(rowIndex);
        E proxy = newProxy(clazz, row, acceptDefaultValue, excludeFields);
        if (proxy != null) {
            return proxy;
        }
        return clazz.cast(store.rows(clazz).get((int) rowIndex));
    }

    @SuppressWarnings("unchecked")
    <E extends RealmModel> E newProxy(Class<E> clazz, Row row, boolean acceptDefaultValue, List<String> excludeFields) {
        Class<?> proxyClass = RealmSchema.proxyClass(clazz);
        if (proxyClass == null) {
            return null;
        }
        try {
            objectContext.get().set(this, row, getSchema().getColumnInfo(clazz), acceptDefaultValue, excludeFields);
            java.lang.reflect.Constructor<?> constructor = proxyClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            return (E) constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        } finally {
            objectContext.get().clear();
        }
    }

    public static final class RealmObjectContext {
        private BaseRealm realm;
        private Row row;
        private ColumnInfo columnInfo;
        private boolean acceptDefaultValue;
        private List<String> excludeFields = Collections.emptyList();

        public void set(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
            this.realm = realm;
            this.row = row;
            this.columnInfo = columnInfo;
            this.acceptDefaultValue = acceptDefaultValue;
            this.excludeFields = excludeFields;
        }

        public BaseRealm getRealm() {
            return realm;
        }

        public Row getRow() {
            return row;
        }

        public ColumnInfo getColumnInfo() {
            return columnInfo;
        }

        public boolean getAcceptDefaultValue() {
            return acceptDefaultValue;
        }

        public List<String> getExcludeFields() {
            return excludeFields;
        }

        public void clear() {
            realm = null;
            row = null;
            columnInfo = null;
            acceptDefaultValue = false;
            excludeFields = Collections.emptyList();
        }
    }

    static final class ThreadLocalRealmObjectContext extends ThreadLocal<RealmObjectContext> {
        @Override
        protected RealmObjectContext initialValue() {
            return new RealmObjectContext();
        }
    }
}
