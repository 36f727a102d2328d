/*
 * Full article record with body, related article and visit link; nested Organization and
 * RelatedArticle must be serializable too.
 */
package dk.solnoro.mitdigitaleselvforsvar.domain.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ArticleDetail(
        var title: String?,
        var publishedAt: String?,
        var body: String?,
        var id: Int,
        @SerializedName("readMore")
        var relatedArticle: RelatedArticle?,
        var visitUrl: String?,
        var imageUrl: String?,
        var visitText: String,
        var organization: Organization) : Serializable
