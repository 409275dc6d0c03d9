// Stand-in for the Realm database (io.realm:realm-android-library), whose native engine does not
// load in a JVM here: the in-memory content of one realm file, shared by every instance opened on
// the same configuration in this process.
package io.realm;

import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * RealmStore has no Realm counterpart. It holds in process memory the objects that Realm keeps in
 * a file, and every other class under these stubs reads and writes through it.
 */
public final class RealmStore {
    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new HashMap<>();

    final String path;
    /** -1 until the first instance is opened. */
    long schemaVersion = -1;
    final ReentrantLock writeLock = new ReentrantLock();
    final RealmSchema schema = new RealmSchema(this);
    private final Map<Class<?>, List<Object>> rows = new LinkedHashMap<>();
    private final Map<Class<?>, Table> tables = new HashMap<>();

    private RealmStore(String path) {
        this.path = path;
    }

    static synchronized RealmStore get(String path) {
        RealmStore store = STORES.get(path);
        if (store == null) {
            store = new RealmStore(path);
            STORES.put(path, store);
        }
        return store;
    }

    /** The stored objects of one model class; row index = position. */
    public synchronized List<Object> rows(Class<?> modelClass) {
        List<Object> list = rows.get(modelClass);
        if (list == null) {
            list = new ArrayList<>();
            rows.put(modelClass, list);
            schema.ensure(modelClass);
        }
        return list;
    }

    public synchronized Table table(Class<?> modelClass) {
        Table table = tables.get(modelClass);
        if (table == null) {
            table = new Table(this, modelClass, rows(modelClass), RealmSchema.objectSchemaInfo(modelClass));
            tables.put(modelClass, table);
        }
        return table;
    }

    synchronized void clear() {
        for (List<Object> list : rows.values()) {
            list.clear();
        }
        schema.clear();
    }

    static synchronized boolean isStored(Object object) {
        if (object == null) {
            return false;
        }
        for (RealmStore store : STORES.values()) {
            List<Object> list = store.rows.get(modelClass(object.getClass()));
            if (list != null && indexOfIdentity(list, object) >= 0) {
                return true;
            }
        }
        return false;
    }

