// Stand-in for Realm Java's io.realm.RealmChangeListener, written for this app (an in-memory object store
// in the same process, see Realm.kt). Called on the main looper after a commit that changed what it watches.
package io.realm

fun interface RealmChangeListener<T> {
    fun onChange(t: T)
}
