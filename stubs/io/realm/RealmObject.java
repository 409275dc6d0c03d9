// Stand-in for the Realm database (io.realm:realm-android-library), whose native engine does not
// load in a JVM here: the base class of Kotlin/Java models, and the managed-state checks.
package io.realm;

import io.realm.internal.RealmObjectProxy;

public abstract class RealmObject implements RealmModel {

    /** Managed: a generated proxy, or an object stored in a realm (as queries return them). */
    public static <E extends RealmModel> boolean isManaged(E object) {
        return object instanceof RealmObjectProxy || RealmStore.isStored(object);
    }

    /** Unmanaged objects are always valid; a managed one while its realm holds it. */
    public static <E extends RealmModel> boolean isValid(E object) {
        if (object instanceof RealmObjectProxy) {
            ProxyState<?> state = ((RealmObjectProxy) object).realmGet$proxyState();
            return state.getRealm$realm() != null && !state.getRealm$realm().isClosed()
                    && state.getRow$realm().isAttached();
        }
        if (object == null) {
            return false;
        }
        return true;
    }

    public final boolean isManaged() {
        return isManaged(this);
    }

    public final boolean isValid() {
        return isValid(this);
    }
}
