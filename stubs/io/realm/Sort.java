// Stand-in for the Realm database, whose native engine does not load here: sort orders.
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
