package io.realm;

import com.jaldavex.androidsportmodule.domain.models.Top;

import io.realm.internal.RealmObjectProxy;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Generated-style helpers for Top: the static members that SportRealmProxy calls. Top has no
 * proxy object in this build, so a managed Top is the object the realm stores; its row index is
 * its position in the realm's Top table.
 */
@SuppressWarnings("unchecked")
public class TopRealmProxy {

    public static Top copyOrUpdate(Realm realm, Top object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        Object cached = cache.get(object);
        if (cached != null) {
            return (Top) cached;
        }
        Top realmObject = realm.copyToRealm(object);
        ((Map<RealmModel, Object>) (Map<?, ?>) cache).put(object, realmObject);
        return realmObject;
    }

    public static long insertOrUpdate(Realm realm, Top object, Map<RealmModel, Long> cache) {
        Top realmObject = realm.copyToRealm(object);
        long rowIndex = realm.getTable(Top.class).indexOf(realmObject);
        cache.put(object, rowIndex);
        return rowIndex;
    }

    public static Top createDetachedCopy(Top realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null && currentDepth >= cachedObject.minDepth) {
            return (Top) cachedObject.object;
        }
        Top unmanagedObject = (Top) RealmStore.copyOut(realmObject, currentDepth, maxDepth, new IdentityHashMap<Object, Object>());
        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        return unmanagedObject;
    }
}
