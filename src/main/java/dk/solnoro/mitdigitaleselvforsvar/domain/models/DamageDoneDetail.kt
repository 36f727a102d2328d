/*
 * Detail record for a DamageDone item, which adds an optional body to the id, title and publish
 * time.
 */
package dk.solnoro.mitdigitaleselvforsvar.domain.models

import java.io.Serializable

data class DamageDoneDetail(
        var id: Int,
        var title: String,
        var publishedAt: String?,
        var body: String?) : Serializable
