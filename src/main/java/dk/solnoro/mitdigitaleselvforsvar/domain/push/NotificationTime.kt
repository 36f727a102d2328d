package dk.solnoro.mitdigitaleselvforsvar.domain.push

/**
 * A push time slot. value is what gets stored in the preferences, so changing a value makes a
 * saved choice fall back to ANYTIME.
 */
enum class NotificationTime(val value: Int) {
    MORNING(0),
    NOON(1),
    NIGHT(2),
    ANYTIME(3);

    /**
     * The push topic for this slot; the backend sends to these names, so they must match it.
     */
    fun topicName(): String {
        // The when is exhaustive, so a new slot does not compile until it is given a topic name.
        return when (this) {
            MORNING -> "morning"
            NOON -> "noon"
            NIGHT -> "night"
            ANYTIME -> "anytime"
        }
    }
}
