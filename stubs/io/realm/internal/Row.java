// Stand-in for the Realm database (io.realm:realm-android-library), whose native engine does not
// load in a JVM here: one row of a table, read and written by column index.
package io.realm.internal;

public interface Row {
    long getIndex();

    Table getTable();

    boolean isAttached();

    long getLong(long columnIndex);

    String getString(long columnIndex);

    void setLong(long columnIndex, long value);

    void setString(long columnIndex, String value);

    void setNull(long columnIndex);

    OsList getModelList(long columnIndex);

    boolean isNullLink(long columnIndex);

    long getLink(long columnIndex);

    void setLink(long columnIndex, long value);

    void nullifyLink(long columnIndex);
}
