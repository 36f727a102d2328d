/*
 * Holds one guide's details: id, title and body are required, while the dates, duration and
 * requirements may be null.
 */
package dk.solnoro.mitdigitaleselvforsvar.domain.models

import java.io.Serializable

data class GuideDetail(

    var id: Int,
    var title: String,
    var publishedAt: String?,
    var updatedAt: String?,
    var estimatedDuration: String?,
    var createdAt: String?,
    var requirements: String?,
    var body: String

) : Serializable
