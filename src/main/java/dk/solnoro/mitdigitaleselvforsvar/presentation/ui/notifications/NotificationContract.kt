/*
 * Pairs the notification settings screen with its presenter: the presenter pushes the stored
 * on/off state to the view, and the view reports switch changes back through
 * saveNotificationSettings.
 */
package dk.solnoro.mitdigitaleselvforsvar.presentation.ui.notifications

import dk.nodes.arch.presentation.base.BasePresenter
import dk.solnoro.mitdigitaleselvforsvar.domain.push.NotificationTime
import dk.solnoro.mitdigitaleselvforsvar.presentation.base.ErrorBaseView

interface NotificationContract {
    interface View : ErrorBaseView {
        fun showLoading(loading: Boolean)
        fun showPushEnabled(isEnabled: Boolean)
    }

    interface Presenter : BasePresenter<View> {
        fun saveNotificationSettings(enable: Boolean, time: NotificationTime? = null)
    }
}
