// Stand-in for Realm Java's io.realm.Sort, written for this app (an in-memory object store in the same
// process, see Realm.kt). The order for RealmQuery.sort.
package io.realm

enum class Sort {
    ASCENDING,
    DESCENDING
}
