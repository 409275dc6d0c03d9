// Stand-in for the Realm database (io.realm:realm-android-library), whose native engine does not
// load in a JVM here: a query over the stored objects of one class. Field names may follow links
// with dots ("country.primaryKey"); a null link on the way matches nothing.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class RealmQuery<E> {
    private interface Condition {
        boolean matches(Object object);
    }

    private final Realm realm;
    private final Class<E> clazz;
    private final List<Condition> conditions = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equalTo(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) {
        return addEqual(fieldName, value, casing);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return addEqual(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return addEqual(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, Double value) {
        return addEqual(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return addEqual(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        final String needle = casing == Case.INSENSITIVE ? value.toLowerCase() : value;
        path(fieldName);
        conditions.add(object -> {
            Object actual = resolve(object, fieldName);
            if (!(actual instanceof String)) {
                return false;
            }
            String hay = casing == Case.INSENSITIVE ? ((String) actual).toLowerCase() : (String) actual;
            return hay.contains(needle);
        });
        return this;
    }

    private RealmQuery<E> addEqual(String fieldName, Object value, Case casing) {
        path(fieldName);
        conditions.add(object -> RealmStore.valuesEqual(resolve(object, fieldName), value, casing));
        return this;
    }

    public RealmResults<E> findAll() {
        realm.checkIfValid();
        List<E> found = new ArrayList<>();
        synchronized (realm.store) {
            for (Object object : realm.store.rows(clazz)) {
                boolean match = true;
                for (Condition condition : conditions) {
                    if (!condition.matches(object)) {
                        match = false;
                        break;
                    }
                }
                if (match) {
                    found.add(clazz.cast(object));
                }
            }
        }
        return new RealmResults<>(realm, clazz, found);
    }

    public RealmResults<E> findAllSorted(String fieldName, Sort sortOrder) {
        return findAll().sort(fieldName, sortOrder);
    }

    /** The first match, or null. */
    public E findFirst() {
        RealmResults<E> all = findAll();
        return all.isEmpty() ? null : all.get(0);
    }

    /** Checks that each step of a field path names a persisted field. */
    private void path(String fieldName) {
        Class<?> type = clazz;
        for (String part : fieldName.split("\\.")) {
            Field field = RealmStore.field(type, part);
            type = field.getType();
        }
    }

    static Object resolve(Object object, String fieldName) {
        Object value = object;
        for (String part : fieldName.split("\\.")) {
            if (value == null) {
                return null;
            }
            value = RealmStore.read(value, RealmStore.field(RealmStore.modelClass(value.getClass()), part));
        }
        return value;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static <T> Comparator<T> comparator(String fieldName, Sort sortOrder) {
        Comparator<T> ascending = (a, b) -> {
            Object x = resolve(a, fieldName);
            Object y = resolve(b, fieldName);
            if (x == null || y == null) {
                return x == null ? (y == null ? 0 : -1) : 1;
            }
            if (x instanceof Number && y instanceof Number) {
                return Double.compare(((Number) x).doubleValue(), ((Number) y).doubleValue());
            }
            return ((Comparable) x).compareTo(y);
        };
        return sortOrder == Sort.DESCENDING ? ascending.reversed() : ascending;
    }
}
