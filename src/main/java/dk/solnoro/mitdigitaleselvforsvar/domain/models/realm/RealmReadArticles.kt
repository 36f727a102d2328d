package dk.solnoro.mitdigitaleselvforsvar.domain.models.realm

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A single record, keyed "readArticles", holding the ids of articles that are read, seen and
 * currently published. Callers reach the lists with !!, so they are nullable only in type.
 */
open class RealmReadArticles() : RealmObject() {

    /**
     * As primary key, type keeps the record single: saving again under "readArticles" replaces it
     * instead of adding a second.
     */
    @PrimaryKey
    var type: String = ""
    var readArticles: RealmList<Int>? = RealmList()
    var seenArticles: RealmList<Int>? = RealmList()
    var currentArticles: RealmList<Int>? = RealmList()
}
