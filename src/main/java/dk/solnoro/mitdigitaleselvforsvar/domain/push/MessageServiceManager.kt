package dk.solnoro.mitdigitaleselvforsvar.domain.push

/**
 * Holds the pending push or deep-link target, written by the splash screen and read by the main
 * navigation. One app-wide instance; nothing clears it after a redirect.
 */
class MessageServiceManager {

    var id: String? = null
    var title: String? = null

    /**
     * "push" or "link", telling where the target came from.
     */
    var dataFrom: String? = null
    var cdnUrl: String? = null
    /**
     * NONE is the start state; nothing resets it, so an earlier target stays readable after its
     * redirect.
     */
    var type: MessageServiceType = MessageServiceType.NONE
}
