// Stand-in for the Realm database (io.realm:realm-android-library), whose native engine does not
// load in a JVM here: the stored objects a query found, in order.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<E> items;

    RealmResults(Realm realm, Class<E> clazz, List<E> items) {
        this.realm = realm;
        this.clazz = clazz;
        this.items = items;
    }

    @Override
    public E get(int location) {
        realm.checkIfValid();
        return items.get(location);
    }

    @Override
    public int size() {
        return items.size();
    }

    public boolean isValid() {
        return !realm.isClosed();
    }

    public boolean isManaged() {
        return true;
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return sorted(RealmQuery.comparator(fieldName, sortOrder));
    }

    public RealmResults<E> sort(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        Comparator<E> first = RealmQuery.comparator(fieldName1, sortOrder1);
        return sorted(first.thenComparing(RealmQuery.<E>comparator(fieldName2, sortOrder2)));
    }

    private RealmResults<E> sorted(Comparator<E> comparator) {
        realm.checkIfValid();
        List<E> copy = new ArrayList<>(items);
        copy.sort(comparator);
        return new RealmResults<>(realm, clazz, copy);
    }
}
