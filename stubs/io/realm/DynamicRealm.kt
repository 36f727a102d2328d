// Stand-in for Realm Java's io.realm.DynamicRealm, written for this app (an in-memory object store in the
// same process, see Realm.kt). Only what a RealmMigration uses: the schema it changes.
package io.realm

class DynamicRealm internal constructor() {
    val schema = RealmSchema()
}
