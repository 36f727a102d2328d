package dk.solnoro.mitdigitaleselvforsvar.domain.managers

/**
 * Typed key/value store for small settings. Keys come from [Key]; a key read before it is ever
 * written gives back the default passed in.
 */
interface PrefManager {

    /**
     * The stored names equal the constant names, so renaming a constant loses the value saved
     * under the old name.
     */
    object Key {
        const val NOTIFICATION_ENABLED = "NOTIFICATION_ENABLED"
        const val NOTIFICATION_TIME = "NOTIFICATION_TIME"
        /**
         * These three are camelCase while the notification keys are upper case; only the stored
         * string counts, so keep each as it is.
         */
        const val lastTime = "lastTime"
        const val hasDismissedWarningTip = "hasDismissedWarningTip"
        const val hasDismissedHelpTip = "hasDismissedHelpTip"
    }

    fun getInt(key: String, defaultValue: Int): Int
    fun setInt(key: String, value: Int)

    fun getLong(key: String, defaultValue: Long): Long
    fun setLong(key: String, value: Long)

    fun getBoolean(key: String, defaultValue: Boolean): Boolean
    fun setBoolean(key: String, value: Boolean)

    fun getFloat(key: String, defaultValue: Float): Float
    fun setFloat(key: String, value: Float)

    /**
     * A null default gives null for a key never written. setString takes no null, so remove is how
     * a string is cleared.
     */
    fun getString(key: String, defaultValue: String?): String?
    fun setString(key: String, value: String)

    fun remove(key: String)
}
