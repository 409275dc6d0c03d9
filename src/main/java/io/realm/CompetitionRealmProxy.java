package io.realm;

import com.jaldavex.androidsportmodule.domain.models.Competition;

import io.realm.internal.RealmObjectProxy;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Generated-style helpers for Competition: the static members that SportRealmProxy calls. Competition has no
 * proxy object in this build, so a managed Competition is the object the realm stores; its row index is
 * its position in the realm's Competition table.
 */
@SuppressWarnings("unchecked")
public class CompetitionRealmProxy {

    public static Competition copyOrUpdate(Realm realm, Competition object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        Object cached = cache.get(object);
        if (cached != null) {
            return (Competition) cached;
        }
        Competition realmObject = update ? realm.copyToRealmOrUpdate(object) : realm.copyToRealm(object);
        ((Map<RealmModel, Object>) (Map<?, ?>) cache).put(object, realmObject);
        return realmObject;
    }

    public static long insertOrUpdate(Realm realm, Competition object, Map<RealmModel, Long> cache) {
        Competition realmObject = realm.copyToRealmOrUpdate(object);
        long rowIndex = realm.getTable(Competition.class).indexOf(realmObject);
        cache.put(object, rowIndex);
        return rowIndex;
    }

    public static Competition createDetachedCopy(Competition realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null && currentDepth >= cachedObject.minDepth) {
            return (Competition) cachedObject.object;
        }
        Competition unmanagedObject = (Competition) RealmStore.copyOut(realmObject, currentDepth, maxDepth, new IdentityHashMap<Object, Object>());
        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        return unmanagedObject;
    }
}
