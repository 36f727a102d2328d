/*
 * Summary record for a DamageDone item: id, title and optional publish time.
 */
package dk.solnoro.mitdigitaleselvforsvar.domain.models

import java.io.Serializable

data class DamageDone(
        var id: Int,
        var title: String,
        var publishedAt: String?) : Serializable
