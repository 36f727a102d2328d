/*
 * Robolectric tests that drive the menu tab of a launched MainActivity against the BackendRule
 * server. They tap views by id and then check stored preferences, Firebase topics, started
 * intents, dialogs and the resource ids of drawables. The helpers share the `main` field, so each
 * test sets it through openMenu or launch before it taps, lays out or reads a started activity.
 * tap commits pending fragment transactions, so the next fragment lookup sees the new screen.
 * layOut idles the main looper before it lays out, so posted work lands first. The status tests go
 * through openStatus, which waits until the loading skeleton is gone.
 */
package dk.solnoro.mitdigitaleselvforsvar.menu

import android.app.NotificationManager
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.FirebaseMessaging
import dk.solnoro.mitdigitaleselvforsvar.App
import dk.solnoro.mitdigitaleselvforsvar.BackendRule
import dk.solnoro.mitdigitaleselvforsvar.R
import dk.solnoro.mitdigitaleselvforsvar.domain.managers.PrefManager
import dk.solnoro.mitdigitaleselvforsvar.domain.models.Translation
import dk.solnoro.mitdigitaleselvforsvar.domain.push.NotificationTime
import dk.solnoro.mitdigitaleselvforsvar.fragments
import dk.solnoro.mitdigitaleselvforsvar.launch
import dk.solnoro.mitdigitaleselvforsvar.layOut
import dk.solnoro.mitdigitaleselvforsvar.presentation.base.ClosableDialog
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.about.detail.AboutActivity
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.about.detail.PartnerLogosActivity
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.about.detail.TermsActivity
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.main.MainActivity
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.selfdefense.SelfdefenseFragment
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.selfdefense.SelfdefensePresenter
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.warning.WarningNewFragment
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.warning.WarningPresenter
import dk.solnoro.mitdigitaleselvforsvar.presentation.views.NotificationSwitch
import dk.solnoro.mitdigitaleselvforsvar.shownTexts
import dk.solnoro.mitdigitaleselvforsvar.util.Pusher
import dk.solnoro.mitdigitaleselvforsvar.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The menu tab: notification settings, self-defence status, about, terms, partners, contact and version. */
@RunWith(RobolectricTestRunner::class)
class MenuTest {
    /**
     * JUnit runs this rule around each test. Its server records requests as strings such as "GET
     * /api/checklists", and tests can tell it to serve other bodies or codes.
     */
    @get:Rule
    val backend = BackendRule()

    /**
     * Set by openMenu, or by a test that calls launch itself. Every helper below reads it, so it
     * must be set before any of them runs.
     */
    private lateinit var main: MainActivity
    /**
     * Uses a getter, so each read goes through the current App instance.
     */
    private val prefs get() = App.instance().prefManager
    /**
     * Read again on each access, so an assertion sees the subscriptions as they are at that
     * moment.
     */
    private val topics get() = FirebaseMessaging.getInstance().topics

    /**
     * Leaves `main` on the menu tab. Every menu item tap in the tests assumes this screen.
     */
    private fun openMenu() {
        main = launch()
        tap(R.id.menuNavLl)
    }

    /**
     * The looper is idled first so that posted work, such as adapter updates, has run before the
     * pass. It defaults to `main`, and startedActivity passes the new activity instead.
     */
    private fun layOut(activity: android.app.Activity = main) {
        shadowOf(Looper.getMainLooper()).idle()
        activity.layOut()
    }

    /**
     * Fragment transactions commit asynchronously. Without executePendingTransactions, a
     * fragments<T>() lookup right after a tap could miss the new screen.
     */
    private fun tap(id: Int) {
        main.findViewById<View>(id).performClick()
        main.supportFragmentManager.executePendingTransactions()
    }

