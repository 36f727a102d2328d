/*
 * Maps each detail kind to a type string, and several kinds share "terms".
 */
package dk.solnoro.mitdigitaleselvforsvar.presentation.ui.guide.damage

enum class GuideDamageDetailType(val type: String) {
    LINK("link"),
    EMAIL("email"),
    COMPETITION("terms"),
    STORE("terms"),
    INFO("terms"),
    PHONE("terms"),
    IMAGE("content")
}
