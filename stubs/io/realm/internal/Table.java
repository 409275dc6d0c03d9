// Stand-in for the Realm database (io.realm:realm-android-library), whose native engine does not
// load in a JVM here: the table of one class, a view over the objects the realm stores for it
// (row index = position, column index = property position in the class's schema info). The
// static native* calls of the generated proxies find the table by its "native pointer", an id.
package io.realm.internal;

import io.realm.RealmStore;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class Table {
    private static final List<Table> POINTERS = new ArrayList<>();

    private final RealmStore store;
    private final Class<?> modelClass;
    private final List<Object> rows;
    private final List<String> columns;
    /**
     * The "native pointer" is this table's position in the static POINTERS list, not the address
     * of a native table as in Realm. It is only meaningful inside this process, and the list never
     * lets go of a table.
     */
    private final long nativePtr;

    public Table(RealmStore store, Class<?> modelClass, List<Object> rows, OsObjectSchemaInfo schemaInfo) {
        this.store = store;
        this.modelClass = modelClass;
        this.rows = rows;
        this.columns = schemaInfo.getPropertyNames();
        synchronized (POINTERS) {
            POINTERS.add(this);
            nativePtr = POINTERS.size() - 1;
        }
    }

    private static Table of(long nativePtr) {
        synchronized (POINTERS) {
            return POINTERS.get((int) nativePtr);
        }
    }

    public long getNativePtr() {
        return nativePtr;
    }

    public Class<?> getModelClass() {
        return modelClass;
    }

    public long size() {
        return rows.size();
    }

    public long getColumnIndex(String columnName) {
        return columns.indexOf(columnName);
    }

    public UncheckedRow getUncheckedRow(long index) {
        return new UncheckedRow(this, index);
    }

    /** The row of an object stored in this table (by identity), or -1. */
    public long indexOf(Object object) {
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i) == object) {
                return i;
            }
        }
        return -1;
    }

    Field field(long columnIndex) {
        return RealmStore.field(modelClass, columns.get((int) columnIndex));
    }

    Object object(long rowIndex) {
        return rows.get((int) rowIndex);
    }

    Object getValue(long columnIndex, long rowIndex) {
        return RealmStore.read(object(rowIndex), field(columnIndex));
    }

    Table linkTarget(Class<?> type) {
        return store.table(type);
    }

    long getLink(long columnIndex, long rowIndex) {
        Object linked = getValue(columnIndex, rowIndex);
        return linked == null ? -1 : linkTarget(field(columnIndex).getType()).indexOf(linked);
    }

    public long findFirstLong(long columnIndex, long value) {
        for (int i = 0; i < rows.size(); i++) {
            Object v = getValue(columnIndex, i);
            if (v instanceof Number && ((Number) v).longValue() == value) {
                return i;
            }
        }
        return -1;
    }

    /** Adds a new object whose primary key column holds the value; refuses a key already stored. */
    long addRowWithPrimaryKey(long primaryKeyColumn, Object value) {
        for (int i = 0; i < rows.size(); i++) {
            Object v = getValue(primaryKeyColumn, i);
            if (v == null ? value == null : (v instanceof Number && value instanceof Number
                    ? ((Number) v).longValue() == ((Number) value).longValue() : v.equals(value))) {
                throw new IllegalArgumentException("Primary key value already exists: " + value
                        + " .(" + modelClass.getSimpleName() + ")");
            }
        }
        Object object = RealmStore.newInstance(modelClass);
        RealmStore.write(object, field(primaryKeyColumn), value);
        rows.add(object);
        return rows.size() - 1;
    }

    /**
     * The isDefault flag is ignored here. A null sent to a primitive field is dropped by
     * RealmStore.write, so the old value stays. Realm refuses a null for a required column.
     */
    public void setNull(long columnIndex, long rowIndex, boolean isDefault) {
        RealmStore.write(object(rowIndex), field(columnIndex), null);
    }

    public void setString(long columnIndex, long rowIndex, String value, boolean isDefault) {
        RealmStore.write(object(rowIndex), field(columnIndex), value);
    }

    public void setLong(long columnIndex, long rowIndex, long value, boolean isDefault) {
        RealmStore.write(object(rowIndex), field(columnIndex), value);
    }

    public void setLink(long columnIndex, long rowIndex, long targetRowIndex, boolean isDefault) {
        Field field = field(columnIndex);
        RealmStore.write(object(rowIndex), field, linkTarget(field.getType()).object(targetRowIndex));
    }

    public static long nativeFindFirstInt(long nativeTablePtr, long columnIndex, long value) {
        return of(nativeTablePtr).findFirstLong(columnIndex, value);
    }

    public static void nativeSetString(long nativeTablePtr, long columnIndex, long rowIndex, String value, boolean isDefault) {
        of(nativeTablePtr).setString(columnIndex, rowIndex, value, isDefault);
    }

    public static void nativeSetNull(long nativeTablePtr, long columnIndex, long rowIndex, boolean isDefault) {
        of(nativeTablePtr).setNull(columnIndex, rowIndex, isDefault);
    }

    public static void nativeSetLong(long nativeTablePtr, long columnIndex, long rowIndex, long value, boolean isDefault) {
        of(nativeTablePtr).setLong(columnIndex, rowIndex, value, isDefault);
    }

    public static void nativeSetLink(long nativeTablePtr, long columnIndex, long rowIndex, long value, boolean isDefault) {
        of(nativeTablePtr).setLink(columnIndex, rowIndex, value, isDefault);
    }

    public static void nativeNullifyLink(long nativeTablePtr, long columnIndex, long rowIndex) {
        of(nativeTablePtr).setNull(columnIndex, rowIndex, false);
    }
}
