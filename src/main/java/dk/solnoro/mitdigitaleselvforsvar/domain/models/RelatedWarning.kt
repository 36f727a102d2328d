/*
 * Same fields as RelatedArticle, for a warning; imageUrl may be null.
 */
package dk.solnoro.mitdigitaleselvforsvar.domain.models

import java.io.Serializable

data class RelatedWarning(
    var id: Int,
    var title: String,
    var type: String,
    var imageUrl: String?
) : Serializable
