/*
 * Summary article record; it implements Serializable, so Organization must also be serializable to
 * write it.
 */
package dk.solnoro.mitdigitaleselvforsvar.domain.models

import java.io.Serializable

data class Article(
        var id: Int,
        var organization: Organization,
        var title: String,
        var publishedAt: String,
        var imageUrl: String) : Serializable
