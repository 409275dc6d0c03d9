// Stand-in for the Realm database (io.realm:realm-android-library), whose native engine does not
// load in a JVM here: the ordered properties (columns) of one class.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OsObjectSchemaInfo {
    private final String className;
    private final List<String> propertyNames;

    private OsObjectSchemaInfo(String className, List<String> propertyNames) {
        this.className = className;
        this.propertyNames = Collections.unmodifiableList(propertyNames);
    }

    public String getClassName() {
        return className;
    }

    public List<String> getPropertyNames() {
        return propertyNames;
    }

    /** The column index of a property, or -1. */
    public long getPropertyIndex(String propertyName) {
        return propertyNames.indexOf(propertyName);
    }

    public static class Builder {
        private final String className;
        private final List<String> names;

        /**
         * Only the class name and the property names are kept. The capacities, field types,
         * primary-key flags, index flags and required flags are dropped, and linked class names
         * are not recorded either. Realm records all of these in its native schema.
         */
        public Builder(String className, int persistedPropertyCapacity, int computedPropertyCapacity) {
            this.className = className;
            this.names = new ArrayList<>(persistedPropertyCapacity);
        }

        public Builder addPersistedProperty(String name, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed,
                                            boolean isRequired) {
            names.add(name);
            return this;
        }

        public Builder addPersistedLinkProperty(String name, RealmFieldType type, String linkedClassName) {
            names.add(name);
            return this;
        }

        public OsObjectSchemaInfo build() {
            return new OsObjectSchemaInfo(className, new ArrayList<>(names));
        }
    }
}
