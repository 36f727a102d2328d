/*
 * Organization record stored in Realm, with id as its primary key.
 */
package dk.solnoro.mitdigitaleselvforsvar.domain.models

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm builds instances through the no-arg constructor and the field defaults; the secondary
 * constructor sets all three fields at once.
 */
open class Organization() : RealmObject() {

    @PrimaryKey
    var id: Int = -1
    var imageUrl: String = ""
    var name: String = ""

    constructor(id: Int, name: String, imageUrl: String) : this() {
        this.id = id
        this.name = name
        this.imageUrl = imageUrl
    }
}
