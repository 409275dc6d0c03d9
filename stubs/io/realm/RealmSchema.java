// Stand-in for the Realm database (io.realm:realm-android-library), whose native engine does not
// load in a JVM here: the classes of a realm and their fields. A class enters the schema when its
// first object is stored, or when a migration creates it.
package io.realm;

import io.realm.annotations.PrimaryKey;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class RealmSchema {
    private final RealmStore store;
    private final Map<String, RealmObjectSchema> classes = new LinkedHashMap<>();
    private final Map<Class<?>, ColumnInfo> columnInfos = new HashMap<>();

    RealmSchema(RealmStore store) {
        this.store = store;
    }

    public synchronized RealmObjectSchema create(String className) {
        if (classes.containsKey(className)) {
            throw new IllegalArgumentException("Class already exists: " + className);
        }
        RealmObjectSchema schema = new RealmObjectSchema(className);
        classes.put(className, schema);
        return schema;
    }

    /** Null when the realm has no class of that name. */
    public synchronized RealmObjectSchema get(String className) {
        return classes.get(className);
    }

    public synchronized boolean contains(String className) {
        return classes.containsKey(className);
    }

    synchronized void clear() {
        classes.clear();
    }

    synchronized void ensure(Class<?> modelClass) {
        String name = modelClass.getSimpleName();
        if (classes.containsKey(name)) {
            return;
        }
        RealmObjectSchema schema = new RealmObjectSchema(name);
        for (Field field : RealmStore.persistedFields(modelClass)) {
            if (RealmModel.class.isAssignableFrom(field.getType())) {
                schema.addProperty(field.getName(), RealmFieldType.OBJECT, field.getType().getSimpleName(), false);
            } else if (java.util.List.class.isAssignableFrom(field.getType())) {
                schema.addProperty(field.getName(), RealmFieldType.LIST, null, false);
            } else {
                schema.addProperty(field.getName(), RealmObjectSchema.fieldType(field.getType()), null,
                        field.isAnnotationPresent(PrimaryKey.class));
            }
        }
        classes.put(name, schema);
    }

    /** The column indices of a class that has a generated proxy, as that proxy computes them. */
    synchronized ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        ColumnInfo info = columnInfos.get(clazz);
        if (info == null) {
            Class<?> proxyClass = proxyClass(clazz);
            if (proxyClass == null) {
                throw new IllegalArgumentException(clazz.getSimpleName() + " has no generated proxy");
            }
            try {
                OsSchemaInfo schemaInfo = new OsSchemaInfo(Collections.singletonList(objectSchemaInfo(clazz)));
                Method create = proxyClass.getDeclaredMethod("createColumnInfo", OsSchemaInfo.class);
                create.setAccessible(true);
                info = (ColumnInfo) create.invoke(null, schemaInfo);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            columnInfos.put(clazz, info);
        }
        return info;
    }

    /** The generated proxy class of a model class (io.realm.XRealmProxy), if one exists. */
    static Class<?> proxyClass(Class<?> modelClass) {
        Class<?> proxy = null;
        try {
            proxy = Class.forName("io.realm." + modelClass.getSimpleName() + "RealmProxy");
        } catch (ClassNotFoundException ignored) {
        }
        if (proxy == null || !modelClass.isAssignableFrom(proxy)) {
            return null;
        }
        return proxy;
    }

    /** The columns of a class: the proxy's expected schema, or else its persisted fields in order. */
    static OsObjectSchemaInfo objectSchemaInfo(Class<?> modelClass) {
        Class<?> proxyClass = proxyClass(modelClass);
        if (proxyClass != null) {
            try {
                Method expected = proxyClass.getDeclaredMethod("getExpectedObjectSchemaInfo");
                expected.setAccessible(true);
                return (OsObjectSchemaInfo) expected.invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        java.util.List<Field> fields = RealmStore.persistedFields(modelClass);
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(modelClass.getSimpleName(), fields.size(), 0);
        for (Field field : fields) {
            if (RealmModel.class.isAssignableFrom(field.getType())) {
                builder.addPersistedLinkProperty(field.getName(), RealmFieldType.OBJECT, field.getType().getSimpleName());
            } else if (java.util.List.class.isAssignableFrom(field.getType())) {
                builder.addPersistedLinkProperty(field.getName(), RealmFieldType.LIST, "");
            } else {
                boolean pk = field.isAnnotationPresent(PrimaryKey.class);
                builder.addPersistedProperty(field.getName(), RealmObjectSchema.fieldType(field.getType()), pk, pk,
                        field.getType().isPrimitive());
            }
        }
        return builder.build();
    }
}
