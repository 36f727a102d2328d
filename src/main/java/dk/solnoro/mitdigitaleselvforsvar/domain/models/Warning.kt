package dk.solnoro.mitdigitaleselvforsvar.domain.models

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A warning list item, filled by Gson from the warning list and kept in Realm. The property names
 * are also the Realm query strings ("id", "isRead", "isArchived", "publishedAt"), so renaming one
 * breaks those queries. isRead and isArchived are local state only; the server never sends them.
 */
open class Warning() : RealmObject() {

    /**
     * The -1 default only satisfies the no-argument constructor; as a primary key it must be
     * unique, so two warnings left at -1 would clash.
     */
    @PrimaryKey
    var id: Int = -1
    var title: String? = null
    var publishedAt: String? = null
    var imageUrl: String? = null
    var organization: Organization? = null
    var isRead: Boolean = false
    var isArchived: Boolean = false
}
