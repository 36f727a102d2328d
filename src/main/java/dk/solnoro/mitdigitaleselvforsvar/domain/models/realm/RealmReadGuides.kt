package dk.solnoro.mitdigitaleselvforsvar.domain.models.realm

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A single record, keyed "readGuides", holding the ids of guides marked as completed. The list is
 * never null, because callers use it without a null check.
 */
open class RealmReadGuides() : RealmObject() {

    /**
     * As primary key, type keeps it unique: saving again under "readGuides" overwrites the record.
     */
    @PrimaryKey
    var type: String = ""
    var readGuides: RealmList<Int> = RealmList()
}
