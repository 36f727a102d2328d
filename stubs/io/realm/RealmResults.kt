// Stand-in for Realm Java's io.realm.RealmResults, written for this app (an in-memory object store in the
// same process, see Realm.kt). A live, read-only list: every read runs its query again against the store,
// and iteration walks the matches as they were when it began.
package io.realm

class RealmResults<E : RealmObject> internal constructor(
    private val realm: Realm,
    private val clazz: Class<E>,
    private val conditions: List<(E) -> Boolean>,
    private val order: Comparator<E>?) : java.util.AbstractList<E>() {

    override val size: Int
        get() = matches().size

    override fun get(index: Int): E = matches()[index]

    override fun iterator(): MutableIterator<E> = java.util.Collections.unmodifiableList(matches()).iterator()

    /** Deletes the matching objects from the store; true if there were any. */
    fun deleteAllFromRealm(): Boolean {
        val matched = matches()
        realm.delete(clazz, matched)
        return matched.isNotEmpty()
    }

    /** The listener is called on the main looper after a commit that changed these results. */
    fun addChangeListener(listener: RealmChangeListener<RealmResults<E>>) {
        realm.addListener(this, listener)
    }

    internal fun matches(): List<E> {
        val matched = realm.objectsOf(clazz).filter { obj -> conditions.all { it(obj) } }
        return if (order == null) matched else matched.sortedWith(order)
    }

    /** The matching objects and their field values, to tell whether a commit changed the results. */
    internal fun state(): List<Any?> = matches().map { obj -> listOf(obj) + ModelFields.values(obj) }
}
