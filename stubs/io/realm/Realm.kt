// Stand-in for Realm Java's io.realm.Realm, written for this app: an in-memory object store in the same
// process. Each getInstance call opens a new, empty store. Objects are kept per model class in insertion
// order and found by their @PrimaryKey field; writes happen inside a transaction, one at a time. After a
// commit, change listeners of live RealmResults are called on the main looper when their results changed.
// Like Realm, an instance is meant for the thread that opened it. A transaction that throws inside
// executeTransaction is closed, but the changes it made are kept (there is no rollback).
package io.realm

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.util.Collections
import java.util.IdentityHashMap

class Realm private constructor(private val configuration: RealmConfiguration) {

    fun interface Transaction {
        fun execute(realm: Realm)
    }

    private val objectsByClass = HashMap<Class<*>, MutableList<RealmObject>>()
    private val listeners = ArrayList<ResultsListener<*>>()
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    private var inTransaction = false

    fun beginTransaction() {
        check(!inTransaction) { "The Realm is already in a write transaction; transactions cannot be nested" }
        inTransaction = true
    }

    fun commitTransaction() {
        checkInTransaction()
        inTransaction = false
        if (listeners.isNotEmpty()) {
            mainHandler.post { listeners.toList().forEach { it.callIfChanged() } }
        }
    }

    fun executeTransaction(transaction: Transaction) {
        beginTransaction()
        try {
            transaction.execute(this)
        } catch (e: Throwable) {
            inTransaction = false
            throw e
        }
        commitTransaction()
    }

    fun <E : RealmObject> where(clazz: Class<E>): RealmQuery<E> = RealmQuery(this, clazz)

    fun <E : RealmObject> createObject(clazz: Class<E>, primaryKeyValue: Any?): E {
        checkInTransaction()
        require(findByKey(clazz, primaryKeyValue) == null) {
            "A ${clazz.simpleName} with primary key '$primaryKeyValue' already exists"
        }
        val obj = ModelFields.newInstance(clazz)
        ModelFields.primaryKey(clazz).set(obj, primaryKeyValue)
        ModelFields.fillLists(obj)
        table(clazz).add(obj)
        return obj
    }

    /** Stores a copy of each object, or copies its fields into the stored object with the same primary key. */
    fun <E : RealmObject> copyToRealmOrUpdate(objects: Iterable<E>): List<E> {
        checkInTransaction()
        return objects.map { source ->
            val clazz = source.javaClass
            val stored = findByKey(clazz, ModelFields.primaryKey(clazz).get(source))
            // Linked objects and RealmList elements are kept as given, not stored in their own
            // tables, unlike Realm, which copies them in too.
            val target = stored ?: ModelFields.newInstance(clazz).also { table(clazz).add(it) }
            if (target !== source) ModelFields.copy(source, target)
            ModelFields.fillLists(target)
            target
        }
    }

    @Suppress("UNCHECKED_CAST")
    internal fun <E : RealmObject> objectsOf(clazz: Class<E>): List<E> =
        (objectsByClass[clazz]?.toList() ?: emptyList()) as List<E>

    internal fun delete(clazz: Class<*>, objects: Collection<RealmObject>) {
        checkInTransaction()
        val doomed = Collections.newSetFromMap(IdentityHashMap<RealmObject, Boolean>())
        doomed.addAll(objects)
        objectsByClass[clazz]?.removeAll { it in doomed }
    }

    internal fun <E : RealmObject> addListener(results: RealmResults<E>, listener: RealmChangeListener<RealmResults<E>>) {
        listeners.add(ResultsListener(results, listener))
    }

    private fun table(clazz: Class<*>): MutableList<RealmObject> = objectsByClass.getOrPut(clazz) { ArrayList() }

    private fun <E : RealmObject> findByKey(clazz: Class<E>, keyValue: Any?): E? {
        val key = ModelFields.primaryKey(clazz)
        return objectsOf(clazz).firstOrNull { key.get(it) == keyValue }
    }

    private fun checkInTransaction() {
        check(inTransaction) { "Changing a Realm needs an open write transaction (beginTransaction)" }
    }

    /** A listener with the state of its results when it was last told, so it is called only on a change. */
    private class ResultsListener<E : RealmObject>(
        private val results: RealmResults<E>,
        private val listener: RealmChangeListener<RealmResults<E>>) {

        private var lastState = results.state()

        fun callIfChanged() {
            val state = results.state()
            if (state != lastState) {
                lastState = state
                listener.onChange(results)
            }
        }
    }

    companion object {
        internal var initialized = false
            private set

        @Suppress("UNUSED_PARAMETER")
        fun init(context: Context) {
            initialized = true
        }

        /**
         * Unlike Realm, where instances with one configuration share data, each instance here is
         * its own store and sees no other's writes.
         */
        fun getInstance(configuration: RealmConfiguration): Realm = Realm(configuration)
    }
}
