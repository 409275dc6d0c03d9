// Stand-in for the Realm database (io.realm:realm-android-library), whose native engine does not
// load in a JVM here: row creation for the generated proxies.
package io.realm.internal;

public class OsObject {
    private OsObject() {
    }

    public static long createRowWithPrimaryKey(Table table, long primaryKeyColumnIndex, Object primaryKeyValue) {
        return table.addRowWithPrimaryKey(primaryKeyColumnIndex, primaryKeyValue);
    }
}
