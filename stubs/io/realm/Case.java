// Stand-in for the Realm database, whose native engine does not load here: string comparison modes.
package io.realm;

public enum Case {
    SENSITIVE,
    INSENSITIVE
}
