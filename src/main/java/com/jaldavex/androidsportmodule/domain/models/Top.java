/*
 * Realm model that holds whether an entry is marked as top and its sort order. The public getters,
 * equals, hashCode and toString read through the realmGet$ accessors rather than the fields, so a
 * Realm proxy subclass can supply its own stored values. The two String constants equal the field
 * names, so renaming a field means updating its constant too.
 */
package com.jaldavex.androidsportmodule.domain.models;

import io.realm.RealmModel;
import io.realm.com_jaldavex_androidsportmodule_domain_models_TopRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Objects;

public class Top implements RealmModel, com_jaldavex_androidsportmodule_domain_models_TopRealmProxyInterface {

    public final static String IS_TOP_FIELD = "isTop";
    public final static String ORDER_FIELD = "order";

    private boolean isTop;

    private int order;

    public Top() {
        // Managed proxies need their Realm context attached
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getOrder() {
        return realmGet$order();
    }

    public boolean isTop() {
        return realmGet$isTop();
    }

    @Override
    public String toString() {
        return "Top{" +
                "isTop=" + realmGet$isTop() +
                ", order=" + realmGet$order() +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        boolean result = false;

        if (this == o) {
            result = true;
        } else if (o != null && getClass() == o.getClass()) {
            // Because classes are compared with getClass, a managed proxy and a plain Top with the
            // same values are not equal, since the proxy's class is a subclass.
            Top topItem = (Top) o;

            result = (realmGet$isTop() == topItem.realmGet$isTop()) && (realmGet$order() == topItem.realmGet$order());
        }

        return result;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes both values, and it uses the same two that equals compares.
        return Objects.hash(realmGet$isTop(), realmGet$order());
    }

    @Override
    public boolean realmGet$isTop() {
        return isTop;
    }

    @Override
    public int realmGet$order() {
        return order;
    }

    /**
     * Nothing else in the class writes these fields, so they change only through these realmSet$
     * methods.
     */
    @Override
    public void realmSet$isTop(boolean isTop) {
        this.isTop = isTop;
    }

    @Override
    public void realmSet$order(int order) {
        this.order = order;
    }
}
