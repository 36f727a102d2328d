// Part of the stand-in for Realm Java, written for this app (an in-memory object store in the same
// process, see Realm.kt). Reads and writes a model's fields by their Kotlin property names through Java
// reflection over the declared fields of the class and its superclasses (static and transient ones skipped).
package io.realm

import io.realm.annotations.PrimaryKey
import java.lang.reflect.Field
import java.lang.reflect.Modifier

internal object ModelFields {
    private val fieldsByClass = HashMap<Class<*>, List<Field>>()

    fun all(clazz: Class<*>): List<Field> = synchronized(fieldsByClass) {
        fieldsByClass.getOrPut(clazz) { collect(clazz) }
    }

    fun named(clazz: Class<*>, name: String): Field =
        all(clazz).firstOrNull { it.name == name }
            ?: throw IllegalArgumentException("${clazz.simpleName} has no field named '$name'")

    fun primaryKey(clazz: Class<*>): Field =
        all(clazz).firstOrNull { it.isAnnotationPresent(PrimaryKey::class.java) }
            ?: throw IllegalArgumentException("${clazz.simpleName} has no @PrimaryKey field")

    fun <E : RealmObject> newInstance(clazz: Class<E>): E {
        val constructor = clazz.getDeclaredConstructor()
        constructor.isAccessible = true
        return constructor.newInstance()
    }

    /** Copies every field from source to target; target keeps its own RealmList objects. */
    fun copy(source: RealmObject, target: RealmObject) {
        for (field in all(source.javaClass)) {
            if (isList(field)) {
                val list = listIn(target, field)
                val values = field.get(source) as List<*>?
                if (values !== list) {
                    list.clear()
                    if (values != null) list.addAll(values)
                }
            } else {
                field.set(target, field.get(source))
            }
        }
    }

    /** Gives every null RealmList field an empty list, as a stored object's lists are never null. */
    fun fillLists(obj: RealmObject) {
        for (field in all(obj.javaClass)) {
            if (isList(field)) listIn(obj, field)
        }
    }

    /** The object's field values, with lists copied, to tell later whether anything changed. */
    fun values(obj: RealmObject): List<Any?> =
        all(obj.javaClass).map { field ->
            val value = field.get(obj)
            if (value is List<*>) ArrayList(value) else value
        }

    private fun isList(field: Field) = RealmList::class.java.isAssignableFrom(field.type)

    @Suppress("UNCHECKED_CAST")
    private fun listIn(obj: RealmObject, field: Field): RealmList<Any?> {
        val existing = field.get(obj) as RealmList<Any?>?
        if (existing != null) return existing
        val created = RealmList<Any?>()
        field.set(obj, created)
        return created
    }

    private fun collect(clazz: Class<*>): List<Field> {
        val fields = ArrayList<Field>()
        var current: Class<*>? = clazz
        while (current != null && current != RealmObject::class.java && current != Any::class.java) {
            for (field in current.declaredFields) {
                val modifiers = field.modifiers
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic) continue
                if (fields.any { it.name == field.name }) continue
                field.isAccessible = true
                fields.add(field)
            }
            current = current.superclass
        }
        return fields
    }
}
