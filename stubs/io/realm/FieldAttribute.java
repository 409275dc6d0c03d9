// Stand-in for the Realm database, whose native engine does not load here: field attributes of
// the schema API.
package io.realm;

public enum FieldAttribute {
    INDEXED,
    PRIMARY_KEY,
    REQUIRED
}
