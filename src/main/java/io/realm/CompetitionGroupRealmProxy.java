/*
 * Static copy helpers for CompetitionGroup that take the cache maps a generated proxy uses.
 * CompetitionGroup objects are written and read directly rather than through a proxy type.
 * copyOrUpdate and insertOrUpdate write through Realm's copyToRealm calls and record the result in
 * the caller's cache. createDetachedCopy makes unmanaged copies through RealmStore.copyOut and
 * reuses them by depth.
 */
package io.realm;

import com.jaldavex.androidsportmodule.domain.models.CompetitionGroup;

import io.realm.internal.RealmObjectProxy;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Generated-style helpers for CompetitionGroup: the static members that SportRealmProxy calls. CompetitionGroup has no
 * proxy object in this build, so a managed CompetitionGroup is the object the realm stores; its row index is
 * its position in the realm's CompetitionGroup table.
 */
@SuppressWarnings("unchecked")
public class CompetitionGroupRealmProxy {

    public static CompetitionGroup copyOrUpdate(Realm realm, CompetitionGroup object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A cached result is returned as is, so the same object met twice in one copy yields one
        // realm object.
        Object cached = cache.get(object);
        if (cached != null) {
            return (CompetitionGroup) cached;
        }
        CompetitionGroup realmObject = update ? realm.copyToRealmOrUpdate(object) : realm.copyToRealm(object);
        ((Map<RealmModel, Object>) (Map<?, ?>) cache).put(object, realmObject);
        return realmObject;
    }

    public static long insertOrUpdate(Realm realm, CompetitionGroup object, Map<RealmModel, Long> cache) {
        // The cache is written here but not read before copying, and update is always used.
        CompetitionGroup realmObject = realm.copyToRealmOrUpdate(object);
        long rowIndex = realm.getTable(CompetitionGroup.class).indexOf(realmObject);
        cache.put(object, rowIndex);
        return rowIndex;
    }

    public static CompetitionGroup createDetachedCopy(CompetitionGroup realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        // A copy cached at depth 2 is reused for a request at depth 2 or deeper. A request at
        // depth 1 copies again and records depth 1.
        if (cachedObject != null && currentDepth >= cachedObject.minDepth) {
            return (CompetitionGroup) cachedObject.object;
        }
        CompetitionGroup unmanagedObject = (CompetitionGroup) RealmStore.copyOut(realmObject, currentDepth, maxDepth, new IdentityHashMap<Object, Object>());
        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        return unmanagedObject;
    }
}
