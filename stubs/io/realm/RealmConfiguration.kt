// Stand-in for Realm Java's io.realm.RealmConfiguration, written for this app (an in-memory object store
// in the same process, see Realm.kt). It keeps its settings; an in-memory store has no file to migrate.
package io.realm

class RealmConfiguration private constructor(
    internal val schemaVersion: Long,
    internal val deleteRealmIfMigrationNeeded: Boolean) {

    class Builder {
        private var schemaVersion = 0L
        private var deleteRealmIfMigrationNeeded = false

        init {
            check(Realm.initialized) { "Call Realm.init(context) before building a RealmConfiguration" }
        }

        fun schemaVersion(schemaVersion: Long): Builder {
            require(schemaVersion >= 0) { "schemaVersion must not be negative: $schemaVersion" }
            this.schemaVersion = schemaVersion
            return this
        }

        fun deleteRealmIfMigrationNeeded(): Builder {
            deleteRealmIfMigrationNeeded = true
            return this
        }

        fun build(): RealmConfiguration = RealmConfiguration(schemaVersion, deleteRealmIfMigrationNeeded)
    }
}
