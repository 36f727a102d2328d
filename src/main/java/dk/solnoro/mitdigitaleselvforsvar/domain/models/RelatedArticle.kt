/*
 * Summary of a linked article; only imageUrl may be null.
 */
package dk.solnoro.mitdigitaleselvforsvar.domain.models

import java.io.Serializable

data class RelatedArticle(
    var id: Int,
    var type: String,
    var title: String,
    var imageUrl: String?
) : Serializable
