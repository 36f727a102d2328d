// Stand-in for Realm Java's io.realm.RealmObject, written for this app (an in-memory object store in the
// same process, see Realm.kt). Model classes extend it. It holds no state, so Gson and the store's
// reflection see only the model's own fields.
package io.realm

abstract class RealmObject
