// Stand-in for the Realm database (io.realm:realm-android-library), whose native engine does not
// load in a JVM here: the list column of one row, holding row indices of the linked class's table.
package io.realm.internal;

import io.realm.RealmList;
import io.realm.RealmStore;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.util.List;

public class OsList {
    private final List<Object> list;
    private final Table target;

    @SuppressWarnings("unchecked")
    public OsList(Row row, long columnIndex) {
        Table table = row.getTable();
        Field field = table.field(columnIndex);
        Object object = table.object(row.getIndex());
        List<Object> value = (List<Object>) RealmStore.read(object, field);
        // A null list field gets an empty RealmList written into it, so merely building an OsList
        // changes the stored object. In Realm, a managed list column is never null.
        if (value == null) {
            value = new RealmList<>();
            RealmStore.write(object, field, value);
        }
        list = value;
        Class<?> elementClass = (Class<?>) ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];
        target = table.linkTarget(elementClass);
    }

    public long size() {
        return list.size();
    }

    public long getRowIndex(int index) {
        return target.indexOf(list.get(index));
    }

    public void setRow(long index, long targetRowIndex) {
        list.set((int) index, target.object(targetRowIndex));
    }

    public void addRow(long targetRowIndex) {
        list.add(target.object(targetRowIndex));
    }

    public void insertRow(long index, long targetRowIndex) {
        list.add((int) index, target.object(targetRowIndex));
    }

    public void remove(long index) {
        list.remove((int) index);
    }

    public void removeAll() {
        list.clear();
    }
}
