/*
 * Binds the Sport model to a row of the Realm table named "Sport". Each getter and setter reads or
 * writes one column of the row held in proxyState, using the column indices that SportColumnInfo
 * looks up once. The static methods move object graphs into and out of a Realm. copyOrUpdate and
 * copy create or update managed objects, update overwrites a managed object in place,
 * insertOrUpdate writes rows straight through the table's native pointer, and createDetachedCopy
 * builds unmanaged copies down to a depth limit. Each traversal passes an identity cache keyed by
 * the source object, so an object reached a second time reuses its earlier result instead of being
 * written again. Setters have two paths: while the object is under construction they follow the
 * acceptDefaultValue flag and the excluded-field names; afterwards they check that the Realm is
 * valid and then write to the row.
 */
package io.realm;

import com.jaldavex.androidsportmodule.domain.models.Competition;
import com.jaldavex.androidsportmodule.domain.models.CompetitionGroup;
import com.jaldavex.androidsportmodule.domain.models.Sport;
import com.jaldavex.androidsportmodule.domain.models.Top;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SportRealmProxy extends Sport
    implements RealmObjectProxy, SportRealmProxyInterface {

    /**
     * Stores the column index of each of the eight Sport properties, found by name in the "Sport"
     * object schema. Accessors use these numbers and never look a column up by name when they read
     * or write.
     */
    static final class SportColumnInfo extends ColumnInfo {
        long idIndex;
        long nameIndex;
        long positionIndex;
        long competitionsIndex;
        long competitionGroupsIndex;
        long openMarketCountIndex;
        long mobileSportTypeLayoutIndex;
        long topIndex;

        SportColumnInfo(OsSchemaInfo schemaInfo) {
            // The 8 must match the number of addColumnDetails calls below and the property count
            // passed to the builder in createExpectedObjectSchemaInfo.
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Sport");
            this.idIndex = addColumnDetails("id", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", objectSchemaInfo);
            this.positionIndex = addColumnDetails("position", objectSchemaInfo);
            this.competitionsIndex = addColumnDetails("competitions", objectSchemaInfo);
            this.competitionGroupsIndex = addColumnDetails("competitionGroups", objectSchemaInfo);
            this.openMarketCountIndex = addColumnDetails("openMarketCount", objectSchemaInfo);
            this.mobileSportTypeLayoutIndex = addColumnDetails("mobileSportTypeLayout", objectSchemaInfo);
            this.topIndex = addColumnDetails("top", objectSchemaInfo);
        }

        /**
         * Copies each index field from one info object to another. A new property needs a line
         * here as well as in the constructor. Without it, a cloned info keeps the Java default of
         * 0 for that field and points at the first column.
         */
        @Override
        protected final void copy(ColumnInfo other, ColumnInfo clone) {
            final SportColumnInfo src = (SportColumnInfo) other;
            final SportColumnInfo dst = (SportColumnInfo) clone;
            dst.idIndex = src.idIndex;
            dst.nameIndex = src.nameIndex;
            dst.positionIndex = src.positionIndex;
            dst.competitionsIndex = src.competitionsIndex;
            dst.competitionGroupsIndex = src.competitionGroupsIndex;
            dst.openMarketCountIndex = src.openMarketCountIndex;
            dst.mobileSportTypeLayoutIndex = src.mobileSportTypeLayoutIndex;
            dst.topIndex = src.topIndex;
        }
    }

    /**
     * Set only by realm$injectObjectContext. Every accessor dereferences it, so injection must
     * have happened before any getter or setter runs.
     */
    private SportColumnInfo columnInfo;
    /**
     * Holds this object's Realm, its row, the acceptDefaultValue flag and the excluded field
     * names. Each setter consults it to choose between the construction path and the normal path.
     */
    private ProxyState<Sport> proxyState;
    /**
     * Wrappers created on the first realmGet$ call and reused afterwards, so repeated reads return
     * the same RealmList instance over the same native list.
     */
    private RealmList<Competition> competitionsRealmList;
    private RealmList<CompetitionGroup> competitionGroupsRealmList;

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo returns this one instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assumes proxyState already exists, created by realm$injectObjectContext from the thread's
     * object context. copyOrUpdate sets that context just before calling this constructor. Marking
     * construction finished moves every setter from its default-value path onto the direct
     * row-write path.
     */
    SportRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info and construction flags out of the thread-local object
     * context into this proxy. The early return keeps a second call from rebinding an object that
     * already has its state.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (SportColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<Sport>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$id() {
        // Every read and write first calls checkIfValid on the owning Realm, so using the proxy
        // after its Realm can no longer be used fails here and not inside the native call.
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a 64-bit integer. The cast keeps the low 32 bits, so values written
        // through the int setter come back unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(int value) {
        // While under construction the id is ignored, because copy and copyOrUpdate create the row
        // with its primary key already set from the source object's id.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary Key
        proxyState.getRealm$realm().checkIfValid();
        // After construction this setter never stores anything: it either fails the validity check
        // or throws, because a row's primary key is fixed once the row exists.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        // Construction-time path. When the context says default values are not accepted, the call
        // does nothing and the column keeps whatever the row already holds.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Written through the Table with the row index. The trailing true marks the write
                // as a default value and not as an ordinary change.
                row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // The schema declares name as not required, so null is stored as a real column null and
        // not as an empty string.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$position() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.positionIndex);
    }

    @Override
    public void realmSet$position(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Same construction-time rule as name. The int widens implicitly to the long that the
            // table stores.
            row.getTable().setLong(columnInfo.positionIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // The explicit widening matches getLong in the getter. Any int round-trips exactly, for
        // example -3 is stored as -3L and read back as -3.
        proxyState.getRow$realm().setLong(columnInfo.positionIndex, (long) value);
    }

    @Override
    public RealmList<Competition> realmGet$competitions() {
        // Validity is checked before the cache is used, so even a cached list is never returned
        // from a Realm that is no longer usable.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (competitionsRealmList != null) {
            return competitionsRealmList;
        } else {
            // getModelList returns the native list of links stored in this column. The RealmList
            // wraps it, so later reads and changes act on the stored links directly.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.competitionsIndex);
            competitionsRealmList = new RealmList<Competition>(Competition.class, osList, proxyState.getRealm$realm());
            return competitionsRealmList;
        }
    }

    @Override
    public void realmSet$competitions(RealmList<Competition> value) {
        if (proxyState.isUnderConstruction()) {
            // Construction-time path. Nothing is written unless defaults are accepted and
            // "competitions" is not among the excluded field names.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("competitions")) {
                return;
            }
            // An unmanaged list is rebuilt so that it holds only managed objects. Null items and
            // items already managed are kept as they are, and each unmanaged Competition is first
            // copied into this Realm with copyToRealm, because only managed rows can be linked.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Competition> original = value;
                value = new RealmList<Competition>();
                for (Competition item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both paths meet here. From this point the list is written with the same link-setting
        // code, whether or not the object is still under construction.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.competitionsIndex);
        // When the incoming list has the same length as the stored one, each slot is overwritten
        // in place. Example: 3 stored links and 3 new items give setRow at 0, 1 and 2. A list of 2
        // items, or a null list, takes the else branch.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // checkValidObject rejects an item that is not a valid managed object of this
                // Realm before its row index is used as a link target.
                proxyState.checkValidObject(linkedObject);
                // A link is stored as the target's row index, taken from the linked object's own
                // proxy state.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // The stored list is cleared first, so a null value leaves an empty link list, and a
            // list of a different length is rebuilt by appending each item in order.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @Override
    public RealmList<CompetitionGroup> realmGet$competitionGroups() {
        // Same caching rule as the competitions getter, but for the CompetitionGroup link list.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (competitionGroupsRealmList != null) {
            return competitionGroupsRealmList;
        } else {
            // Wraps the native link list of the competitionGroups column, typed to
            // CompetitionGroup.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.competitionGroupsIndex);
            competitionGroupsRealmList = new RealmList<CompetitionGroup>(CompetitionGroup.class, osList, proxyState.getRealm$realm());
            return competitionGroupsRealmList;
        }
    }

    @Override
    public void realmSet$competitionGroups(RealmList<CompetitionGroup> value) {
        // Same construction-time gates as competitions, checked against the excluded field name
        // "competitionGroups".
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("competitionGroups")) {
                return;
            }
            // Unmanaged groups are copied into the Realm with copyToRealm. Null and managed
            // entries pass through unchanged, so the list written below holds only linkable rows
            // or nulls.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<CompetitionGroup> original = value;
                value = new RealmList<CompetitionGroup>();
                for (CompetitionGroup item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Shared link-writing step, reached after construction and also at the end of the
        // construction-time path.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.competitionGroupsIndex);
        // Equal lengths overwrite slots with setRow. Any other length, or a null value, clears the
        // list and then appends, with null leaving it empty.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$openMarketCount() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns the column value narrowed to int, the same as id and position.
        return (int) proxyState.getRow$realm().getLong(columnInfo.openMarketCountIndex);
    }

    @Override
    public void realmSet$openMarketCount(int value) {
        // Default-value write during construction, skipped when defaults are not accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.openMarketCountIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Normal path: validity check, then an ordinary write of the value widened to long.
        proxyState.getRow$realm().setLong(columnInfo.openMarketCountIndex, (long) value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$mobileSportTypeLayout() {
        proxyState.getRealm$realm().checkIfValid();
        // May return null, because the schema does not mark this column as required.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mobileSportTypeLayoutIndex);
    }

    @Override
    public void realmSet$mobileSportTypeLayout(String value) {
        // Construction-time path. It stores null or the string, with the default-value flag set,
        // only when defaults are accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mobileSportTypeLayoutIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mobileSportTypeLayoutIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Outside construction a null value clears the column, and any other value, including an
        // empty string, is stored as is.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mobileSportTypeLayoutIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mobileSportTypeLayoutIndex, value);
    }

    @Override
    public Top realmGet$top() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link reads as null, with no object lookup.
        if (proxyState.getRow$realm().isNullLink(columnInfo.topIndex)) {
            return null;
        }
        // Looks up the Top object at the linked row index. A new Top proxy is built on every call;
        // unlike the two lists, the result is not cached in a field.
        return proxyState.getRealm$realm().get(Top.class, proxyState.getRow$realm().getLink(columnInfo.topIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$top(Top value) {
        // Construction-time path. It is skipped when defaults are not accepted or when "top" is an
        // excluded field.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("top")) {
                return;
            }
            // An unmanaged Top is copied into this Realm first, so the link below always targets a
            // managed row.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null value clears the link and returns before checkValidObject, which needs a
                // non-null object.
                row.nullifyLink(columnInfo.topIndex);
                return;
            }
            proxyState.checkValidObject(value);
            final RealmObjectProxy valueObjectProxy = (RealmObjectProxy) value;
            // The link is written through the Table with the default-value flag set, pointing at
            // the row index of the managed Top.
            row.getTable().setLink(columnInfo.topIndex, row.getIndex(),
                valueObjectProxy.realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }
        // Normal path. null clears the link; any other value must pass checkValidObject before its
        // row index is linked.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.topIndex);
            return;
        }
        proxyState.checkValidObject(value);
        final RealmObjectProxy valueObjectProxy = (RealmObjectProxy) value;
        proxyState.getRow$realm().setLink(columnInfo.topIndex,
            valueObjectProxy.realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Describes the table this proxy expects: class "Sport" with 8 persisted properties and 0
     * computed ones. The three flags are primary key, indexed and required. id is the indexed,
     * required primary key; name and mobileSportTypeLayout allow null; position and
     * openMarketCount are required integers.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Sport", 8, 0);
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("position", RealmFieldType.INTEGER, false, false, true);
        // The list and object properties name their target classes, which must exist in the same
        // schema for links to resolve.
        builder.addPersistedLinkProperty("competitions", RealmFieldType.LIST, "Competition");
        builder.addPersistedLinkProperty("competitionGroups", RealmFieldType.LIST, "CompetitionGroup");
        builder.addPersistedProperty("openMarketCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("mobileSportTypeLayout", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("top", RealmFieldType.OBJECT, "Top");
        return builder.build();
    }

    /**
     * Returns the single instance built when the class loads, without rebuilding it.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Returns null on an object that has not yet been injected.
        return proxyState;
    }

    public static SportColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Builds a new column lookup against the given schema.
        return new SportColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // The class name used for the table, the same name the schema builder and SportColumnInfo
        // use.
        return "Sport";
    }

    static {
        List<String> field_names = new ArrayList<String>();
        field_names.add("id");
        field_names.add("name");
        field_names.add("position");
        field_names.add("competitions");
        field_names.add("competitionGroups");
        field_names.add("openMarketCount");
        field_names.add("mobileSportTypeLayout");
        field_names.add("top");
        Collections.unmodifiableList(field_names);
    }

    /**
     * Returns a managed Sport for the given object. An object already managed by this same Realm
     * file is returned as is. With update set, an existing row that has the same id is bound and
     * overwritten. In every other case a new row is created through copy. The cache maps each
     * source object to its managed counterpart for the whole traversal.
     */
    public static Sport copyOrUpdate(Realm realm, Sport object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                // Objects from a Realm opened on another thread are rejected outright, even before
                // the path comparison.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object already lives in this Realm, so no copy is made.
                // A managed object from a different file falls through and is copied like an
                // unmanaged one.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source object already handled earlier in this traversal returns its earlier managed
        // result, which stops repeated or cyclic references from creating duplicate rows.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Sport) cachedRealmObject;
        }

        Sport realmObject = null;
        boolean canUpdate;
        if (update) {
            Table table = realm.getTable(Sport.class);
            // The primary key is searched in the id column. A result of -1 means no row has this
            // id, so the object is copied instead of updated. Example: id 12 absent gives -1,
            // canUpdate is false, and copy creates the row.
            long rowIndex = table.findFirstLong(((SportColumnInfo) realm.getSchema().getColumnInfo(Sport.class)).idIndex, object.realmGet$id());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The thread-local context is set so that the proxy constructor binds to the
                    // row that was found. The finally clears it even if construction fails, so no
                    // later object picks up this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Sport.class), false, Collections.<String>emptyList());
                    realmObject = new SportRealmProxy();
                    // The proxy is cached before update runs, so nested objects that point back to
                    // this Sport resolve to this same proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }

        // canUpdate is true only when update was requested and a matching row exists.
        if (canUpdate) {
            update(realm, realmObject, object, cache);
        } else {
            realmObject = copy(realm, object, update, cache);
        }
        return realmObject;
    }

    public static Sport copy(Realm realm, Sport newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Cache hit: the source was already copied during this traversal.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Sport) cachedRealmObject;
        }

        // the new object is created without default values
        Sport realmObject = realm.createObjectInternal(Sport.class, newObject.realmGet$id(), false, Collections.<String>emptyList());
        // Cached right after the row is created and before any links are followed, so a cycle back
        // to this object finds it in the cache and does not recurse forever.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        // The new proxy has finished construction, so these setters take the normal path and write
        // straight to the row.
        realmObject.realmSet$name(newObject.realmGet$name());
        realmObject.realmSet$position(newObject.realmGet$position());

        RealmList<Competition> competitionsList = newObject.realmGet$competitions();
        // A null source list leaves the new row's list as it is. Otherwise the list is cleared,
        // then each item is appended, either as its cached managed copy or as the result of a
        // recursive copyOrUpdate that uses the same update flag.
        if (competitionsList != null) {
            RealmList<Competition> competitionsRealmList = realmObject.realmGet$competitions();
            competitionsRealmList.clear();
            for (int i = 0; i < competitionsList.size(); i++) {
                Competition competitionsItem = competitionsList.get(i);
                Competition cachecompetitions = (Competition) cache.get(competitionsItem);
                if (cachecompetitions != null) {
                    competitionsRealmList.add(cachecompetitions);
                } else {
                    competitionsRealmList.add(CompetitionRealmProxy.copyOrUpdate(realm, competitionsItem, update, cache));
                }
            }
        }

        RealmList<CompetitionGroup> competitionGroupsList = newObject.realmGet$competitionGroups();
        if (competitionGroupsList != null) {
            RealmList<CompetitionGroup> competitionGroupsRealmList = realmObject.realmGet$competitionGroups();
            // Same rebuild for groups. Each group either reuses its cached managed copy or is
            // copied or updated recursively.
            competitionGroupsRealmList.clear();
            for (int i = 0; i < competitionGroupsList.size(); i++) {
                CompetitionGroup competitionGroupsItem = competitionGroupsList.get(i);
                CompetitionGroup cachecompetitionGroups = (CompetitionGroup) cache.get(competitionGroupsItem);
                if (cachecompetitionGroups != null) {
                    competitionGroupsRealmList.add(cachecompetitionGroups);
                } else {
                    competitionGroupsRealmList.add(CompetitionGroupRealmProxy.copyOrUpdate(realm, competitionGroupsItem, update, cache));
                }
            }
        }

        realmObject.realmSet$openMarketCount(newObject.realmGet$openMarketCount());
        realmObject.realmSet$mobileSportTypeLayout(newObject.realmGet$mobileSportTypeLayout());

        // A null Top clears the link. A cached Top is reused. Otherwise Top is copied or updated
        // recursively, and the returned managed object is linked.
        Top topObj = newObject.realmGet$top();
        if (topObj == null) {
            realmObject.realmSet$top(null);
        } else {
            Top cachetop = (Top) cache.get(topObj);
            if (cachetop != null) {
                realmObject.realmSet$top(cachetop);
            } else {
                realmObject.realmSet$top(TopRealmProxy.copyOrUpdate(realm, topObj, update, cache));
            }
        }
        return realmObject;
    }

    /**
     * Writes the object into its table row through the native table pointer, without creating a
     * proxy for this Sport, and returns the row index. Nested links are written recursively, and
     * the cache maps each written source object to its row index.
     */
    public static long insertOrUpdate(Realm realm, Sport object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            // A managed object of the same Realm file is already stored, so its own row index is
            // returned and nothing is written.
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(Sport.class);
        long tableNativePtr = table.getNativePtr();
        SportColumnInfo columnInfo = (SportColumnInfo) realm.getSchema().getColumnInfo(Sport.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex;
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            // The id is searched for in the primary key column. When no row has it,
            // createRowWithPrimaryKey adds one, so the method either updates the existing row for
            // that id or inserts a new one.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        } else {
            rowIndex = -1L;
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        }
        // The row index is cached before the links are written, so a cycle that leads back to this
        // object reuses this row.
        cache.put(object, rowIndex);

        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            // Every native write passes false for the default-value flag, so these count as
            // ordinary changes.
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, object.realmGet$position(), false);

        // Opens the native link list of this row's competitions column for direct editing.
        OsList competitionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.competitionsIndex);
        RealmList<Competition> competitionsList = object.realmGet$competitions();
        // Equal lengths overwrite each slot in place. Each target row comes from the cache or from
        // a recursive insertOrUpdate of the Competition. Example: 2 stored and 2 given items give
        // setRow at 0 and 1.
        if (competitionsList != null && competitionsList.size() == competitionsOsList.size()) {
            int objects = competitionsList.size();
            for (int i = 0; i < objects; i++) {
                Competition competitionsItem = competitionsList.get(i);
                Long cacheItemIndexcompetitions = cache.get(competitionsItem);
                if (cacheItemIndexcompetitions == null) {
                    cacheItemIndexcompetitions = CompetitionRealmProxy.insertOrUpdate(realm, competitionsItem, cache);
                }
                competitionsOsList.setRow(i, cacheItemIndexcompetitions);
            }
        } else {
            // Different length or a null list: the links are cleared, and any given items are
            // appended in order, so null leaves an empty list.
            competitionsOsList.removeAll();
            if (competitionsList != null) {
                for (Competition competitionsItem : competitionsList) {
                    Long cacheItemIndexcompetitions = cache.get(competitionsItem);
                    if (cacheItemIndexcompetitions == null) {
                        cacheItemIndexcompetitions = CompetitionRealmProxy.insertOrUpdate(realm, competitionsItem, cache);
                    }
                    competitionsOsList.addRow(cacheItemIndexcompetitions);
                }
            }
        }

        // Same link-list handling for competitionGroups, using CompetitionGroupRealmProxy for the
        // rows that are not yet cached.
        OsList competitionGroupsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.competitionGroupsIndex);
        RealmList<CompetitionGroup> competitionGroupsList = object.realmGet$competitionGroups();
        if (competitionGroupsList != null && competitionGroupsList.size() == competitionGroupsOsList.size()) {
            int objects = competitionGroupsList.size();
            for (int i = 0; i < objects; i++) {
                CompetitionGroup competitionGroupsItem = competitionGroupsList.get(i);
                Long cacheItemIndexcompetitionGroups = cache.get(competitionGroupsItem);
                if (cacheItemIndexcompetitionGroups == null) {
                    cacheItemIndexcompetitionGroups = CompetitionGroupRealmProxy.insertOrUpdate(realm, competitionGroupsItem, cache);
                }
                competitionGroupsOsList.setRow(i, cacheItemIndexcompetitionGroups);
            }
        } else {
            competitionGroupsOsList.removeAll();
            if (competitionGroupsList != null) {
                for (CompetitionGroup competitionGroupsItem : competitionGroupsList) {
                    Long cacheItemIndexcompetitionGroups = cache.get(competitionGroupsItem);
                    if (cacheItemIndexcompetitionGroups == null) {
                        cacheItemIndexcompetitionGroups = CompetitionGroupRealmProxy.insertOrUpdate(realm, competitionGroupsItem, cache);
                    }
                    competitionGroupsOsList.addRow(cacheItemIndexcompetitionGroups);
                }
            }
        }

        // Required integer column, written unconditionally.
        Table.nativeSetLong(tableNativePtr, columnInfo.openMarketCountIndex, rowIndex, object.realmGet$openMarketCount(), false);
        String realmGet$mobileSportTypeLayout = object.realmGet$mobileSportTypeLayout();
        if (realmGet$mobileSportTypeLayout != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobileSportTypeLayoutIndex, rowIndex, realmGet$mobileSportTypeLayout, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mobileSportTypeLayoutIndex, rowIndex, false);
        }

        // A non-null Top is linked by its cached or newly written row index. A null Top clears the
        // link.
        Top topObj = object.realmGet$top();
        if (topObj != null) {
            Long cachetop = cache.get(topObj);
            if (cachetop == null) {
                cachetop = TopRealmProxy.insertOrUpdate(realm, topObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.topIndex, rowIndex, cachetop, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.topIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. The table, its pointer and the column info are fetched once,
     * and then each object goes through the same row lookup, scalar writes and link writes as the
     * single-object version. No value is returned; the row indices end up in the cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Sport.class);
        long tableNativePtr = table.getNativePtr();
        SportColumnInfo columnInfo = (SportColumnInfo) realm.getSchema().getColumnInfo(Sport.class);
        long pkColumnIndex = columnInfo.idIndex;
        while (objects.hasNext()) {
            Sport object = (Sport) objects.next();
            // Objects already in the cache, whether written earlier in this loop or reached
            // through another object's links, are skipped.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                // A managed object of this same Realm file is only recorded with its existing row
                // index; none of its columns are rewritten.
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
            }
            long rowIndex;
            Object primaryKeyValue = object.realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
            } else {
                rowIndex = -1L;
            }
            if (rowIndex == -1L) {
                // Missing id: a new row is created with this primary key before the other columns
                // are written into it.
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
            }
            cache.put(object, rowIndex);

            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, object.realmGet$position(), false);

            // Competitions: same-length lists are overwritten slot by slot, and other lengths or
            // null are cleared and rebuilt, as in the single-object method.
            OsList competitionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.competitionsIndex);
            RealmList<Competition> competitionsList = object.realmGet$competitions();
            if (competitionsList != null && competitionsList.size() == competitionsOsList.size()) {
                int objectCount = competitionsList.size();
                for (int i = 0; i < objectCount; i++) {
                    Competition competitionsItem = competitionsList.get(i);
                    Long cacheItemIndexcompetitions = cache.get(competitionsItem);
                    if (cacheItemIndexcompetitions == null) {
                        cacheItemIndexcompetitions = CompetitionRealmProxy.insertOrUpdate(realm, competitionsItem, cache);
                    }
                    competitionsOsList.setRow(i, cacheItemIndexcompetitions);
                }
            } else {
                competitionsOsList.removeAll();
                if (competitionsList != null) {
                    for (Competition competitionsItem : competitionsList) {
                        Long cacheItemIndexcompetitions = cache.get(competitionsItem);
                        if (cacheItemIndexcompetitions == null) {
                            cacheItemIndexcompetitions = CompetitionRealmProxy.insertOrUpdate(realm, competitionsItem, cache);
                        }
                        competitionsOsList.addRow(cacheItemIndexcompetitions);
                    }
                }
            }

            // Groups follow the same overwrite-or-rebuild rule, writing missing rows recursively
            // before they are linked.
            OsList competitionGroupsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.competitionGroupsIndex);
            RealmList<CompetitionGroup> competitionGroupsList = object.realmGet$competitionGroups();
            if (competitionGroupsList != null && competitionGroupsList.size() == competitionGroupsOsList.size()) {
                int objectCount = competitionGroupsList.size();
                for (int i = 0; i < objectCount; i++) {
                    CompetitionGroup competitionGroupsItem = competitionGroupsList.get(i);
                    Long cacheItemIndexcompetitionGroups = cache.get(competitionGroupsItem);
                    if (cacheItemIndexcompetitionGroups == null) {
                        cacheItemIndexcompetitionGroups = CompetitionGroupRealmProxy.insertOrUpdate(realm, competitionGroupsItem, cache);
                    }
                    competitionGroupsOsList.setRow(i, cacheItemIndexcompetitionGroups);
                }
            } else {
                competitionGroupsOsList.removeAll();
                if (competitionGroupsList != null) {
                    for (CompetitionGroup competitionGroupsItem : competitionGroupsList) {
                        Long cacheItemIndexcompetitionGroups = cache.get(competitionGroupsItem);
                        if (cacheItemIndexcompetitionGroups == null) {
                            cacheItemIndexcompetitionGroups = CompetitionGroupRealmProxy.insertOrUpdate(realm, competitionGroupsItem, cache);
                        }
                        competitionGroupsOsList.addRow(cacheItemIndexcompetitionGroups);
                    }
                }
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.openMarketCountIndex, rowIndex, object.realmGet$openMarketCount(), false);
            String realmGet$mobileSportTypeLayout = object.realmGet$mobileSportTypeLayout();
            if (realmGet$mobileSportTypeLayout != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mobileSportTypeLayoutIndex, rowIndex, realmGet$mobileSportTypeLayout, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mobileSportTypeLayoutIndex, rowIndex, false);
            }

            // Links the Top row from the cache or from a recursive insert; null clears the link.
            Top topObj = object.realmGet$top();
            if (topObj != null) {
                Long cachetop = cache.get(topObj);
                if (cachetop == null) {
                    cachetop = TopRealmProxy.insertOrUpdate(realm, topObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.topIndex, rowIndex, cachetop, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.topIndex, rowIndex);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed Sport, following links down to maxDepth. It returns
     * null when realmObject is null or currentDepth is past maxDepth. The cache keeps one copy per
     * source object, together with the smallest depth at which it was filled.
     */
    public static Sport createDetachedCopy(Sport realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Example for a cache hit: an object first copied at depth 2 and met again at depth 1
        // reuses the same instance but is refilled, so its links can go one level deeper. Met
        // again at depth 2 or deeper, it is returned untouched.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Sport unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Sport();
            // A new copy is cached before its links are followed, so cycles return this instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Sport) cachedObject.object;
            }
            unmanagedObject = (Sport) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ((SportRealmProxyInterface) unmanagedObject).realmSet$id(((SportRealmProxyInterface) realmObject).realmGet$id());
        ((SportRealmProxyInterface) unmanagedObject).realmSet$name(((SportRealmProxyInterface) realmObject).realmGet$name());
        ((SportRealmProxyInterface) unmanagedObject).realmSet$position(((SportRealmProxyInterface) realmObject).realmGet$position());
        // At the depth limit the link lists are set to null and not left empty. Example: with
        // maxDepth 1, the root at depth 0 gets filled lists, and a Sport reached at depth 1 gets
        // null lists.
        if (currentDepth == maxDepth) {
            ((SportRealmProxyInterface) unmanagedObject).realmSet$competitions(null);
        } else {
            RealmList<Competition> managedcompetitionsList = ((SportRealmProxyInterface) realmObject).realmGet$competitions();
            RealmList<Competition> unmanagedcompetitionsList = new RealmList<Competition>();
            ((SportRealmProxyInterface) unmanagedObject).realmSet$competitions(unmanagedcompetitionsList);
            // Children are copied one level deeper. The new unmanaged list is attached before it
            // is filled, so the object is complete when the loop ends.
            int nextDepth = currentDepth + 1;
            int size = managedcompetitionsList.size();
            for (int i = 0; i < size; i++) {
                Competition item = CompetitionRealmProxy.createDetachedCopy(managedcompetitionsList.get(i), nextDepth, maxDepth, cache);
                unmanagedcompetitionsList.add(item);
            }
        }
        // Same depth rule for competitionGroups: null at the limit, otherwise a new list of
        // children copied at the next depth.
        if (currentDepth == maxDepth) {
            ((SportRealmProxyInterface) unmanagedObject).realmSet$competitionGroups(null);
        } else {
            RealmList<CompetitionGroup> managedcompetitionGroupsList = ((SportRealmProxyInterface) realmObject).realmGet$competitionGroups();
            RealmList<CompetitionGroup> unmanagedcompetitionGroupsList = new RealmList<CompetitionGroup>();
            ((SportRealmProxyInterface) unmanagedObject).realmSet$competitionGroups(unmanagedcompetitionGroupsList);
            int nextDepth = currentDepth + 1;
            int size = managedcompetitionGroupsList.size();
            for (int i = 0; i < size; i++) {
                CompetitionGroup item = CompetitionGroupRealmProxy.createDetachedCopy(managedcompetitionGroupsList.get(i), nextDepth, maxDepth, cache);
                unmanagedcompetitionGroupsList.add(item);
            }
        }
        ((SportRealmProxyInterface) unmanagedObject).realmSet$openMarketCount(((SportRealmProxyInterface) realmObject).realmGet$openMarketCount());
        ((SportRealmProxyInterface) unmanagedObject).realmSet$mobileSportTypeLayout(((SportRealmProxyInterface) realmObject).realmGet$mobileSportTypeLayout());
        ((SportRealmProxyInterface) unmanagedObject).realmSet$top(TopRealmProxy.createDetachedCopy(((SportRealmProxyInterface) realmObject).realmGet$top(), currentDepth + 1, maxDepth, cache));
        // Top is copied at currentDepth + 1, so at the depth limit that call gets a depth past
        // maxDepth and the link becomes null.
        return unmanagedObject;
    }

    /**
     * Overwrites every field of an existing managed Sport from newObject except the primary key,
     * which stays fixed. Nested objects are copied or updated with update set to true. Returns the
     * same managed object.
     */
    static Sport update(Realm realm, Sport realmObject, Sport newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((SportRealmProxyInterface) realmObject).realmSet$name(((SportRealmProxyInterface) newObject).realmGet$name());
        ((SportRealmProxyInterface) realmObject).realmSet$position(((SportRealmProxyInterface) newObject).realmGet$position());
        RealmList<Competition> competitionsList = ((SportRealmProxyInterface) newObject).realmGet$competitions();
        RealmList<Competition> competitionsRealmList = ((SportRealmProxyInterface) realmObject).realmGet$competitions();
        // Example: 3 stored and 3 incoming competitions give set at 0, 1 and 2. 4 incoming clears
        // the list and adds all 4. A null incoming list only clears it.
        if (competitionsList != null && competitionsList.size() == competitionsRealmList.size()) {
            // Lists of equal length are updated element by element.
            int objects = competitionsList.size();
            for (int i = 0; i < objects; i++) {
                Competition competitionsItem = competitionsList.get(i);
                Competition cachecompetitions = (Competition) cache.get(competitionsItem);
                if (cachecompetitions != null) {
                    competitionsRealmList.set(i, cachecompetitions);
                } else {
                    // Items not yet handled in this traversal are copied or updated recursively
                    // with update true, so an existing Competition row with the same key is
                    // overwritten, not duplicated.
                    competitionsRealmList.set(i, CompetitionRealmProxy.copyOrUpdate(realm, competitionsItem, true, cache));
                }
            }
        } else {
            // For all other cases we can clear and create again.
            competitionsRealmList.clear();
            if (competitionsList != null) {
                int objects = competitionsList.size();
                for (int i = 0; i < objects; i++) {
                    Competition competitionsItem = competitionsList.get(i);
                    Competition cachecompetitions = (Competition) cache.get(competitionsItem);
                    if (cachecompetitions != null) {
                        competitionsRealmList.add(cachecompetitions);
                    } else {
                        competitionsRealmList.add(CompetitionRealmProxy.copyOrUpdate(realm, competitionsItem, true, cache));
                    }
                }
            }
        }
        RealmList<CompetitionGroup> competitionGroupsList = ((SportRealmProxyInterface) newObject).realmGet$competitionGroups();
        RealmList<CompetitionGroup> competitionGroupsRealmList = ((SportRealmProxyInterface) realmObject).realmGet$competitionGroups();
        // Same overwrite-or-rebuild rule for groups, with nested groups also updated with update
        // true.
        if (competitionGroupsList != null && competitionGroupsList.size() == competitionGroupsRealmList.size()) {
            // Lists of equal length are updated element by element.
            int objects = competitionGroupsList.size();
            for (int i = 0; i < objects; i++) {
                CompetitionGroup competitionGroupsItem = competitionGroupsList.get(i);
                CompetitionGroup cachecompetitionGroups = (CompetitionGroup) cache.get(competitionGroupsItem);
                if (cachecompetitionGroups != null) {
                    competitionGroupsRealmList.set(i, cachecompetitionGroups);
                } else {
                    competitionGroupsRealmList.set(i, CompetitionGroupRealmProxy.copyOrUpdate(realm, competitionGroupsItem, true, cache));
                }
            }
        } else {
            // For all other cases we can clear and create again.
            competitionGroupsRealmList.clear();
            if (competitionGroupsList != null) {
                int objects = competitionGroupsList.size();
                for (int i = 0; i < objects; i++) {
                    CompetitionGroup competitionGroupsItem = competitionGroupsList.get(i);
                    CompetitionGroup cachecompetitionGroups = (CompetitionGroup) cache.get(competitionGroupsItem);
                    if (cachecompetitionGroups != null) {
                        competitionGroupsRealmList.add(cachecompetitionGroups);
                    } else {
                        competitionGroupsRealmList.add(CompetitionGroupRealmProxy.copyOrUpdate(realm, competitionGroupsItem, true, cache));
                    }
                }
            }
        }
        ((SportRealmProxyInterface) realmObject).realmSet$openMarketCount(((SportRealmProxyInterface) newObject).realmGet$openMarketCount());
        ((SportRealmProxyInterface) realmObject).realmSet$mobileSportTypeLayout(((SportRealmProxyInterface) newObject).realmGet$mobileSportTypeLayout());
        // null clears the Top link. Otherwise the cached managed Top, or the result of a recursive
        // copyOrUpdate with update true, is linked.
        Top topObj = ((SportRealmProxyInterface) newObject).realmGet$top();
        if (topObj == null) {
            ((SportRealmProxyInterface) realmObject).realmSet$top(null);
        } else {
            Top cachetop = (Top) cache.get(topObj);
            if (cachetop != null) {
                ((SportRealmProxyInterface) realmObject).realmSet$top(cachetop);
            } else {
                ((SportRealmProxyInterface) realmObject).realmSet$top(TopRealmProxy.copyOrUpdate(realm, topObj, true, cache));
            }
        }
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid object, for example one whose row was deleted, prints a fixed marker and
        // reads no fields.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Fields are printed in schema order. Lists show only their size, Top shows only whether
        // it is present, and null strings show as "null". Example: Sport =
        // proxy[{id:5},{name:null},{position:0},{competitions:RealmList<Competition>[2]},...].
        StringBuilder stringBuilder = new StringBuilder("Sport = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(realmGet$position());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{competitions:");
        stringBuilder.append("RealmList<Competition>[").append(realmGet$competitions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{competitionGroups:");
        stringBuilder.append("RealmList<CompetitionGroup>[").append(realmGet$competitionGroups().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{openMarketCount:");
        stringBuilder.append(realmGet$openMarketCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mobileSportTypeLayout:");
        stringBuilder.append(realmGet$mobileSportTypeLayout() != null ? realmGet$mobileSportTypeLayout() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{top:");
        stringBuilder.append(realmGet$top() != null ? "Top" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
