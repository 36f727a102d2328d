// Stand-in for Realm Java's io.realm.annotations.PrimaryKey, written for this app (an in-memory object
// store in the same process, see io/realm/Realm.kt). Targets only the field, so on a Kotlin property it
// lands on the backing field, where the store finds it by reflection.
package io.realm.annotations

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class PrimaryKey
