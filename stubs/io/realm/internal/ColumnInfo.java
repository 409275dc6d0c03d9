// Stand-in for the Realm database (io.realm:realm-android-library), whose native engine does not
// load in a JVM here: the column indices that a generated proxy looks up by field name.
package io.realm.internal;

import java.util.HashMap;
import java.util.Map;

public abstract class ColumnInfo {
    private final Map<String, Long> indices;

    protected ColumnInfo(int mapSize) {
        indices = new HashMap<>(mapSize);
    }

    protected final long addColumnDetails(String columnName, OsObjectSchemaInfo objectSchemaInfo) {
        long index = objectSchemaInfo.getPropertyIndex(columnName);
        indices.put(columnName, index);
        return index;
    }

    public long getColumnIndex(String columnName) {
        Long index = indices.get(columnName);
        return index == null ? -1 : index;
    }

    protected abstract void copy(ColumnInfo src, ColumnInfo dst);
}
