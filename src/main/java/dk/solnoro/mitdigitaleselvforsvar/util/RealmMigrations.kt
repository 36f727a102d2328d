package dk.solnoro.mitdigitaleselvforsvar.util

import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmMigration

class RealmMigrations : RealmMigration {

    /**
     * Each step applies to oldVersion and every older version, so an upgrade that skips versions
     * runs every later step too; each step adds the schema changes that version lacks.
     */
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {

        val schema = realm.schema

        // The safe calls skip the change silently when the class is missing from the schema.
        if (oldVersion <= 1L) realm.schema.get("RealmReadArticles")?.addRealmListField("currentArticles", Int::class.java)?.addRealmListField("seenArticles", Int::class.java)
        if (oldVersion <= 2L) realm.schema.get("RealmReadWarnings")?.addRealmListField("archivedWarnings", Int::class.java)

        // Adds the Organization class before Warning, because Warning's organization field links
        // to it.
        if (oldVersion <= 3L) {
            schema.create("Organization")?.addField("id", Int::class.java, FieldAttribute.PRIMARY_KEY)?.addField("name", String::class.java)?.addField("imageUrl", String::class.java)

            schema.create("Warning")
                    ?.addField("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
                    ?.addField("title", String::class.java)
                    ?.addField("publishedAt", String::class.java)
                    ?.addField("imageUrl", String::class.java)
                    ?.addRealmObjectField("organization", schema.get("Organization"))
                    ?.addField("isRead", Boolean::class.java)
                    ?.addField("isArchived", Boolean::class.java)
        }

    }

}
