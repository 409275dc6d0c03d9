// Stand-in for the Realm database (io.realm:realm-android-library), whose native engine does not
// load in a JVM here: a list field of a model. Unmanaged it is a plain list; built by a generated
// proxy over a row's list (OsList) it reads and writes that list.
package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.RealmObjectProxy;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RealmList<E> extends AbstractList<E> {
    private final List<E> unmanaged = new ArrayList<>();
    private final Class<E> clazz;
    private final OsList osList;
    private final BaseRealm realm;
    /** Set on the lists of objects stored in a realm. */
    boolean storedInRealm;

    public RealmList() {
        clazz = null;
        osList = null;
        realm = null;
    }

    @SafeVarargs
    public RealmList(E... objects) {
        this();
        if (objects == null) {
            throw new IllegalArgumentException("The objects argument cannot be null");
        }
        Collections.addAll(unmanaged, objects);
    }

    public RealmList(Class<E> clazz, OsList osList, BaseRealm realm) {
        this.clazz = clazz;
        this.osList = osList;
        this.realm = realm;
    }

    public boolean isManaged() {
        return osList != null || storedInRealm;
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int location) {
        if (osList == null) {
            return unmanaged.get(location);
        }
        realm.checkIfValid();
        return (E) realm.get((Class<? extends RealmModel>) clazz, osList.getRowIndex(location), false,
                Collections.<String>emptyList());
    }

    @Override
    public int size() {
        return osList == null ? unmanaged.size() : (int) osList.size();
    }

    @Override
    public void add(int location, E element) {
        if (osList == null) {
            unmanaged.add(location, element);
        } else {
            osList.insertRow(location, rowIndexOf(element));
        }
        modCount++;
    }

    @Override
    public E set(int location, E element) {
        if (osList == null) {
            return unmanaged.set(location, element);
        }
        E old = get(location);
        osList.setRow(location, rowIndexOf(element));
        return old;
    }

    @Override
    public E remove(int location) {
        if (osList == null) {
            modCount++;
            return unmanaged.remove(location);
        }
        E old = get(location);
        osList.remove(location);
        modCount++;
        return old;
    }

    @Override
    public void clear() {
        if (osList == null) {
            unmanaged.clear();
        } else {
            osList.removeAll();
        }
        modCount++;
    }

    private long rowIndexOf(E element) {
        if (element instanceof RealmObjectProxy) {
            return ((RealmObjectProxy) element).realmGet$proxyState().getRow$realm().getIndex();
        }
        long index = realm.store.table(clazz).indexOf(element);
        if (index < 0) {
            throw new IllegalArgumentException("Each element of a managed RealmList must be managed by the same Realm.");
        }
        return index;
    }
}
