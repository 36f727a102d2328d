/*
 * Manages push settings for the app. updatePush maps the stored notification-time preference to a
 * messaging topic, drops all four time topics, then requests the chosen one only when
 * notifications are enabled, so a change of time replaces the earlier topic. createChannel
 * registers the app's notification channel on Android 8 and newer. Both go through App.instance(),
 * so the application must be set up before either is called.
 */
package dk.solnoro.mitdigitaleselvforsvar.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

import com.google.firebase.messaging.FirebaseMessaging

import dk.solnoro.mitdigitaleselvforsvar.App
import dk.solnoro.mitdigitaleselvforsvar.domain.managers.PrefManager
import dk.solnoro.mitdigitaleselvforsvar.domain.push.NotificationTime

object Pusher {

    private const val NOTIFICATION_ID = 1
    private const val NOTIFICATION_CHANNEL_ID = "tænk-channel-id"
    private const val NOTIFICATION_CHANNEL_NAME = "ExampleApp"
    private const val NOTIFICATION_CHANNEL_DESCRIPTION = "Notifications from ExampleOrg"

    fun updatePush() {
        // Both the preference default and any unknown stored value resolve to ANYTIME. For
        // example, a stored value matching none of the four enum values still subscribes to the
        // ANYTIME topic.
        val pushTime = App.instance().prefManager.getInt(PrefManager.Key.NOTIFICATION_TIME, NotificationTime.ANYTIME.value)
        val chosenTime = when (pushTime) {
            NotificationTime.MORNING.value -> NotificationTime.MORNING
            NotificationTime.NOON.value -> NotificationTime.NOON
            NotificationTime.NIGHT.value -> NotificationTime.NIGHT
            NotificationTime.ANYTIME.value -> NotificationTime.ANYTIME
            else -> NotificationTime.ANYTIME
        }.topicName()

        // Every time topic is dropped first, so switching from MORNING to NIGHT does not leave the
        // morning topic requested. With notifications off, no time topic is requested at all.
        FirebaseMessaging.getInstance().unsubscribeFromTopic(NotificationTime.MORNING.topicName())
        FirebaseMessaging.getInstance().unsubscribeFromTopic(NotificationTime.NOON.topicName())
        FirebaseMessaging.getInstance().unsubscribeFromTopic(NotificationTime.NIGHT.topicName())
        FirebaseMessaging.getInstance().unsubscribeFromTopic(NotificationTime.ANYTIME.topicName())
        // Notifications count as enabled when this preference was never written.
        if (App.instance().prefManager.getBoolean(PrefManager.Key.NOTIFICATION_ENABLED, true))
            FirebaseMessaging.getInstance().subscribeToTopic(chosenTime)
    }

    fun createChannel() {
        // Channels exist only from API 26, so nothing is created below it. Calling this again with
        // the same id does not create a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_DEFAULT

            val mChannel = NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME, importance)
            mChannel.description = NOTIFICATION_CHANNEL_DESCRIPTION

            val notificationManager = App.instance().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(mChannel)
        }
    }
}
