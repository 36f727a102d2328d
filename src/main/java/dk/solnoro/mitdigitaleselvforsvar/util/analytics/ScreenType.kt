/*
 * Names each app screen for analytics and gives every constant two text labels: the `type` string
 * passed to the constructor and the text returned by toString. The two labels agree for most
 * constants but not all, so which one a caller reads changes the text it sends.
 */
package dk.solnoro.mitdigitaleselvforsvar.util.analytics

/**
 * `type` is fixed per constant and separate from toString, so changing one label leaves the other
 * as it was.
 */
enum class ScreenType(val type: String) {
    GUIDE_OVERVIEW("guide overview"),
    GUIDE_DETAILVIEW("guide detailview"),
    GUIDE_POPUP_COMPLETED("guide popup completed"),
    GUIDE_DETAILVIEW_COMPLETED("guide detailview completed"),

    WARNING_OVERVIEW("warning overview"),
    WARNING_DETAILVIEW("warning detailview"),
    WARNING_SHARE("warning share"),

    ARTICLE_OVERVIEW("article overview"),
    ARTICLE_DETAILVIEW("article detailview"),
    ARTICLE_SHARE("article share"),

    TIP_US("message us"),
    TIP_ATTACH_IMAGE("message us img attached"),
    TIP_HELP("message us pop-up"),
    TIP_MISSING_EXPLANATION("message us item missing"),

    TIP_CAMERAFOLDER_PERMISSION("cameraroll permission"),
    TIP_CAMERA_PERMISSION("camera permission"),

    SELFDEFENSE_OVERVIEW("about overview"),
    SELFDEFENSE_ABOUT_APP("about app section"),
    SELFDEFENSE_ABOUT_CONTENT("about app content"),
    SELFDEFENSE_TERMS("conditions"),
    SELFDEFENSE_PARTNERS("partners"),

    DAMAGE_OVERVIEW("When damage is done overview"),
    DAMAGE_DETAILVIEW("When damage is done detailview"),
    /**
     * The semicolon after the last constant ends the entry list, which Kotlin needs before the
     * body can declare toString.
     */
    MYDEFENSE_DETAILVIEW("My defense"),;

    /**
     * Maps each constant through `when` to a second label; string templates use this text, while
     * name() and valueOf() keep using the Kotlin constant name.
     */
    override fun toString(): String {
        return when(this) {
            GUIDE_OVERVIEW -> "guide overview"
            GUIDE_DETAILVIEW -> "guide detailview"
            // Here and for both share entries the text differs from `type`: GUIDE_POPUP_COMPLETED
            // gives "guide completed pop-up" here but "guide popup completed" from `type`.
            GUIDE_POPUP_COMPLETED -> "guide completed pop-up"
            GUIDE_DETAILVIEW_COMPLETED -> "guide detailview completed"
            WARNING_OVERVIEW -> "warning overview"
            WARNING_DETAILVIEW -> "warning detailview"
            WARNING_SHARE -> "warning native share sheet"

            ARTICLE_OVERVIEW -> "article overview"
            ARTICLE_DETAILVIEW -> "article detailview"
            ARTICLE_SHARE -> "article native share sheet"
            TIP_US -> "message us"
            TIP_ATTACH_IMAGE -> "message us img attached"
            TIP_HELP -> "message us pop-up"
            TIP_MISSING_EXPLANATION -> "message us item missing"

            TIP_CAMERAFOLDER_PERMISSION -> "cameraroll permission"
            TIP_CAMERA_PERMISSION -> "camera permission"
            // The five SELFDEFENSE labels start with a capital letter here, while their `type`
            // strings are all lowercase.
            SELFDEFENSE_OVERVIEW -> "About overview"
            SELFDEFENSE_ABOUT_APP -> "About app section"
            SELFDEFENSE_ABOUT_CONTENT -> "About app content"
            SELFDEFENSE_TERMS -> "Conditions"
            SELFDEFENSE_PARTNERS -> "Partners"

            DAMAGE_OVERVIEW -> "When damage is done overview"
            DAMAGE_DETAILVIEW -> "When damage is done detailview"
            MYDEFENSE_DETAILVIEW -> "My defense"

            else -> "unknown screen"
        }
    }

}
