// Stand-in for Realm Java's io.realm.FieldAttribute, written for this app (an in-memory object store in the
// same process, see Realm.kt). The attribute RealmObjectSchema.addField is given.
package io.realm

enum class FieldAttribute {
    PRIMARY_KEY
}
