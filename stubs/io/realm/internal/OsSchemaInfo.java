// Stand-in for the Realm database (io.realm:realm-android-library), whose native engine does not
// load in a JVM here: the classes of a schema, by name.
package io.realm.internal;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class OsSchemaInfo {
    private final Map<String, OsObjectSchemaInfo> infos = new LinkedHashMap<>();

    public OsSchemaInfo(Collection<OsObjectSchemaInfo> objectsSchemaInfo) {
        for (OsObjectSchemaInfo info : objectsSchemaInfo) {
            infos.put(info.getClassName(), info);
        }
    }

    public OsObjectSchemaInfo getObjectSchemaInfo(String className) {
        OsObjectSchemaInfo info = infos.get(className);
        if (info == null) {
            throw new IllegalArgumentException("Class '" + className + "' is not in the schema.");
        }
        return info;
    }
}
