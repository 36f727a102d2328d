// Stand-in for Realm Java's io.realm.RealmObjectSchema, written for this app (an in-memory object store in
// the same process, see Realm.kt). Records the fields a migration adds to one class.
package io.realm

class RealmObjectSchema internal constructor() {
    private val fieldTypes = LinkedHashMap<String, Class<*>>()
    private val listFieldTypes = LinkedHashMap<String, Class<*>>()
    private val linkFields = LinkedHashMap<String, RealmObjectSchema>()
    private val fieldAttributes = HashMap<String, Set<FieldAttribute>>()

    fun addField(fieldName: String, fieldType: Class<*>, vararg attributes: FieldAttribute): RealmObjectSchema {
        checkNewField(fieldName)
        // As in Realm, a link to another model class needs addRealmObjectField.
        require(!RealmObject::class.java.isAssignableFrom(fieldType)) { "Use addRealmObjectField for '$fieldName'" }
        fieldTypes[fieldName] = fieldType
        fieldAttributes[fieldName] = attributes.toSet()
        return this
    }

    fun addRealmObjectField(fieldName: String, objectSchema: RealmObjectSchema?): RealmObjectSchema {
        checkNewField(fieldName)
        requireNotNull(objectSchema) { "No schema to link '$fieldName' to" }
        linkFields[fieldName] = objectSchema
        return this
    }

    fun addRealmListField(fieldName: String, elementType: Class<*>): RealmObjectSchema {
        checkNewField(fieldName)
        listFieldTypes[fieldName] = elementType
        return this
    }

    private fun checkNewField(fieldName: String) {
        require(fieldName !in fieldTypes && fieldName !in listFieldTypes && fieldName !in linkFields) { "The class already has a field named '$fieldName'" }
    }
}