    /**
     * Takes the next intent that `main` started and checks that it names T. It then builds a real
     * T from that same intent through setup, so its views exist, and lays it out.
     */
    private inline fun <reified T : android.app.Activity> startedActivity(): T {
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(T::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get().also { layOut(it) }
    }

    /**
     * Lays out after the lookup so the switch's row and texts exist before they are read.
     */
    private fun masterSwitch(): NotificationSwitch = main.findViewById<NotificationSwitch>(R.id.notificationMasterNv).also { layOut() }

    @Test
    fun theMasterSwitchShowsTheStoredStateAndTogglingStoresItAndSetsTheTopics() {
        // The stored default is on, so the first open expects a checked switch with the "on"
        // texts.
        openMenu()
        tap(R.id.menuNotificationLl)
        var switch = masterSwitch()
        assertTrue(switch.isChecked)
        assertEquals(listOf(Translation.notifications.notificationsOn, Translation.notifications.on), switch.shownTexts())

        // A default of true in getBoolean means a false result proves that false was really
        // stored. Turning it off also drops every topic.
        switch.performClick()
        assertFalse(prefs.getBoolean(PrefManager.Key.NOTIFICATION_ENABLED, true))
        assertEquals(emptySet<String>(), topics)

        // Going back and reopening builds the switch again, so its state here comes from the
        // stored preference and not from the old view.
        main.onBackPressed()
        tap(R.id.menuNotificationLl)
        switch = masterSwitch()
        assertFalse(switch.isChecked)
        assertEquals(listOf(Translation.notifications.notificationsOff, Translation.notifications.off), switch.shownTexts())

        // Turning it on again subscribes exactly one topic, the ANYTIME one.
        switch.performClick()
        assertTrue(prefs.getBoolean(PrefManager.Key.NOTIFICATION_ENABLED, false))
        assertEquals(setOf(NotificationTime.ANYTIME.topicName()), topics)

        // Attached again, the switch keeps its one row.
        val rows = switch.childCount
        (switch.parent as ViewGroup).run { val at = indexOfChild(switch); removeView(switch); addView(switch, at) }
        assertEquals(rows, switch.childCount)
    }

    @Test
    fun switchingOnWhileTheSystemBlocksNotificationsOffersTheSystemSettings() {
        openMenu()
        // Stored off, and the system blocks notifications, so the click below is an attempt to
        // switch on.
        prefs.setBoolean(PrefManager.Key.NOTIFICATION_ENABLED, false)
        shadowOf(main.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        tap(R.id.menuNotificationLl)
        masterSwitch().performClick()

        // The cast fails the test if the latest dialog is any other type.
        val dialog = ShadowDialog.getLatestDialog() as ClosableDialog
        assertTrue(dialog.isShowing)
        assertTrue(dialog.window!!.decorView.shownTexts().containsAll(listOf(Translation.notifications.dialogTitle,
                Translation.notifications.dialogMessage, Translation.notifications.dialogPositive)))
        // With a default of true, false here shows that nothing was written while the system
        // blocked notifications.
        assertFalse("not stored while blocked", prefs.getBoolean(PrefManager.Key.NOTIFICATION_ENABLED, true))

        // The positive button must open this app's details page in the system settings, addressed
        // by a "package:" uri.
        dialog.findViewById<View>(R.id.genericPositiveBtn).performClick()
        val settings = shadowOf(main).nextStartedActivity
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.action)
        assertEquals("package:" + main.packageName, settings.dataString)
    }

    @Test
    fun updatePushLeavesExactlyTheChosenSlotsTopicWhenOnAndNoneWhenOff() {
        // A topic is subscribed before any update, so each loop step also shows that updatePush
        // removes topics that no longer apply.
        FirebaseMessaging.getInstance().subscribeToTopic(NotificationTime.NIGHT.topicName())
        // Pairs every NotificationTime value with its topic, and adds value 99, which must end on
        // the ANYTIME topic.
        val slots = NotificationTime.values().map { it.value to it.topicName() } + (99 to NotificationTime.ANYTIME.topicName())
        for ((value, topic) in slots) {
            prefs.setInt(PrefManager.Key.NOTIFICATION_TIME, value)
            Pusher.updatePush()
            assertEquals(setOf(topic), topics)
        }
        // Once disabled, updatePush leaves no topic at all, whichever slot is stored.
        prefs.setBoolean(PrefManager.Key.NOTIFICATION_ENABLED, false)
        Pusher.updatePush()
        assertEquals(emptySet<String>(), topics)
    }

    /**
     * The skeleton must still be showing right after the tap, which shows that loading does not
     * finish within the tap. The helper then waits for the skeleton to hide and lays out before
     * returning the fragment.
     */
    private fun openStatus(): SelfdefenseFragment {
        tap(R.id.menuStatusLl)
        val status = main.fragments<SelfdefenseFragment>().single()
        assertTrue("skeleton while loading", status.skeletonScreen.isShowing)
        waitFor { !status.skeletonScreen.isShowing }
        layOut()
        return status
    }

    /**
     * Robolectric's shadow records which resource a drawable came from, so the result compares
     * directly with R.drawable ids.
     */
    private fun res(drawable: Drawable?) = shadowOf(drawable).createdFromResId

    /**
     * Returns the pair of resource ids (icon, background) for the ImageView with id `icon`.
     */
    private fun SelfdefenseFragment.band(icon: Int) = requireView().findViewById<ImageView>(icon).let { res(it.drawable) to res(it.background) }

    @Test
    fun statusCountsWhatWasReadHereAgainstThePublishedIds() {
        main = launch()
        val warnings = main.fragments<WarningNewFragment>().single()
        // Waits until the three warnings from the backend are in the list before one of them is
        // marked read.
        waitFor { warnings.adapter.itemCount == 3 }
        (warnings.presenter as WarningPresenter).warningsRepository.markWarningRead(1)
        // Idling lets any posted work from the write run before the menu opens.
        shadowOf(Looper.getMainLooper()).idle()
        tap(R.id.menuNavLl)
        var status = openStatus()
        (1..3).forEach { (status.presenter as SelfdefensePresenter).articlesRepository.markArticleRead(it) }
        main.onBackPressed()

        status = openStatus()
        // The published ids come from the checklists call. The counts below are taken against
        // those three ids.
        assertTrue(backend.server.requests.contains("GET /api/checklists"))
        // 1 read of 3 warnings and 0 of 3 guides give the "incomplete" texts, and 3 of 3 articles
        // gives "complete".
        assertTrue(status.requireView().shownTexts().containsAll(listOf(
                "Du har læst 1 af 3 advarsler", main.getString(R.string.mydefence_warnings_incomplete),
                "Du har læst 3 af 3 artikler", main.getString(R.string.mydefence_articles_complete),
                "Du har gennemført 0 af 3 guides", main.getString(R.string.mydefence_guides_incomplete))))
        // Traced: 1 of 3 warnings read gives yellow, 3 of 3 articles gives the active icon on
        // green, and 0 of 3 guides gives red.
        assertEquals(R.drawable.icon_96_advarsler_yellow to R.drawable.circle_yellow_border, status.band(R.id.warningIv))
        assertEquals(R.drawable.icon_96_articles_active to R.drawable.circle_green_border, status.band(R.id.articleIv))
        assertEquals(R.drawable.red to R.drawable.circle_red_border, status.band(R.id.guidesIv))
    }

    @Test
    fun statusWhoseIdsFailToLoadEndsTheSkeletonWithTheNetworkError() {
        // A 500 on checklists makes loading the ids fail.
        backend.server.serve("api/checklists", "{}", 500)
        openMenu()
        openStatus()
        // Once the skeleton has ended, an error dialog must be showing.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun colourBandsAreGreenAboveThreeQuartersYellowInBetweenAndRedAtOneFifthOrLess() {
        openMenu()
        val status = openStatus()
        val green = R.drawable.circle_green_border
        val yellow = R.drawable.circle_yellow_border
        val red = R.drawable.circle_red_border
        // total, unread -> border, "complete" text
        val cases = listOf(Triple(4, 0, green to true), Triple(4, 1, green to false), Triple(4, 3, yellow to false),
                Triple(5, 4, red to false))
        // Each row pairs a setter with its icon and text ids and the string it shows when
        // complete. All three rows are run through the same cases.
        val rows = listOf(Triple(status::setWarning, R.id.warningIv, R.id.warningReadTv) to R.string.mydefence_warnings_complete,
                Triple(status::setArticle, R.id.articleIv, R.id.articleReadTv) to R.string.mydefence_articles_complete,
                Triple(status::setGuides, R.id.guidesIv, R.id.guidesReadTv) to R.string.mydefence_guides_complete)
        for ((row, complete) in rows) {
            val (set, icon, text) = row
            for ((total, unread, expected) in cases) {
                set(total, unread)
                // True only when the row's text equals its "complete" string exactly.
                val shown = status.requireView().findViewById<TextView>(text).text == main.getString(complete)
                // The message "total/unread" names the case that failed.
                assertEquals("$total/$unread", expected, status.band(icon).second to shown)
            }
        }
    }

    @Test
    fun aboutOpensFromTheMenu() {
        openMenu()
        tap(R.id.menuAboutLl)
        val about = startedActivity<AboutActivity>()
        // About must show both its title and its body text.
        assertTrue(about.shownTexts().containsAll(listOf(about.getString(R.string.about_title), about.getString(R.string.about_text))))
    }

    @Test
    fun termsShowTheTextWithTheMailFilledIn() {
        openMenu()
        tap(R.id.menuTermsLl)
        val terms = startedActivity<TermsActivity>()
        val text = terms.findViewById<TextView>(R.id.termsContentTv).text.toString()
        // The terms text is the resource with its "[mail]" placeholder replaced by the tips mail
        // address.
        assertEquals(terms.getString(R.string.about_terms_text).replace("[mail]", Translation.tips.sendHintMailAddress), text)
        assertTrue(text.contains(Translation.tips.sendHintMailAddress))
    }

    @Test
    fun partnersShowTheBackendsLogosInAGridOfThree() {
        openMenu()
        tap(R.id.menuPartnersLl)
        val partners = startedActivity<PartnerLogosActivity>()
        val grid = partners.findViewById<RecyclerView>(R.id.partnerRv)
        // The logos come from the backend, so the test waits for the adapter to hold three items
        // before laying out.
        waitFor { grid.adapter?.itemCount == 3 }
        layOut(partners)
        assertEquals(3, (grid.layoutManager as GridLayoutManager).spanCount)
        // With three items in a span count of 3, all three fit on one row and are laid out as
        // children. The progress bar must be hidden by then.
        assertEquals(3, grid.childCount)
        assertFalse(partners.findViewById<View>(R.id.partnerPb).isShown)
        // Image loads can finish after layout, so the test waits for one "/images/partner" request
        // per logo.
        waitFor { backend.server.requests.filter { it.startsWith("GET /images/partner") }.size == 3 }
    }

    @Test
    fun theContactLinkWritesAMailAndTheVersionLineShows() {
        openMenu()
        layOut()
        // The version line is checked as a literal text, with the version name and the code in
        // brackets.
        assertTrue(main.shownTexts().contains("Version 3.1.2 (10268)"))
        tap(R.id.menuContactLinkTv)
        val mail = shadowOf(main).nextStartedActivity
        // The link starts a mail to the footer address through ACTION_SENDTO with a "mailto:" uri.
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:" + Translation.menu.footerEmail, mail.dataString)

        // With no mail app on the phone the tap does nothing.
        shadowOf(App.instance()).checkActivities(true)
        tap(R.id.menuContactLinkTv)
        assertEquals(null, shadowOf(main).nextStartedActivity)
    }
}
