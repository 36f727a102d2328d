package dk.solnoro.mitdigitaleselvforsvar.domain.push

import android.content.Context

import androidx.core.app.NotificationManagerCompat

/**
 * Asks the system whether this app may show notifications at all.
 */
class NotificationHelper(private val context: Context) {

    /**
     * False when the user has blocked the app's notifications in the system settings.
     */
    fun areNotificationsEnabled(): Boolean {
        // This checks the app as a whole, not a single notification channel, and the compat call
        // also covers older system versions.
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }
}
