/*
 * Holds fixed analytics strings in two nested objects: Sections names areas of the app and
 * Referral names where a screen was reached from.
 */
package dk.solnoro.mitdigitaleselvforsvar.util.analytics

object Values {
    /**
     * Each const val is a compile-time constant, so its text is built into each use site.
     */
    object Sections {
        const val Guides = "Guides"
        const val Warnings = "Warnings"
        const val WarningsArchived = "Warnings - Archived"
        const val Articles = "Articles"
        const val TipUs = "Tip us"
        const val AboutApp = "About the app"
        const val Faq = "FAQ"
        const val Partners = "Partner organizations"
        const val Terms = "Terms"
        const val DamageDone = "When the damage is done"
        const val MySelfDefence = "My digital self defence"
        const val Notifications = "Notifications"
    }

    object Referral {
        const val Direct = "Direct"
        const val Push = "Push notification"
        /**
         * Referral.Articles is "Article section" while Sections.Articles is "Articles", so name
         * the enclosing object to get the intended text.
         */
        const val Articles = "Article section"
        const val ArticleRelated = "Article - Related"
        const val Warnings = "Warning section"
        const val WarningsArchived = "Warning archived section"
        const val WarningRelated = "Warning - Related"
        const val Guides = "Guide section"

    }
}
