/*
 * Realm schema migration. Upgrading from schema version 1 creates the CompetitionPositionInGroup
 * and CompetitionGroup classes and adds a list of groups to Sport. Any other old version leaves
 * the schema unchanged, and newVersion is not read.
 */
package com.jaldavex.androidsportmodule.core.realm;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class SportRealmMigration implements RealmMigration {
  @Override
  public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
    final RealmSchema schema = realm.getSchema();

    // Order matters: CompetitionPositionInGroup must exist before CompetitionGroup can hold a list
    // of it, and CompetitionGroup before Sport can link to it.
    if (oldVersion == 1) {
      RealmObjectSchema competitionPositionInGroupSchema =
          schema
              .create("CompetitionPositionInGroup")
              .addField("competitionId", int.class, FieldAttribute.PRIMARY_KEY)
              .addField("positionInGroup", int.class);

      RealmObjectSchema competitionGroupSchema =
          schema
              .create("CompetitionGroup")
              .addField("name", String.class, FieldAttribute.PRIMARY_KEY)
              .addField("flatIndex", int.class)
              .addRealmListField("competitionsIds", competitionPositionInGroupSchema);

      schema.get("Sport").addRealmListField("competitionGroups", competitionGroupSchema);
    }

  }
}