    static int indexOfIdentity(List<Object> list, Object object) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) == object) {
                return i;
            }
        }
        return -1;
    }

    boolean contains(Object object) {
        List<Object> list = rows.get(modelClass(object.getClass()));
        return list != null && indexOfIdentity(list, object) >= 0;
    }

    // ---- copying in and out ----

    Object copyIn(Object source, boolean update, Map<Object, Object> cache) {
        if (source == null) {
            return null;
        }
        if (source instanceof RealmObjectProxy || contains(source)) {
            return source;
        }
        Object done = cache.get(source);
        if (done != null) {
            return done;
        }
        Class<?> modelClass = modelClass(source.getClass());
        List<Object> table = rows(modelClass);
        Field primaryKey = primaryKey(modelClass);
        Object target = null;
        if (primaryKey != null) {
            Object key = read(source, primaryKey);
            for (Object row : table) {
                if (valuesEqual(read(row, primaryKey), key, Case.SENSITIVE)) {
                    target = row;
                    break;
                }
            }
            if (target != null && !update) {
                throw new IllegalArgumentException("Primary key value already exists: " + key
                        + " .(" + modelClass.getSimpleName() + ")");
            }
        }
        boolean created = target == null;
        if (created) {
            target = newInstance(modelClass);
        }
        cache.put(source, target);
        for (Field field : persistedFields(modelClass)) {
            write(target, field, copyValueIn(read(source, field), update, cache));
        }
        if (created) {
            table.add(target);
        }
        return target;
    }

    private Object copyValueIn(Object value, boolean update, Map<Object, Object> cache) {
        if (value instanceof RealmModel) {
            return copyIn(value, update, cache);
        }
        if (value instanceof List) {
            RealmList<Object> list = new RealmList<>();
            for (Object item : (List<?>) value) {
                list.add(item instanceof RealmModel ? copyIn(item, update, cache) : item);
            }
            list.storedInRealm = true;
            return list;
        }
        if (value instanceof Date) {
            return new Date(((Date) value).getTime());
        }
        return value;
    }

    static Object copyOut(Object source, int depth, int maxDepth, Map<Object, Object> cache) {
        if (source == null || depth > maxDepth) {
            return null;
        }
        // A cached copy is reused at whatever depth it was first made. Realm's detached copies
        // instead record the smallest depth an object was met at and refill the copy when it is
        // met again nearer the top. So here an object first reached near maxDepth keeps its
        // cut-off links, even if a shallower path leads to it later.
        Object done = cache.get(source);
        if (done != null) {
            return done;
        }
        Class<?> modelClass = modelClass(source.getClass());
        Object target = newInstance(modelClass);
        cache.put(source, target);
        for (Field field : persistedFields(modelClass)) {
            Object value = read(source, field);
            if (value instanceof RealmModel) {
                value = copyOut(value, depth + 1, maxDepth, cache);
            } else if (value instanceof List) {
                if (depth == maxDepth) {
                    value = null;
                } else {
                    RealmList<Object> list = new RealmList<>();
                    for (Object item : (List<?>) value) {
                        list.add(item instanceof RealmModel ? copyOut(item, depth + 1, maxDepth, cache) : item);
                    }
                    value = list;
                }
            } else if (value instanceof Date) {
                value = new Date(((Date) value).getTime());
            }
            write(target, field, value);
        }
        return target;
    }

    // ---- reflection over model classes ----

    public static Class<?> modelClass(Class<?> type) {
        while (RealmObjectProxy.class.isAssignableFrom(type)) {
            type = type.getSuperclass();
        }
        return type;
    }

    /**
     * The persisted fields: where the class has realmGet$ accessors (a class rewritten for Realm),
     * the fields that have one; otherwise every instance field. Fields without an accessor in a
     * rewritten class are the ignored ones.
     */
    static synchronized List<Field> persistedFields(Class<?> modelClass) {
        List<Field> fields = FIELDS.get(modelClass);
        if (fields != null) {
            return fields;
        }
        fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != Object.class && c != RealmObject.class; c = c.getSuperclass()) {
            boolean rewritten = false;
            for (Method m : c.getDeclaredMethods()) {
                rewritten |= m.getName().startsWith("realmGet$");
            }
            List<Field> own = new ArrayList<>();
            for (Field f : c.getDeclaredFields()) {
                int mod = f.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic()) {
                    continue;
                }
                if (rewritten && !hasMethod(c, "realmGet$" + f.getName())) {
                    continue;
                }
                f.setAccessible(true);
                own.add(f);
            }
            fields.addAll(0, own);
        }
        FIELDS.put(modelClass, fields);
        return fields;
    }

    private static boolean hasMethod(Class<?> c, String name) {
        for (Method m : c.getDeclaredMethods()) {
            if (m.getName().equals(name) && m.getParameterTypes().length == 0) {
                return true;
            }
        }
        return false;
    }

    public static Field field(Class<?> modelClass, String name) {
        for (Field f : persistedFields(modelClass)) {
            if (f.getName().equals(name)) {
                return f;
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in class " + modelClass.getSimpleName());
    }

    static Field primaryKey(Class<?> modelClass) {
        for (Field f : persistedFields(modelClass)) {
            if (f.isAnnotationPresent(PrimaryKey.class)) {
                return f;
            }
        }
        return null;
    }

    /** Reads a field; a managed proxy is read through its accessor, which reads its row. */
    public static Object read(Object object, Field field) {
        try {
            if (object instanceof RealmObjectProxy) {
                Method getter = field.getDeclaringClass().getDeclaredMethod("realmGet$" + field.getName());
                getter.setAccessible(true);
                return getter.invoke(object);
            }
            return field.get(object);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void write(Object object, Field field, Object value) {
        try {
            Class<?> type = field.getType();
            if (value instanceof Number && type.isPrimitive()) {
                Number n = (Number) value;
                if (type == int.class) value = n.intValue();
                else if (type == long.class) value = n.longValue();
                else if (type == double.class) value = n.doubleValue();
                else if (type == float.class) value = n.floatValue();
                else if (type == short.class) value = n.shortValue();
                else if (type == byte.class) value = n.byteValue();
            }
            if (value == null && type.isPrimitive()) {
                return;
            }
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Object newInstance(Class<?> modelClass) {
        try {
            Constructor<?> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Class " + modelClass.getName() + " needs a constructor without arguments", e);
        }
    }

    static boolean valuesEqual(Object actual, Object expected, Case casing) {
        if (actual == null || expected == null) {
            return actual == expected;
        }
        if (actual instanceof Number && expected instanceof Number) {
            if (actual instanceof Double || actual instanceof Float || expected instanceof Double || expected instanceof Float) {
                return ((Number) actual).doubleValue() == ((Number) expected).doubleValue();
            }
            return ((Number) actual).longValue() == ((Number) expected).longValue();
        }
        if (actual instanceof String && expected instanceof String && casing == Case.INSENSITIVE) {
            return ((String) actual).equalsIgnoreCase((String) expected);
        }
        return actual.equals(expected);
    }

    static Map<Object, Object> newCache() {
        return new IdentityHashMap<>();
    }
}
