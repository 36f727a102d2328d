/*
 * Guide summary record with an id and an optional title and publish time.
 */
package dk.solnoro.mitdigitaleselvforsvar.domain.models

import java.io.Serializable

data class Guide (
        var id: Int,
        var title: String?,
        var publishedAt: String?) : Serializable
