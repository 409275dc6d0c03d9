/*
 * Checks SportRealmMigration and RealmManager against real Realm files under Robolectric. Every
 * configuration comes from config, which attaches the sport module and the migration, so opening a
 * file at a higher schema version than it holds runs the migration before the instance is
 * returned. One test writes a version 1 schema by hand and reopens it at version 2, one calls
 * migrate directly from version 0, and one drives RealmManager through two begin calls and one
 * end, then reads the row back from a fresh default instance.
 */
package com.jaldavex.androidsportmodule.core.realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.jaldavex.androidsportmodule.domain.models.Sport;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmFieldType;
import io.realm.RealmSchema;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SportRealmMigrationTest {

    @org.junit.Rule public final testing.ProcessStateRule processState = new testing.ProcessStateRule();

    private static RealmConfiguration config(String name, long version) {
        return new RealmConfiguration.Builder().name(name).schemaVersion(version)
                .modules(new SportRealmModule()).migration(new SportRealmMigration()).build();
    }

    /** A version 1 file: Sport without its competition groups. */
    private static void createVersion1(String name) {
        // A DynamicRealm needs no model classes, so it can create an older schema than the module
        // describes.
        DynamicRealm v1 = DynamicRealm.getInstance(config(name, 1));
        // Only Sport with its int primary key exists; the version 2 test expects the migration to
        // add both group classes and the Sport list field.
        v1.getSchema().create("Sport").addField("id", int.class, FieldAttribute.PRIMARY_KEY);
        // Closed so that the version 2 open below reopens the file and migrates it.
        v1.close();
    }

    @Test
    public void openingVersion1AsVersion2AddsCompetitionGroups() {
        createVersion1("migration-v1");

        Realm realm = Realm.getInstance(config("migration-v1", 2));
        RealmSchema schema = realm.getSchema();

        assertEquals("name", schema.get("CompetitionGroup").getPrimaryKey());
        assertTrue(schema.get("CompetitionGroup").hasField("flatIndex"));
        assertEquals(RealmFieldType.LIST, schema.get("CompetitionGroup").getFieldType("competitionsIds"));
        assertEquals("competitionId", schema.get("CompetitionPositionInGroup").getPrimaryKey());
        assertEquals(RealmFieldType.LIST, schema.get("Sport").getFieldType("competitionGroups"));
        realm.close();
    }

    @Test
    public void onlyVersion1IsChanged() {
        DynamicRealm realm = DynamicRealm.getInstance(config("migration-v0", 0));
        // Called by hand from 0 to 2; the asserts below show nothing is added when the old version
        // is not 1.
        new SportRealmMigration().migrate(realm, 0, 2);

        assertNull(realm.getSchema().get("CompetitionGroup"));
        assertNull(realm.getSchema().get("CompetitionPositionInGroup"));
        realm.close();
    }

    @Test
    public void managerOpensOneTransactionAndCommitsIt() {
        Realm.init(RuntimeEnvironment.getApplication());
        Realm.setDefaultConfiguration(config("manager", 2));
        RealmManager manager = new RealmManager() {
        };
        manager.start();
        // Two begins and one end: a second begin while a transaction is open must neither fail nor
        // nest, and the single end must commit.
        manager.beginTransaction();
        manager.beginTransaction();
        assertTrue(manager.mRealm.isInTransaction());
        Sport sport = new Sport();
        sport.setId(7);
        sport.setName("Handball");
        manager.mRealm.copyToRealmOrUpdate(sport);
        manager.endTransaction();
        assertFalse(manager.mRealm.isInTransaction());
        manager.close();
        // close is expected to clear mRealm, not only to close the Realm it held.
        assertNull(manager.mRealm);

        // A separate default instance finds the row, so the write was committed to the file.
        Realm realm = Realm.getDefaultInstance();
        Sport stored = realm.where(Sport.class).equalTo("id", 7).findFirst();
        assertNotNull(stored);
        assertEquals("Handball", stored.getName());
        realm.close();
    }
}
