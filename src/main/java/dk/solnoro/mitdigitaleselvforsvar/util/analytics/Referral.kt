package dk.solnoro.mitdigitaleselvforsvar.util.analytics

/**
 * Where a detail screen was opened from. Screens pass it between each other as its ordinal, and
 * a missing argument falls back to ordinal 0, so the order matters: keep Direct first and add new
 * entries at the end. value is the string sent to analytics, taken from Values.Referral.
 */
enum class Referral(val value: String) {
    /**
     * Direct is ordinal 0, the fallback for a missing argument, so a screen opened without a
     * referral is counted as Direct.
     */
    Direct(Values.Referral.Direct),
    Push(Values.Referral.Push),
    Articles(Values.Referral.Articles),
    ArticleRelated(Values.Referral.ArticleRelated),
    Warnings(Values.Referral.Warnings),
    WarningsArchived(Values.Referral.WarningsArchived),
    WarningRelated(Values.Referral.WarningRelated),
    Guides(Values.Referral.Guides)
}
