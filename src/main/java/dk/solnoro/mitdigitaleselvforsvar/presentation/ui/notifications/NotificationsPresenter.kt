/*
 * Keeps the notification on/off flag in PrefManager. When the view is created, the presenter reads
 * the flag and sends it to the view. On save, it writes the flag, and the time if one is given,
 * before asking Pusher to update push.
 */
package dk.solnoro.mitdigitaleselvforsvar.presentation.ui.notifications

import androidx.lifecycle.Lifecycle

import dk.nodes.arch.presentation.base.BasePresenterImpl
import dk.solnoro.mitdigitaleselvforsvar.domain.managers.PrefManager
import dk.solnoro.mitdigitaleselvforsvar.domain.push.NotificationTime
import dk.solnoro.mitdigitaleselvforsvar.util.Pusher

class NotificationsPresenter(val prefManager: PrefManager) : BasePresenterImpl<NotificationContract.View>(), NotificationContract.Presenter {
    override fun onViewCreated(view: NotificationContract.View, lifecycle: Lifecycle) {
        super.onViewCreated(view, lifecycle)

        loading(false)

        runAction { }

        // A missing key counts as enabled, so notifications show as on until the user saves a
        // choice.
        val isEnabled = prefManager.getBoolean(PrefManager.Key.NOTIFICATION_ENABLED, true)
        runAction { it.showPushEnabled(isEnabled) }
    }

    override fun saveNotificationSettings(enable: Boolean, time: NotificationTime?) {
        prefManager.setBoolean(PrefManager.Key.NOTIFICATION_ENABLED, enable)
        // A null time leaves the stored NOTIFICATION_TIME unchanged; the fragment's calls pass
        // none.
        time?.let { prefManager.setInt(PrefManager.Key.NOTIFICATION_TIME, time.value) }
        Pusher.updatePush()
    }

    fun loading(load: Boolean) {
        runAction { it.showLoading(load) }
    }
}
