// Stand-in for Realm Java's io.realm.RealmMigration, written for this app (an in-memory object store in
// the same process, see Realm.kt). The app's RealmMigrations implements it; the in-memory store never
// migrates, so nothing here calls it.
package io.realm

interface RealmMigration {
    fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long)
}
