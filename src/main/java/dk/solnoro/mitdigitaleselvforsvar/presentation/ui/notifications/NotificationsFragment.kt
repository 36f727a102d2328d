/*
 * Shows the notification settings screen, where one master switch hides or reveals the other
 * options. The presenter loads the stored flag and calls showPushEnabled. The switch listener
 * saves each user change and logs an analytics event, unless push is being turned on while the
 * system has notifications for the app disabled. In that case a dialog offers to open the app's
 * system settings, and cancelling the dialog sets the switch back off.
 */
package dk.solnoro.mitdigitaleselvforsvar.presentation.ui.notifications

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable

import androidx.core.os.bundleOf

import dk.solnoro.mitdigitaleselvforsvar.R
import dk.solnoro.mitdigitaleselvforsvar.domain.models.Translation
import dk.solnoro.mitdigitaleselvforsvar.domain.push.NotificationHelper
import dk.solnoro.mitdigitaleselvforsvar.presentation.base.BaseFragment
import dk.solnoro.mitdigitaleselvforsvar.presentation.base.ClosableDialog
import dk.solnoro.mitdigitaleselvforsvar.presentation.views.NotificationSwitch
import dk.solnoro.mitdigitaleselvforsvar.util.setVisible
import dk.solnoro.mitdigitaleselvforsvar.util.analytics.AnalyticsManager
import dk.solnoro.mitdigitaleselvforsvar.util.analytics.Values

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_notification_settings.*

import timber.log.Timber

class NotificationsFragment : BaseFragment(), NotificationContract.View {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var presenter: NotificationContract.Presenter

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_notification_settings, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Attaching the presenter here lets it call showPushEnabled with the stored value as soon
        // as the view exists, so the switch starts in the saved state.
        presenter.onViewCreated(this, lifecycle)

        analyticsManager.trackSectionView(Values.Sections.Notifications)
        notificationMasterNv.onCheckedChangeListener = object : NotificationSwitch.OnCheckedChangeListener {
            override fun onCheckedChanged(view: Checkable, isChecked: Boolean) {
                notificationOthersLl.setVisible(isChecked)

                notificationMasterNv.title = if (isChecked) Translation.notifications.notificationsOn else Translation.notifications.notificationsOff
                notificationMasterNv.subTitle = if (isChecked) Translation.notifications.on else Translation.notifications.off

                // On this path nothing is saved or tracked, and only the warning dialog is shown.
                if (isChecked && !(NotificationHelper(requireContext()).areNotificationsEnabled())) {
                    showNotificationWarning()
                } else {
                    // Every change reaches this branch except turning on while system
                    // notifications are blocked, so turning off is always saved and tracked.
                    presenter.saveNotificationSettings(notificationMasterNv.isChecked)
                    updateAnalytics(notificationMasterNv.isChecked)
                }
            }
        }
        notificationMasterNv?.setOnClickListener { (it as NotificationSwitch).toggle() }
    }

    private fun updateAnalytics(enable: Boolean) {
        // Example: disabling logs pushFrequency "None" and enabling logs "All"; no other value is
        // sent.
        analyticsManager.trackEvent("push_setting_change", bundleOf(
                "pushFrequency" to if (!enable) "None" else "All"
        ))
    }

    fun showNotificationWarning() {
        ClosableDialog(requireContext())
                .setTitle(Translation.notifications.dialogTitle)
                .setMessage(Translation.notifications.dialogMessage)
                .setPositiveButton(Translation.notifications.dialogPositive) {
                    Timber.d("P-Click")
                    val intent = Intent().apply {
                        action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                        // Opens the system app-details page for this package, where the user can
                        // allow notifications; the dialog is dismissed after the page is launched.
                        data = Uri.parse("package:" + it.context.packageName)
                    }
                    startActivity(intent)
                    it.dismiss()
                }
                .setOnDialogCancelListener {
                    // Closing the dialog without going to settings sets the switch back off, hides
                    // the other options and resets the labels.
                    showPushEnabled(false)
                }
                .setDialogCancelable(true)
                .show()

    }

    override fun showNetworkError() {
    }

    /**
     * Sets the switch, the visibility of the other options and the labels from the given state;
     * the null-safe calls skip views that no longer exist.
     */
    override fun showPushEnabled(isEnabled: Boolean) {
        notificationMasterNv?.isChecked = isEnabled
        notificationOthersLl?.setVisible(isEnabled)

        notificationMasterNv?.title = if (isEnabled) Translation.notifications.notificationsOn else Translation.notifications.notificationsOff
        notificationMasterNv?.subTitle = if (isEnabled) Translation.notifications.on else Translation.notifications.off

        // When the stored flag is on but system notifications are blocked, the same warning
        // appears as soon as the screen opens.
        if (isEnabled && !(NotificationHelper(requireContext()).areNotificationsEnabled())) {
            showNotificationWarning()
        }
    }

    override fun showLoading(loading: Boolean) {
    }
}
