// Stand-in for the Realm database, whose native engine does not load here: column types named by
// the generated proxies.
package io.realm;

public enum RealmFieldType {
    INTEGER,
    BOOLEAN,
    STRING,
    DOUBLE,
    DATE,
    OBJECT,
    LIST
}
