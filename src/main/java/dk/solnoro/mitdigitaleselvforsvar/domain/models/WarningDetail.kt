package dk.solnoro.mitdigitaleselvforsvar.domain.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson fills this from JSON, both by id and by CDN URL; as in ArticleDetail, the "readMore" key
 * maps onto relatedWarning. Gson can leave the non-null organization null when the key is missing.
 */
data class WarningDetail(
        var id: Int,
        var title: String?,
        var organization: Organization,
        var publishedAt: String?,
        var body: String?,
        var imageUrl: String?,
        var visitUrl: String?,
        var visitText: String?,
        @SerializedName("readMore")
        var relatedWarning: RelatedWarning?) : Serializable
