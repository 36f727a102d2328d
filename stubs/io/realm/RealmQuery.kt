// Stand-in for Realm Java's io.realm.RealmQuery, written for this app (an in-memory object store in the
// same process, see Realm.kt). Conditions are joined by AND; not() negates the condition that follows.
// Field names are the model's Kotlin property names.
package io.realm

class RealmQuery<E : RealmObject> internal constructor(private val realm: Realm, private val clazz: Class<E>) {
    private val conditions = ArrayList<(E) -> Boolean>()
    private var negateNext = false
    private var order: Comparator<E>? = null

    fun equalTo(fieldName: String, value: Int?): RealmQuery<E> = addCondition(fieldName) { it == value }

    fun equalTo(fieldName: String, value: Boolean?): RealmQuery<E> = addCondition(fieldName) { it == value }

    fun equalTo(fieldName: String, value: String?): RealmQuery<E> = addCondition(fieldName) { it == value }

    fun `in`(fieldName: String, values: Array<Int>): RealmQuery<E> = addCondition(fieldName) { it in values }

    fun and(): RealmQuery<E> = this

    fun not(): RealmQuery<E> {
        negateNext = !negateNext
        return this
    }

    /** Sorts by one field; null values come first in ascending order. */
    @Suppress("UNCHECKED_CAST")
    fun sort(fieldName: String, sortOrder: Sort): RealmQuery<E> {
        val field = ModelFields.named(clazz, fieldName)
        val ascending = Comparator<E> { a, b ->
            compareValues(field.get(a) as Comparable<Any>?, field.get(b) as Comparable<Any>?)
        }
        order = if (sortOrder == Sort.ASCENDING) ascending else ascending.reversed()
        return this
    }

    fun findAll(): RealmResults<E> = RealmResults(realm, clazz, conditions.toList(), order)

    fun findFirst(): E? = findAll().matches().firstOrNull()

    private fun addCondition(fieldName: String, test: (Any?) -> Boolean): RealmQuery<E> {
        val field = ModelFields.named(clazz, fieldName)
        val negate = negateNext
        negateNext = false
        conditions.add { obj -> test(field.get(obj)) != negate }
        return this
    }
}
