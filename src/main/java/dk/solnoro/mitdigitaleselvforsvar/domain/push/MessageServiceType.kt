package dk.solnoro.mitdigitaleselvforsvar.domain.push

/**
 * What a push message or shared link points at. NONE means no type was given; OTHER means a type
 * the app does not open.
 */
enum class MessageServiceType {
    /**
     * NONE is the default of MessageServiceManager.type, so it must stay.
     */
    NONE,
    WARNING,
    GUIDE,
    ARTICLE,
    OTHER
}
