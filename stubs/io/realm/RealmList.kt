// Stand-in for Realm Java's io.realm.RealmList, written for this app (an in-memory object store in the
// same process, see Realm.kt). A plain mutable list; the store gives every stored object's RealmList
// fields a list of their own, never null.
package io.realm

class RealmList<E> : java.util.ArrayList<E>()
