package dk.solnoro.mitdigitaleselvforsvar.util.analytics

import android.content.Context
import android.os.Bundle

import androidx.core.os.bundleOf

import dk.solnoro.mitdigitaleselvforsvar.domain.models.ArticleDetail
import dk.solnoro.mitdigitaleselvforsvar.domain.models.DamageDone
import dk.solnoro.mitdigitaleselvforsvar.domain.models.GuideDetail
import dk.solnoro.mitdigitaleselvforsvar.domain.models.Warning
import dk.solnoro.mitdigitaleselvforsvar.domain.models.WarningDetail
import dk.solnoro.mitdigitaleselvforsvar.util.ellipsize

import timber.log.Timber

/**
 * The app's analytics facade. No analytics service is linked in: every event, with its name and
 * parameters, is written to the log through Timber, so nothing leaves the device. Every track
 * method ends in trackEvent, so that is the one place to hand events to a service later.
 *
 * @param context the app context, kept in the signature for an analytics service to start with
 */
class AnalyticsManager(@Suppress("UNUSED_PARAMETER") context: Context) {

    companion object {
        /**
         * Titles are cut to this length before they become parameters, as FaqActivity does.
         */
        private const val MAX_VALUE_LENGTH = 100
    }

    /**
     * Logs one event. params may be left out for events without parameters.
     */
    @Suppress("DEPRECATION")
    fun trackEvent(name: String, params: Bundle? = null) {
        // Keys are sorted because a Bundle's keys have no fixed order; this way the same
        // parameters always log alike. With no params the braces stay empty: trackEvent("x") logs
        // "Analytics event: x {}". bundle.get is deprecated, hence the suppression.
        val values = params?.let { bundle ->
            bundle.keySet().sorted().joinToString(", ") { key -> "$key=${bundle.get(key)}" }
        } ?: ""
        // Timber only writes when a Tree is planted, so with none planted these events are
        // dropped.
        Timber.i("Analytics event: $name {$values}")
    }

    /**
     * title is one of the section names, as listed in Values.Sections.
     */
    fun trackSectionView(title: String) {
        trackEvent("section_view", bundleOf("section" to title))
    }

    fun trackWarningView(detail: WarningDetail, referral: Referral) {
        trackItem("warning_view", detail.id, detail.title, "referral" to referral.value)
    }

    fun trackWarningRelatedContentClicked(detail: WarningDetail) {
        trackItem("warning_related_content_click", detail.id, detail.title)
    }

    fun trackWarningArchivation(warning: Warning) {
        // organization is nullable on Warning; the safe call keeps a warning without one
        // trackable, logged as organization=null.
        trackItem("warning_archive", warning.id, warning.title, "organization" to warning.organization?.name)
    }

    fun trackArticleView(detail: ArticleDetail, referral: Referral) {
        trackItem("article_view", detail.id, detail.title, "referral" to referral.value)
    }

    fun trackArticleRelatedContentClicked(detail: ArticleDetail) {
        trackItem("article_related_content_click", detail.id, detail.title)
    }

    fun trackGuideView(guide: GuideDetail, referral: Referral) {
        trackItem("guide_view", guide.id, guide.title, "referral" to referral.value)
    }

    fun trackDamageIsDoneView(damageDone: DamageDone) {
        trackItem("damage_done_view", damageDone.id, damageDone.title)
    }

    /**
     * Logs an event about one item: its id, its title cut to MAX_VALUE_LENGTH, and any further
     * parameters. The title is String? on purpose: Gson can leave a title declared non-null as
     * null, and tracking must not crash the screen that calls it.
     */
    private fun trackItem(name: String, id: Int, title: String?, vararg more: Pair<String, Any?>) {
        // bundleOf accepts null values, so a missing title is logged as title=null instead of
        // failing; a value of a type a Bundle cannot hold would throw. A 130-character title
        // passes through ellipsize(100).
        trackEvent(name, bundleOf("id" to id, "title" to title?.ellipsize(MAX_VALUE_LENGTH), *more))
    }
}
