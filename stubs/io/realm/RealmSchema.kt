// Stand-in for Realm Java's io.realm.RealmSchema, written for this app (an in-memory object store in the
// same process, see Realm.kt). Records the model classes a migration describes, by name.
package io.realm

class RealmSchema internal constructor() {
    private val classes = LinkedHashMap<String, RealmObjectSchema>()

    /** The schema of the named class, or null if there is none. */
    fun get(className: String): RealmObjectSchema? = classes[className]

    fun create(className: String): RealmObjectSchema {
        require(className !in classes) { "The schema already has a class named '$className'" }
        return RealmObjectSchema().also { classes[className] = it }
    }
}
